package messenger.shared.Message.Answer;

import messenger.shared.Message.BaseMessage;
import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;

/*
 * Common interface of answer messages
 */
public interface Answer extends BaseMessage {
	/**
	 * Element names of the XML form: an answer element with a value child holding "true" or
	 * "false".
	 */
	String ANSWER_ROOT = "answer"; //$NON-NLS-1$

	String VALUE_NODE = "value"; //$NON-NLS-1$

	String DESCRIPTION_NODE = "description"; //$NON-NLS-1$

	/**
	 * Set the value of this answer. Supports 'true' and 'false' values
	 * 
	 * @param value
	 *            The value to set
	 */
	public void setValue(String value);

	/**
	 * Sets the message ID
	 * 
	 * @param id
	 *            The id
	 */
	public void setID(int id);

	/**
	 * Sets the description for this anwer
	 * 
	 * @param description
	 *            The description
	 */
	public void setDescription(String description);

	/**
	 * Gets the description of this answer
	 * 
	 * @return The description
	 */
	public String getDescription();

	/**
	 * Extended method used in most common cases
	 * 
	 * @param writer
	 *            The XMLWriter, usefull to add specific sub-elements like
	 *            contact-id...
	 * @throws SAXException
	 *             In case of XML problem
	 */
	public void toXMLExt(XMLWriter writer) throws SAXException;
}
