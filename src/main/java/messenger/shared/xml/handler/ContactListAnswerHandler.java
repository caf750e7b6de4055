/*
 * Builds the answer carrying a contact list, created with id 4 by the constructor. Its value and
 * description come from direct children, and a contactlist child is parsed by a fresh
 * ContactListHandler whose list is set on the answer when that element closes.
 */
package messenger.shared.xml.handler;

import messenger.shared.ContactList;
import messenger.shared.Message.Answer.Answer;
import messenger.shared.Message.Answer.BaseContactListAnswer;
import messenger.shared.Message.MessageFactory;

import org.xml.sax.Attributes;

public class ContactListAnswerHandler extends StructureHandlerBase {

	public ContactListAnswerHandler() {
		super();
		_data = MessageFactory.getFactory().createContactListAnswer();
		((Answer) _data).setID(4);
	}

	/**
	 * Returning null for other names keeps their content flowing to endDirectChild.
	 */
	public StructureHandler startChild(String lname, Attributes attrs) {
		if (lname.equals("contactlist")) { //$NON-NLS-1$
			return new ContactListHandler();
		}

		return null;
	}

	public void endDirectChild(String lname, String content) {
		if (lname.equals("value")) { //$NON-NLS-1$
			((Answer) _data).setValue(content);
		} else if (lname.equals("description")) { //$NON-NLS-1$
			((Answer) _data).setDescription(content);
		}
	}

	public void endStructureChild(String lname, StructureHandler handler) {
		if (lname.equals("contactlist")) { //$NON-NLS-1$
			((BaseContactListAnswer)_data).setContactList((ContactList)handler.getData());
		}
	}
}
