/*
 * Stand-in for the messenger server's StateChangedEvent (the server program is not part of this project):
 * the class that MessageFactory builds by name, with none of the program's own processing.
 */
package messenger.server.Message.Event;

import messenger.shared.Message.Event.BaseStateChangedEvent;

public class StateChangedEvent extends BaseStateChangedEvent {

	public StateChangedEvent() {
		super();
	}

	public void processMessageExt() {
	}
}
