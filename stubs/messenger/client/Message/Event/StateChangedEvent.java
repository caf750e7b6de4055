/*
 * Stand-in for the messenger client's StateChangedEvent (the client program is not part of this project):
 * the class that MessageFactory builds by name, with none of the program's own processing.
 */
package messenger.client.Message.Event;

import messenger.shared.Message.Event.BaseStateChangedEvent;

public class StateChangedEvent extends BaseStateChangedEvent {

	public StateChangedEvent() {
		super();
	}

	public void processMessageExt() {
	}
}
