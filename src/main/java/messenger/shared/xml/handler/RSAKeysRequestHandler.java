/*
 * Collects an RSA keys request created at construction. The contact ID comes from a child element
 * named contact-id, matched by element name rather than by the recorded id attribute.
 */
package messenger.shared.xml.handler;

import messenger.shared.Message.MessageFactory;
import messenger.shared.Message.Request.BaseRSAKeysRequest;

import org.xml.sax.SAXException;

public class RSAKeysRequestHandler extends StructureHandlerBaseRequest {

	public RSAKeysRequestHandler() {
		super();
		_data = MessageFactory.getFactory().createRSAKeysRequest();
	}

	@Override
	public void endDirectChild(String lname, String content) throws SAXException {
		if(lname.equals("contact-id")) {
			((BaseRSAKeysRequest) _data).setContactID(this.readInt(content));
		}
	}
}
