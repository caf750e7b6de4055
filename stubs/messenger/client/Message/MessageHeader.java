/*
 * Stand-in for the messenger client's MessageHeader (the client program is not part of this project):
 * the class that MessageFactory builds by name, with none of the program's own processing.
 */
package messenger.client.Message;

import messenger.shared.Message.BaseMessageHeader;

public class MessageHeader extends BaseMessageHeader {

	public MessageHeader() {
		super();
	}

	public void processMessageExt() {
	}
}
