package messenger.shared.xml;

import java.io.IOException;
import java.io.StringReader;

import messenger.shared.Message.BaseMessage;
import messenger.shared.xml.handler.BambooHandler;
import messenger.util.log.MessengerLogger;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Parser XML personnalisé pour le Bamboo
 */
public class XMLParser {

	/**
	 * lecteur XML utilise pour le parsing
	 */
	protected XMLReader parser = null;

	/**
	 * gestionnaire d'erreurs commun
	 */
	protected CommonErrorHandler myErrorHandler = null;

	/**
	 * Constructeur du XMLParser. Instancie la propriete parser avec la classe
	 * donnee, ou avec le lecteur XML par defaut si aucune classe n'est donnee.
	 * 
	 * @param parserClass
	 */
	public XMLParser(String parserClass) {
		try {
			if (parserClass == null) {
				// With no class name, the reader is chosen by XMLReaderFactory's default lookup.
				parser = XMLReaderFactory.createXMLReader();
			} else {
				parser = XMLReaderFactory.createXMLReader(parserClass);
			}
		} catch (SAXException e) {
			MessengerLogger.getInstance().logError(
					MessengerLogger.Level.CRITICAL, Messages.getString("XMLParser.0"), e);
		}

		MessengerLogger.getInstance().log(MessengerLogger.Level.DEBUG,
				Messages.getString("XMLParser.1") + parser);

		myErrorHandler = new CommonErrorHandler();
		// This handler throws on every warning, error and fatal error, so any diagnostic makes
		// parse() fail.
		parser.setErrorHandler(myErrorHandler);

		// pas de resolution des entites externes
		try {
			// A reader lacking these features throws a SAXException subclass, which is ignored;
			// the reader then keeps its own default for external entities.
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
			// fonctionnalite non supportee par ce lecteur
		}
	}

	/**
	 * Construit une instance de BambooMessage a partir d'une chaine de
	 * caracteres contenant son image XML
	 * 
	 * @param xmlMessage un string contenant l'image XML d'un BambooMessage
	 * @return l'instance de BambooMessage a partir de la chaine image XML
	 * @exception IOException
	 * @exception SAXException
	 */
	public BaseMessage parse(String xmlMessage) throws IOException,
			SAXException {

		// The reader gets the characters of the string as they are; the encoding that the document
		// declares does not apply to them.
		StringReader stringReader = new StringReader(xmlMessage);

		// A new handler pair per call, so nothing carries over between messages; the reader is
		// shared and parse is not synchronized, so calls on one instance must not overlap.
		BambooHandler myBambooHandler = new BambooHandler();
		StructureDocumentHandler myHandler = new StructureDocumentHandler(
				myBambooHandler);

		parser.setContentHandler(myHandler);

		try {
			parser.parse(new InputSource(stringReader));
		} catch (IOException e) {
			throw new IOException(Messages.getString("XMLParser.2"));
		} catch (SAXException e) {
			// The parser's exception is kept as the nested exception of the one thrown.
			throw new SAXException(e);
		}

		// The BambooMessage assembled by the root handler while parsing.
		return myBambooHandler.getData();
	}
}
