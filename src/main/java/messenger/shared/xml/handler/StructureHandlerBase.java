/*
 * Default handler that ignores every callback, creates no child handlers, and returns whatever
 * message a subclass stored in _data. It also supplies readInt, which most handlers here use for
 * numeric fields.
 */
package messenger.shared.xml.handler;

import messenger.shared.Message.BaseMessage;
import messenger.util.log.MessengerLogger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class StructureHandlerBase implements StructureHandler {
	
	/**
	 * Message under construction, set by subclasses in their constructor or startElement; it is
	 * null until then.
	 */
	protected BaseMessage _data = null;
	
	public StructureHandlerBase() {
		super();
	}
	
	@Override
	public void startElement(String lName, Attributes atts) throws SAXException {}
	
	@Override
	public void endElement(String lName, String content) {}
	
	@Override
	public StructureHandler startChild(String lName, Attributes atts) throws SAXException {
		return null;
	}
	
	@Override
	public void endDirectChild(String lName, String content) throws SAXException {
	}
	
	@Override
	public void endStructureChild(String lName, StructureHandler child) {
	}
	
	@Override
	public BaseMessage getData() {
		return _data;
	}
	
	public int readInt(String content) throws SAXException {
		// Parses decimal text. Bad text is logged through the shared logger, which must already be
		// built, and is then rethrown as SAXException. So -1 comes back only when the text itself
		// is -1.
		int value = -1;
		try {
			value = Integer.parseInt(content);
		} catch(NumberFormatException e) {
			MessengerLogger.getInstance().logError(MessengerLogger.Level.ERROR, Messages.getString("StructureHandlerBase.0")+content+Messages.getString("StructureHandlerBase.1"), e);
			throw new SAXException(Messages.getString("StructureHandlerBase.0")+content+Messages.getString("StructureHandlerBase.1"), e);
		}
		
		return value;
	}
}
