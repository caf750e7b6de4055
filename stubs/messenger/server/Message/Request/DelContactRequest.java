/*
 * Stand-in for the messenger server's DelContactRequest (the server program is not part of this project):
 * the class that MessageFactory builds by name, with none of the program's own processing.
 */
package messenger.server.Message.Request;

import messenger.shared.Message.Request.BaseDelContactRequest;

public class DelContactRequest extends BaseDelContactRequest {

	public DelContactRequest() {
		super();
	}
}
