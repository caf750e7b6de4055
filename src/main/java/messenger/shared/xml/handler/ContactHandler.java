/*
 * Fills a Contact from the direct children of a contact element: user name, address, id, state and
 * public key; other names are ignored.
 */
package messenger.shared.xml.handler;

import messenger.shared.Contact;
import messenger.util.log.MessengerLogger;

import rsa.KeyRSA;

public class ContactHandler extends StructureHandlerObject {

	public ContactHandler() {
		super();
		_Content = new Contact();
	}

	public void endDirectChild(String lname, String content) {

		// username
		if (lname.equals("username")) { //$NON-NLS-1$
			((Contact) _Content).setUsername(content);
		} 

		// adresse
		else if (lname.equals("address")) { //$NON-NLS-1$
			((Contact) _Content).setAdress(content);
		} 

		// id
		else if (lname.equals("contact-id")) { //$NON-NLS-1$
			// Unparsable text, such as an empty element, is logged and leaves -1; "7" gives 7, and
			// surrounding spaces do no harm since content is trimmed before it arrives here.
			int value = -1;
			try {
				value = Integer.parseInt(content);
			} catch (NumberFormatException e) {
				MessengerLogger.getInstance().logError(MessengerLogger.Level.ERROR, Messages.getString("ContactHandler.0"), e); //$NON-NLS-1$
			}
			((Contact) _Content).setContactID(value);
		} 

		// state
		else if (lname.equals("state")) { //$NON-NLS-1$
			// Here the fallback is 0, and that number, parsed or not, is mapped through
			// Contact.States.getState.
			int value = 0;
			try {
				value = Integer.parseInt(content);
			} catch (NumberFormatException e) {
				MessengerLogger.getInstance().logError(MessengerLogger.Level.ERROR, Messages.getString("ContactHandler.0"), e); //$NON-NLS-1$
			}
			((Contact) _Content).setState(Contact.States.getState(value));
		} 

		// related key
		else if (lname.equals("rsakey")) { //$NON-NLS-1$
			((Contact) _Content).setPublicKey(KeyRSA.buildFromString(content));
		}
	}
}
