package messenger.shared.Message.Answer;

import messenger.shared.ContactList;
import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;

/**
 * Send to give a contact list to a client. Currently only sent by server :
 * client version is built in MessageFactory. Please read
 * <code>BaseMessage</code> description to know about processMessage() method.
 */
public class BaseContactListAnswer extends AnswerImpl {
	/** The contact list */
	protected ContactList contactList = null;

	/**
	 * Fixed answer id 4. The list stays null until set.
	 */
	public BaseContactListAnswer() {
		super(4);
	}

	/**
	 * Default constructor.
	 * 
	 * @param res
	 *            The result of the request.
	 * @param desc
	 *            A description of the result (useful if res is false).
	 * @param list
	 *            The contactList to be send
	 */
	public BaseContactListAnswer(boolean res, String desc, ContactList list) {
		super(4, res, desc);
		contactList = list;
	}

	/**
	 * Sets the contactList
	 * 
	 * @param list
	 *            The list to set
	 */
	public void setContactList(ContactList list) {
		contactList = list;
	}

	@Override
	public void toXMLExt(XMLWriter writer) throws SAXException {
		// The list is left out of the XML when null.
		if (contactList != null) {
			contactList.toXML(writer);
		}
	}

	@Override
	public void processMessageExt() {
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(Messages.getString("BaseContactListAnswer.0")); //$NON-NLS-1$
		sb.append(contactList);
		return sb.toString();
	}

}
