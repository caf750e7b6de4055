/*
 * Builds an add-contact request; a direct child closing while the inherited _CurrentParam is
 * "contact" gives the requested user name, whatever that element is called.
 */
package messenger.shared.xml.handler;

import messenger.shared.Message.MessageFactory;
import messenger.shared.Message.Request.BaseAddContactRequest;

public class AddContactHandler extends StructureHandlerBaseRequest {

	public AddContactHandler() {
		super();
		_data = MessageFactory.getFactory().createAddContactRequest();
	}

	public void endDirectChild(String lname, String content) {
		// balise contact valeue hors perimetre du contact
		if (_CurrentParam.equals("contact")) { //$NON-NLS-1$
			((BaseAddContactRequest) _data).setUsername(content);
		}
	}
}
