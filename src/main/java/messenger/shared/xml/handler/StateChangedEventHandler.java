/*
 * Collects a state-changed event created at construction. Children are told apart by the id
 * attribute recorded in startChild, and supply the contact ID and a state looked up from its
 * numeric code.
 */
package messenger.shared.xml.handler;

import messenger.shared.Contact;
import messenger.shared.Message.Event.BaseStateChangedEvent;
import messenger.shared.Message.MessageFactory;

import org.xml.sax.SAXException;

public class StateChangedEventHandler extends StructureHandlerBaseEvent {
	
	public StateChangedEventHandler() {
		super();
		_data = MessageFactory.getFactory().createNewStateChangedEvent();
	}

	@Override
	public void endDirectChild(String lname, String content) throws SAXException {
		if(_CurrentParam.equals("contact-id")) {
			((BaseStateChangedEvent) _data).setContactID(this.readInt(content));
		} else if(_CurrentParam.equals("state")) {
			// A non-numeric code fails here with SAXException before any state lookup happens.
			int stateID = this.readInt(content);
			((BaseStateChangedEvent) _data).setNewState(Contact.States.getState(stateID));
		}
	}
}
