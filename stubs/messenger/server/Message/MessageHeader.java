/*
 * Stand-in for the messenger server's MessageHeader (the server program is not part of this project):
 * the class that MessageFactory builds by name, with none of the program's own processing.
 */
package messenger.server.Message;

import messenger.shared.Message.BaseMessageHeader;

public class MessageHeader extends BaseMessageHeader {

	public MessageHeader() {
		super();
	}

	public void processMessageExt() {
	}
}
