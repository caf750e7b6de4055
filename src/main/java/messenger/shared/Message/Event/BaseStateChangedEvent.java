package messenger.shared.Message.Event;

import messenger.shared.Contact;
import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public abstract class BaseStateChangedEvent extends BaseEventImpl
{
	/**
	 * Nom pour l'attribut contact dans le XML.
	 */
	public static final String CONTACTID_ATTR = "contact-id"; //$NON-NLS-1$
	
	/**
	 * Nom pour l'attribut état dans le XML.
	 */
	public static final String STATE_ATTR = "state"; //$NON-NLS-1$
	
	/**
	 * Contient l'id du client dont l'état à changé
	 */
	private int _contactID = -1;
	
	/**
	 * Contient le nouvel état du client (doit être un des états valides)
	 */
	private Contact.States _newState = Contact.States.Offline;
	
	/**
	 * The contact stays -1 and the state Offline until set; toXMLExt writes both unchecked.
	 */
	public BaseStateChangedEvent()
	{
		super( STATECHANGED_EVENT );
	}
	
	public BaseStateChangedEvent( int contactID, Contact.States newState )
	{
		super( STATECHANGED_EVENT );
		
		this._contactID = contactID;
		this._newState = newState;
	}
	
	public int getContactID()
	{
		return this._contactID;
	}
	
	public void setContactID( int contactID )
	{
		this._contactID = contactID;
	}
	
	public Contact.States getNewState()
	{
		return this._newState;
	}
	
	public void setNewState( Contact.States state )
	{
		this._newState = state;
	}

	public String toString()
	{
		return super.toString() + Messages.getString("BaseStateChangedEvent.0") + this._contactID + Messages.getString("BaseStateChangedEvent.1") + this._newState; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void toXMLExt( XMLWriter writer ) throws SAXException
	{
		// On ajoute le _contactID entre < param > et < /param >
		AttributesImpl atts = new AttributesImpl();
		// The "id" attribute holds the parameter name, not a number: <param
		// id="contact-id">5</param>.
		atts.addAttribute( "", "", "id", "CDATA", CONTACTID_ATTR );			//$NON-NLS-1$ //$NON-NLS-2$
		writer.addElement( "param", String.valueOf( this._contactID ), atts );
		
		// On ajoute le _newState entre < param > et < /param >
		atts.clear();
		atts.addAttribute( "", "", "id", "CDATA", STATE_ATTR );				//$NON-NLS-1$ //$NON-NLS-2$
		// The attributes were cleared before this, otherwise this param would carry two id
		// attributes. The state is written by its value(), not its enum name.
		writer.addElement( "param", String.valueOf( this._newState.value() ), atts );
	}
}
