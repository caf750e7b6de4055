/*
 * Stand-in for the messenger client's MessageContent (the client program is not part of this project):
 * the class that MessageFactory builds by name, with none of the program's own processing.
 */
package messenger.client.Message;

import messenger.shared.Message.BaseMessageContent;

public class MessageContent extends BaseMessageContent {

	public MessageContent() {
		super();
	}

	public void processMessageExt() {
	}
}
