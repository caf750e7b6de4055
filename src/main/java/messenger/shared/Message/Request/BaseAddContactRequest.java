package messenger.shared.Message.Request;

import java.io.IOException;

import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Message de demande d'ajout d'un contact à la liste d'amis du client.
 */
public class BaseAddContactRequest extends RequestImpl
{
	/**
	 * Le username du contact à ajouter dans la liste d'amis d'un client.
	 */
	protected String _Username = null;
	
	public BaseAddContactRequest()
	{
		super(Request.ADDCONTACT_REQUEST);
	}
	
	public BaseAddContactRequest(String Username)
	{
		super(Request.ADDCONTACT_REQUEST);
		
		this._Username = Username;
	}

	public String getUsername()
	{
		return this._Username;
	}
	
	public void setUsername(String username)
	{
		this._Username = username;
	}

	public void processMessageExt() throws IOException, SAXException
	{
	}

	public void toXMLExt(XMLWriter writer) throws SAXException
	{
		// A null username fails serialization with SAXException; an empty string passes and writes
		// an empty param.
		if (this._Username == null)
			throw new SAXException(Messages.getString("BaseAddContactRequest.0")); //$NON-NLS-1$

		AttributesImpl atts = new AttributesImpl();

		// The parameter name is the literal "contact", not a Request constant: <param
		// id="contact">name</param>.
		atts.addAttribute("", "", Request.ID_ATTR, "CDATA", "contact"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		writer.addElement(Request.PARAM_NODE, this._Username, atts);
	}

	public String toString()
	{
		return Messages.getString("BaseAddContactRequest.6") + this._Username; //$NON-NLS-1$
	}
}
