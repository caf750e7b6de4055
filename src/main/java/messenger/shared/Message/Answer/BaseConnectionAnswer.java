package messenger.shared.Message.Answer;

import messenger.shared.Contact;
import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;

/**
 * Answer to an authentication request. Currently only sent by server : client
 * version is built in MessageFactory. Please read <code>BaseMessage</code>
 * description to know about processMessage() method.
 */
public class BaseConnectionAnswer extends AnswerImpl {
	protected Contact contact = null;

	/**
	 * Fixed answer id 1. The no-argument constructor is the one MessageFactory calls, and it
	 * leaves contact null.
	 */
	public BaseConnectionAnswer() {
		super(1);
	}

	/**
	 * Default constructor.
	 * 
	 * @param value
	 *            The result of the request.
	 * @param contact
	 *            The clientContact : successfully connected or not
	 * @param description
	 *            A description of the result (useful if value is false). Message
	 *            already connected, no contact exists...
	 */
	public BaseConnectionAnswer(boolean value, Contact contact, String description) {
		super(1, value, description);
		this.contact = contact;
	}

	@Override
	public void processMessageExt() {
		/* nothing to do, at client side */
	}

	@Override
	public void toXMLExt(XMLWriter writer) throws SAXException {
		// The contact is dereferenced without a check, so it must be set before toXML is called.
		this.contact.toXML(writer);
	}

	/**
	 * Get the client contact of the client that wants to connect.
	 * 
	 * @return The contact.
	 */
	public Contact getContact() {
		return this.contact;
	}

	/**
	 * Sets the client contact
	 * 
	 * @param clientContact
	 */
	public void setContact(Contact clientContact) {
		this.contact = clientContact;
	}

	/**
	 * Provides a text version of this class.
	 * 
	 * @return A text description.
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// A null contact or description is printed as "null".
		StringBuilder sb = new StringBuilder(Messages.getString("BaseConnectionAnswer.0")); //$NON-NLS-1$
		sb.append(this.value);
		sb.append(Messages.getString("BaseConnectionAnswer.1")); //$NON-NLS-1$
		sb.append(this.contact);
		sb.append("("); //$NON-NLS-1$
		sb.append(this.description);
		sb.append(")."); //$NON-NLS-1$

		return sb.toString();
	}
}
