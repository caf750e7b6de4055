/*
 * Builds the answer to an add-contact request: the constructor creates it with id 2, value and
 * description children fill it, and a nested contact element is parsed by a fresh ContactHandler
 * whose contact is attached when that element closes.
 */
package messenger.shared.xml.handler;

import messenger.shared.Contact;
import messenger.shared.Message.Answer.Answer;
import messenger.shared.Message.Answer.BaseAddContactAnswer;
import messenger.shared.Message.MessageFactory;

import org.xml.sax.Attributes;

public class AddContactAnswerHandler extends StructureHandlerBase {

	public AddContactAnswerHandler() {
		super();
		_data = MessageFactory.getFactory().createAddContactAnswer();
		((Answer) _data).setID(2);
	}

	/**
	 * Only contact opens a new structure; null for any other name keeps this handler current, so
	 * that element's close reaches endDirectChild.
	 */
	public StructureHandler startChild(String lname, Attributes attrs) {
		if (lname.equals("contact")) { //$NON-NLS-1$
			return new ContactHandler();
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
		if (lname.equals("contact")) { //$NON-NLS-1$
			((BaseAddContactAnswer) _data).setContact((Contact) handler.getData());
		}
	}
}
