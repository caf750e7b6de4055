/*
 * Builds a contact-list request whose user number comes from the user-id parameter, selected
 * through the inherited _CurrentParam.
 */
package messenger.shared.xml.handler;

import messenger.shared.Message.MessageFactory;
import messenger.shared.Message.Request.BaseContactListRequest;

public class ContactListRequestHandler extends StructureHandlerBaseRequest {

	public ContactListRequestHandler() {
		super();
		_data = MessageFactory.getFactory().createContactListRequest();
	}

	public void endDirectChild(String lname, String content) {
		if (_CurrentParam.equals("user-id")) { //$NON-NLS-1$
			// Text that is not a whole number, "x1" say, is ignored and -1 is stored.
			int value = -1; 
			try {
				value = Integer.parseInt(content);
			} catch (NumberFormatException ex) {
				// valeur invalide : on garde -1
			}
			((BaseContactListRequest) _data).setUser(value);
		}
	}
}
