/*
 * Stand-in for the messenger server's ErrorImpl (the server program is not part of this project):
 * the class that MessageFactory builds by name, with none of the program's own processing.
 */
package messenger.server.Message.Error;

import messenger.shared.Message.Error.BaseErrorImpl;

public class ErrorImpl extends BaseErrorImpl {

	public ErrorImpl() {
		super();
	}

	public void processMessageExt() {
	}
}
