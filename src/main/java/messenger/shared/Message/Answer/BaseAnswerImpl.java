package messenger.shared.Message.Answer;

/**
 * The plain answer as the server builds it: MessageFactory.createAnswer() on the server side
 * loads this class by name.
 */
public class BaseAnswerImpl extends AnswerImpl {

	public BaseAnswerImpl() {
		super();
	}
}
