package messenger.shared.xml;

import messenger.util.log.MessengerLogger;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Gestionnaire d'erreur principalement pour logguer les erreurs critiques ou
 * non de l'analyseur XML.
 */
public class CommonErrorHandler implements ErrorHandler {

	/**
	 * Recoit un avertissement de l'analyseur XML
	 * 
	 * @param exception exception remontée
	 * @throws SAXException levée d'une erreur de parsing
	 */
	public void warning(SAXParseException exception) throws SAXException {

		// Warnings are not tolerated: after logging, the throw below aborts the parse, so a
		// warning stops parsing just as an error does.
		MessengerLogger.getInstance().logError(MessengerLogger.Level.DEBUG,
				Messages.getString("CommonErrorHandler.0") + exception.getLineNumber() 
				+ Messages.getString("CommonErrorHandler.1") + exception.getSystemId() 
				+ Messages.getString("CommonErrorHandler.2") + exception.getMessage(),
				exception);
		throw new SAXException(Messages.getString("CommonErrorHandler.3"));
	}

	/**
	 * Recoit une erreur de l'analyseur XML
	 * 
	 * @param exception exception remontée
	 * @throws SAXException levée d'une erreur de parsing
	 */
	public void error(SAXParseException exception) throws SAXException {
		// Line number, system id and parser message go only to the log at DEBUG level; the caller
		// receives a SAXException carrying a fixed message.
		MessengerLogger.getInstance().logError(MessengerLogger.Level.DEBUG,
				Messages.getString("CommonErrorHandler.4") + exception.getLineNumber() 
				+ Messages.getString("CommonErrorHandler.5") + exception.getSystemId() 
				+ Messages.getString("CommonErrorHandler.6") + exception.getMessage(),
				exception);
		throw new SAXException(Messages.getString("CommonErrorHandler.7"));
	}

	/**
	 * Recoit une erreur fatale de l'analyseur XML
	 * 
	 * @param exception exception remontée
	 * @throws SAXException levée d'une erreur de parsing
	 */
	public void fatalError(SAXParseException exception) throws SAXException {
		MessengerLogger.getInstance().logError(MessengerLogger.Level.DEBUG,
				Messages.getString("CommonErrorHandler.8") + exception.getLineNumber() 
				+ Messages.getString("CommonErrorHandler.9") + exception.getSystemId() 
				+ Messages.getString("CommonErrorHandler.10") + exception.getMessage(),
				exception);
		// Throwing here ends the parse; parse() in XMLParser passes it on wrapped in another
		// SAXException.
		throw new SAXException(Messages.getString("CommonErrorHandler.11"));
	}
}
