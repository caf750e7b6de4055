package messenger.shared.Message.Request;

import java.io.IOException;

import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Message de requète envoyée par le client au serveur afin d'obtenir une
 * abstraction de la liste d'amis du client.
 */
public class BaseContactListRequest extends RequestImpl
{
	/**
	 * Contient l'id du client dont nous voulons la liste d'amis.
	 */
	protected int _UserID = -1;
	
	/**
	 * The user ID stays -1 here; it must be set to a positive value through setUser before
	 * serialization.
	 */
	public BaseContactListRequest()
	{
		super(Request.CONTACTLIST_REQUEST);
	}
	
	public BaseContactListRequest(int userID)
	{
		super(Request.CONTACTLIST_REQUEST);
		
		this._UserID = userID;
	}
	
	public void toXMLExt(XMLWriter writer) throws SAXException
	{
		// IDs of zero or less, including the default -1, are rejected; a valid one gives <param
		// id="user-id">7</param>.
		if ( this._UserID <= 0 )
			throw new SAXException( Messages.getString("BaseContactListRequest.0") ); //$NON-NLS-1$
		
		AttributesImpl atts = new AttributesImpl();
				
		atts.addAttribute( "", "", Request.ID_ATTR, "CDATA", Request.USERID_VALUE );
		writer.addElement( Request.PARAM_NODE , String.valueOf( this._UserID ) , atts );
	}
	
	public int getUser()
	{
		return this._UserID;
	}
	
	public void setUser(int user)
	{
		this._UserID = user;
	}

	public void processMessageExt() throws IOException, SAXException
	{
	}

	public String toString()
	{
		return Messages.getString("BaseContactListRequest.4") + this._UserID; //$NON-NLS-1$
	}
	
}
