/*
 * Stand-in for the messenger server's ContactListRequest (the server program is not part of this project):
 * the class that MessageFactory builds by name, with none of the program's own processing.
 */
package messenger.server.Message.Request;

import messenger.shared.Message.Request.BaseContactListRequest;

public class ContactListRequest extends BaseContactListRequest {

	public ContactListRequest() {
		super();
	}
}
