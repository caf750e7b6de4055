/*
 * Collects a delete-contact request created at construction. The contact ID comes from the direct
 * child whose id attribute, recorded by the base startChild in _CurrentParam, equals contact-id.
 */
package messenger.shared.xml.handler;

import messenger.shared.Message.MessageFactory;
import messenger.shared.Message.Request.BaseDelContactRequest;

import org.xml.sax.SAXException;

public class DelContactHandler extends StructureHandlerBaseRequest {

	public DelContactHandler() {
		super();
		_data = MessageFactory.getFactory().createDelContactRequest();
	}

	@Override
	public void endDirectChild(String lname, String content) throws SAXException {
		if(_CurrentParam.equals("contact-id")) {
			((BaseDelContactRequest) _data).setContactID(readInt(content));
		}
	}
}
