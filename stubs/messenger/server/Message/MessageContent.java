/*
 * Stand-in for the messenger server's MessageContent (the server program is not part of this project):
 * the class that MessageFactory builds by name, with none of the program's own processing.
 */
package messenger.server.Message;

import messenger.shared.Message.BaseMessageContent;

public class MessageContent extends BaseMessageContent {

	public MessageContent() {
		super();
	}

	public void processMessageExt() {
	}
}
