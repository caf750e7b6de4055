/*
 * Chooses the handler for an event child by its numeric id attribute. Only the state-changed id
 * gets a handler; any other id, or a missing attribute, returns null.
 */
package messenger.shared.xml.handler;

import messenger.shared.Message.Event.Event;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EventHandler extends StructureHandlerBase {
	
	public EventHandler() {
		super();
	}

	@Override
	public StructureHandler startChild(String lname, Attributes attrs) throws SAXException {
		StructureHandler handler = null;
		String strValue = attrs.getValue("id");
		if(strValue != null) {
			int iValue = this.readInt(strValue);
			
			switch(iValue) {
			case Event.STATECHANGED_EVENT: // state changed event
				handler = new StateChangedEventHandler();
				break;
			}
		}

		return handler;
	}
}
