package messenger.shared.Message.Answer;

import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;

/**
 * Answer to a contact deletion request. Currently only sent by server : client
 * version is built in MessageFactory. Please read <code>BaseMessage</code>
 * description to know about processMessage() method.
 */
public class BaseDelContactAnswer extends AnswerImpl {

	/** The contact id to remove from contact list */
	protected int _iContactID = -1;

	/**
	 * Fixed answer id 3. The contact id stays -1 until set.
	 */
	public BaseDelContactAnswer() {
		super(3);
	}

	/**
	 * Default constructor.
	 * 
	 * @param value
	 *            Set to true if the contact has been correctly deleted.
	 * @param description
	 *            Description of the result.
	 * @param iContactID
	 *            The id of the contact
	 */
	public BaseDelContactAnswer(boolean value, String description, int iContactID) {
		super(3, value, description);
		_iContactID = iContactID;
	}

	@Override
	public void processMessageExt() {
	}

	@Override
	public void toXMLExt(XMLWriter writer) throws SAXException {
		// Always written, so an unset id goes out as "-1".
		writer.addElement("contact-id", String.valueOf(_iContactID)); //$NON-NLS-1$
	}

	/**
	 * Get the contact id
	 * 
	 * @return The contact id
	 */
	public int getContactID() {
		return _iContactID;
	}

	/**
	 * Sets the contact id
	 * 
	 * @param contactID
	 *            The contact id
	 */
	public void setContactID(int contactID) {
		_iContactID = contactID;
	}

	@Override
	public String toString() {
		// Appends the contact id to the AnswerImpl text: id, value and description.
		StringBuilder sb = new StringBuilder(super.toString());
		sb.append(Messages.getString("BaseDelContactAnswer.1")); //$NON-NLS-1$
		sb.append(_iContactID);

		return sb.toString();
	}
}
