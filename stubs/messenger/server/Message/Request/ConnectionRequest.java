/*
 * Stand-in for the messenger server's ConnectionRequest (the server program is not part of this project):
 * the class that MessageFactory builds by name, with none of the program's own processing.
 */
package messenger.server.Message.Request;

import messenger.shared.Message.Request.BaseConnectionRequest;

public class ConnectionRequest extends BaseConnectionRequest {

	public ConnectionRequest() {
		super();
	}
}
