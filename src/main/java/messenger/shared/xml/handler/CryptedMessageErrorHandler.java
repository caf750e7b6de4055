/*
 * Builds a crypted-message error from its XML element: a new error object is created when the
 * element starts, and each direct child's text fills the description, receiver or sender, with the
 * numeric ones parsed through readInt.
 */
package messenger.shared.xml.handler;

import messenger.shared.Message.Error.BaseCryptedMessageError;
import messenger.shared.Message.Error.BaseErrorImpl;
import messenger.shared.Message.MessageFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CryptedMessageErrorHandler extends StructureHandlerBase {
	
	@Override
	public void startElement(String lname, Attributes attrs) {
		_data = MessageFactory.getFactory().createCryptedMessageError();
	}

	@Override
	public void endDirectChild(String lname, String content) throws SAXException {
		// Children with other names are ignored, and non-numeric to or from text makes readInt
		// throw SAXException.
		if(lname.equals("description")) {
			((BaseErrorImpl) _data).setDescription(content);
		} else if(lname.equals("to")) {
			((BaseCryptedMessageError) _data).setErrorReceiver(this.readInt(content));
		} else if(lname.equals("from")) {
			((BaseCryptedMessageError) _data).setErrorSender(this.readInt(content));
		}
	}
}
