package messenger.shared.Message.Answer;

import java.io.IOException;

import messenger.shared.Message.BaseMessageImpl;
import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * General class to wrap an answer.
 */
public class AnswerImpl extends BaseMessageImpl implements Answer {
	/**
	 * Defaults when a constructor does not set them: false, no description, and id -1. Subclasses
	 * pass fixed ids 1 to 5.
	 */
	protected boolean value = false;

	protected String description = null;

	protected int id = -1;

	/** Creates a new instance of AnswerImpl */
	public AnswerImpl() {
	}

	public AnswerImpl(int id) {
		this.id = id;
	}

	public AnswerImpl(int id, boolean value, String description) {
		this.id = id;
		this.value = value;
		this.description = description;
	}

	/**
	 * Get the message ID. Specific value indicates an non known message
	 * 
	 * @return The message ID
	 */
	public int getId() {
		return this.id;
	}

	/**
	 * Set message ID. Specific value indicates an non known message
	 * 
	 * @param id
	 *            The value to be set.
	 */
	public void setID(int id) {
		this.id = id;
	}

	/**
	 * Get the answer value.
	 * 
	 * @return The value
	 */
	public boolean getValue() {
		return this.value;
	}

	/**
	 * Set the answer value
	 * 
	 * @param value
	 *            The value to be set.
	 */
	public void setValue(boolean value) {
		this.value = value;
	}

	/**
	 * Set the answer value using string repesentation
	 * 
	 * @param value
	 *            The value to be set.
	 */
	public void setValue(String value) {
		// Only the exact lowercase "true" gives true. "TRUE", "yes" or "" give false, and null
		// throws NullPointerException.
		if (value.equals("true")) { //$NON-NLS-1$
			this.value = true;
		} else {
			this.value = false;
		}
	}

	/**
	 * Wraps the message into xml
	 * 
	 * @param writer
	 *            The writer to use
	 * @throws SAXException
	 *             In case of xml generation error
	 */
	@Override
	public final void toXML(XMLWriter writer) throws SAXException {
		// Output order is fixed because the method is final: answer element with id attribute,
		// value, subclass extras from toXMLExt, then the description if it is not null.
		AttributesImpl atts = new AttributesImpl();
		atts.addAttribute("", "", "id", "CDATA", String.valueOf(this.id)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		writer.startElement(ANSWER_ROOT, atts);
		if (this.value) {
			writer.addElement(VALUE_NODE, "true"); //$NON-NLS-1$
		} else {
			writer.addElement(VALUE_NODE, "false"); //$NON-NLS-1$
		}

		toXMLExt(writer);

		if (this.description != null) {
			// The element name comes from the resource bundle, not from DESCRIPTION_NODE. A
			// missing key yields "!AnswerImpl.0!".
			writer.addElement(Messages.getString("AnswerImpl.0"), this.description); //$NON-NLS-1$
		}

		writer.endElement(ANSWER_ROOT);
	}

	/**
	 * Extended method used in most common cases
	 * 
	 * @param writer
	 *            The XMLWriter, usefull to add specific sub-elements like
	 *            contact-id...
	 * @throws SAXException
	 *             In case of XML problem
	 */
	public void toXMLExt(XMLWriter writer) throws SAXException {
	}

	/**
	 * Sets the description node 
	 * @param content The description to be embedded
	 */
	public void setDescription(String content) {
		this.description = content;
	}

	/**
	 * Get a representation of the answer 
	 * @return The description of the answer
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * Provides a text version of this class.
	 * 
	 * @return A text description.
	 */
	@Override
	public String toString() {
		// A null description is printed as "null".
		StringBuilder buffer = new StringBuilder(Messages.getString("AnswerImpl.1")); //$NON-NLS-1$
		buffer.append(this.id);
		buffer.append(" : "); //$NON-NLS-1$
		buffer.append(this.value);
		buffer.append(" ("); //$NON-NLS-1$
		buffer.append(this.description);
		buffer.append(")."); //$NON-NLS-1$

		return buffer.toString();
	}

	/**
	 * Nothing beyond the base message content is read for a plain answer.
	 */
	@Override
	public void processMessageExt() throws SAXException, IOException {
		// No more things to read from this message :)
	}
}
