/*
 * Stand-in for the messenger client's ContactListAnswer (the client program is not part of this project):
 * the class that MessageFactory builds by name, with none of the program's own processing.
 */
package messenger.client.Message.Answer;

import messenger.shared.Message.Answer.BaseContactListAnswer;

public class ContactListAnswer extends BaseContactListAnswer {

	public ContactListAnswer() {
		super();
	}
}
