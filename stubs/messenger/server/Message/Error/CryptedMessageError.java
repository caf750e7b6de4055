/*
 * Stand-in for the messenger server's CryptedMessageError (the server program is not part of this project):
 * the class that MessageFactory builds by name, with none of the program's own processing.
 */
package messenger.server.Message.Error;

import messenger.shared.Message.Error.BaseCryptedMessageError;

public class CryptedMessageError extends BaseCryptedMessageError {

	public CryptedMessageError() {
		super();
	}

	public void processMessageExt() {
	}
}
