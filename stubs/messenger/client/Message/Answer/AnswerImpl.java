/*
 * Stand-in for the messenger client's AnswerImpl (the client program is not part of this project):
 * the class that MessageFactory builds by name, with none of the program's own processing.
 */
package messenger.client.Message.Answer;

public class AnswerImpl extends messenger.shared.Message.Answer.AnswerImpl {

	public AnswerImpl() {
		super();
	}
}
