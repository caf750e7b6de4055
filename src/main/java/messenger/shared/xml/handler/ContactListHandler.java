/*
 * Gathers the contacts of a contactlist element: each contact child gets a new ContactHandler, and
 * its Contact is added to the list when it closes, in document order.
 */
package messenger.shared.xml.handler;

import messenger.shared.Contact;
import messenger.shared.ContactList;

import org.xml.sax.Attributes;

public class ContactListHandler extends StructureHandlerObject {

	public ContactListHandler() {
		super();
		_Content = new ContactList();
	}

	public StructureHandler startChild(String lname, Attributes attrs) {
		StructureHandler result = null;

		if (lname.equals("contact")) { //$NON-NLS-1$
			result = new ContactHandler();
		}

		return result;
	}

	public void endStructureChild(String lName, StructureHandler handler) {
		if (lName.equals("contact")) { //$NON-NLS-1$
			((ContactList) _Content).addContact((Contact) handler.getData());
		}
	}
}
