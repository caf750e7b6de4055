/*
 * Request asking the server to remove a contact, carrying only that contact's ID. Its body is one
 * param element whose id attribute is "contact-id" and whose text is the number, written inside
 * the request element that RequestImpl.toXML opens.
 */
package messenger.shared.Message.Request;

import java.io.IOException;

import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class BaseDelContactRequest extends RequestImpl
{
	/**
	 * -1 marks an unset ID, and toXMLExt refuses to write it.
	 */
	protected int _iContactID = -1;
	
	public BaseDelContactRequest()
	{
		super( Request.DELCONTACT_REQUEST );
	}
	
	public BaseDelContactRequest( int iContactID )
	{
		super( Request.DELCONTACT_REQUEST );
		
		this._iContactID = iContactID;
	}
	
	public void setContactID( int iContactID )
	{
		this._iContactID = iContactID;
	}
	
	public int getContactID()
	{
		return this._iContactID;
	}
	
	public void toXMLExt( XMLWriter writer ) throws SAXException
	{
		// Zero or negative IDs, including the default -1, abort serialization with a SAXException
		// before the param element is written.
		if ( this._iContactID <= 0 )
		{
			throw new SAXException( Messages.getString("BaseDelContactRequest.0") ); //$NON-NLS-1$
		}
		
		AttributesImpl atts = new AttributesImpl();
						
		atts.addAttribute( "", "", Request.ID_ATTR, "CDATA", Request.CONTACTID_VALUE );
		
		writer.addElement( Request.PARAM_NODE , String.valueOf( this._iContactID ) , atts );
	}
	
	public void processMessageExt() throws IOException, SAXException
	{
	}

	public String toString()
	{
		return Messages.getString("BaseDelContactRequest.4") + this._iContactID; //$NON-NLS-1$
	}
}
