/*
 * Stand-in for the messenger client's DelContactAnswer (the client program is not part of this project):
 * the class that MessageFactory builds by name, with none of the program's own processing.
 */
package messenger.client.Message.Answer;

import messenger.shared.Message.Answer.BaseDelContactAnswer;

public class DelContactAnswer extends BaseDelContactAnswer {

	public DelContactAnswer() {
		super();
	}
}
