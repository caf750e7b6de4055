/*
 * Picks how an answer element is parsed from its id attribute, and itself fills connection,
 * delete-contact and plain answers. BambooHandler calls startChild for the answer element;
 * returning this makes this handler current for its children, while ids 2, 4 and 5 hand them to a
 * dedicated handler instead.
 */
package messenger.shared.xml.handler;

import messenger.shared.Contact;
import messenger.shared.Message.Answer.Answer;
import messenger.shared.Message.Answer.BaseConnectionAnswer;
import messenger.shared.Message.Answer.BaseDelContactAnswer;
import messenger.shared.Message.MessageFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AnswerHandler extends StructureHandlerBase {

	public AnswerHandler() {
		super();
	}

	public StructureHandler startChild(String lname, Attributes attrs) throws SAXException {
		StructureHandler result = null;

		// Without an id attribute the result stays null, so no new structure opens for the answer
		// element.
		if (lname.equals("answer")) { //$NON-NLS-1$
			String strValue = attrs.getValue("id"); //$NON-NLS-1$
			if (strValue != null) {
				int iValue = readInt(strValue);
				switch (iValue) {
				case 1:
					_data = MessageFactory.getFactory().createConnectionAnswer();
					((Answer) _data).setID(iValue);
					result = this;
					break;
				case 2:
					result = new AddContactAnswerHandler();
					break;
				case 3:
					_data = MessageFactory.getFactory().createDelContactAnswer();
					((Answer) _data).setID(iValue);
					result = this;
					break;
				case 4:
					result = new ContactListAnswerHandler();
					break;
				case 5:
					result = new RSAKeysAnswerHandler();
					break;
				default:
					// An unknown id gives the plain answer; as for id 1, its children come back
					// here and it reaches BambooHandler when it closes.
					_data = MessageFactory.getFactory().createAnswer();
					((Answer) _data).setID(iValue);
					result = this;
					break;
				}
			}
		}
		
		// A contact inside an answer gets its own ContactHandler; when it closes,
		// endStructureChild below attaches its data.
		if (lname.equals("contact")) { //$NON-NLS-1$
			result = new ContactHandler();
		}

		return result;
	}

	public void endDirectChild(String lname, String content) throws SAXException {
		if (lname.equals("value")) { //$NON-NLS-1$
			((Answer) _data).setValue(content);
		} else if (lname.equals("description")) { //$NON-NLS-1$
			((Answer) _data).setDescription(content);
		} else if (lname.equals("contact-id")) { //$NON-NLS-1$
			// The number is read with the inherited readInt and stored as the id of the contact to
			// delete.
			int value = readInt(content);
			((BaseDelContactAnswer) _data).setContactID(value);
		}
	}

	public void endStructureChild(String lname, StructureHandler handler) {
		if (lname.equals("contact")) { //$NON-NLS-1$
			((BaseConnectionAnswer) _data).setContact((Contact) handler.getData());
		}
	}
}
