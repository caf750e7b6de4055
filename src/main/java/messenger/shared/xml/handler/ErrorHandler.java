/*
 * Parses an error element. startChild picks a dedicated handler for crypted-message errors by the
 * child's id attribute and keeps handling any other id itself. startElement creates a generic
 * error carrying that id, and endDirectChild fills in its description.
 */
package messenger.shared.xml.handler;

import messenger.shared.Message.Error.BaseErrorImpl;
import messenger.shared.Message.MessageFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ErrorHandler extends StructureHandlerBase {

	@Override
	public StructureHandler startChild(String lname, Attributes attrs) throws SAXException {
		StructureHandler handler = null;
		// A child without an id attribute yields null, so no handler is chosen for it.
		String strValue = attrs.getValue("id");
		if(strValue != null) {
			int iValue = this.readInt(strValue);
			
			switch(iValue) {
			case messenger.shared.Message.Error.Error.CRYPTEDERROR: // crypted message error handler
				handler = new CryptedMessageErrorHandler();
				break;
			
			default: // other error ids are handled by this handler
				handler = this;
			}
		}
		
		return handler;
	}

	@Override
	public void startElement(String lname, Attributes attrs) throws SAXException {
		String strValue = attrs.getValue("id");
		if(strValue != null) {
			int iValue = this.readInt(strValue);
			
			// Without an id attribute no error object is created here, and _data keeps its
			// previous value.
			_data = MessageFactory.getFactory().createErrorImpl();
			((BaseErrorImpl) _data).setErrorID(iValue);
		}
	}

	@Override
	public void endDirectChild(String lname, String content) {
		if(lname.equals("description")) {
			((messenger.shared.Message.Error.Error) _data).setDescription(content);
		}
	}
}
