package messenger.shared.Message.Answer;

import messenger.shared.Contact;
import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;

/**
 * Send by a user when he wants to add a new contact in his contact list. An
 * answer will be sent back to inform him about the result of the action
 * (success or failure). Currently only sent by server : client version is built
 * in MessageFactory. Please read <code>BaseMessage</code> description to know
 * about processMessage() method.
 * 
 * @see Answer
 */
public class BaseAddContactAnswer extends AnswerImpl {

	/** The newly added contact */
	protected Contact _Contact = null;

	/**
	 * Fixed answer id 2. The no-argument constructor is the one MessageFactory calls.
	 */
	public BaseAddContactAnswer() {
		super(2);
	}

	/**
	 * Default constructor.
	 * 
	 * @param value
	 *            The result of the request.
	 * @param description
	 *            A description of the result (useful if value is false).
	 * @param contact
	 *            The contact to add in the contact list
	 */
	public BaseAddContactAnswer(boolean value, String description, Contact contact) {
		super(2, value, description);

		_Contact = contact;
	}

	@Override
	public void processMessageExt() {
	}

	@Override
	public void toXMLExt(XMLWriter writer) throws SAXException {
		// The contact is optional and is left out of the XML when null.
		if (_Contact != null) {
			_Contact.toXML(writer);
		}
	}

	/**
	 * Get the newly added contact
	 * 
	 * @return The added contact
	 */
	public Contact getContact() {
		return _Contact;
	}

	/**
	 * Sets the added contact
	 * 
	 * @param contact
	 *            The contact (may be null)
	 */
	public void setContact(Contact contact) {
		_Contact = contact;
	}

	@Override
	public String toString() {
		// The text shows id, description and contact, but not the value.
		StringBuilder sb = new StringBuilder(Messages.getString("BaseAddContactAnswer.0")); //$NON-NLS-1$
		sb.append(id);
		sb.append(", "); //$NON-NLS-1$
		sb.append(description);
		sb.append(", "); //$NON-NLS-1$
		sb.append(_Contact);

		return sb.toString();
	}
}
