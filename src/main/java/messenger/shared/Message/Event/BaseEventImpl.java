package messenger.shared.Message.Event;

import messenger.shared.Message.BaseMessageImpl;
import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Classe de base pour un événement.
 */
public abstract class BaseEventImpl extends BaseMessageImpl implements Event
{
	/**
	 * Permet de spécifier l'identifiant de l'événement
	 * à utiliser au niveau du XML
	 */
	public int _ID;
	
	/**
	 * Constructor par défaut.
	 */
	public BaseEventImpl()
	{
	}

	/**
	 * Constructeur permettant de spécifier l'identifiant de
	 * l'événement.
	 * 
	 * @param id The event ID.
	 */
	public BaseEventImpl( int id )
	{
		// The default constructor leaves _ID at 0, and toXML writes whatever _ID holds without any
		// check.
		this._ID = id;
	}

	/**
	 * Permet de remplir un document XML avec l'événement à expédier.
	 * 
	 * @param writer Le XMLWriter avec le document XML.
	 * 
	 * @throws SAXException Lancé lorsqu'il y a un problème avec le document XML.
	 */
	public void toXML( XMLWriter writer ) throws SAXException
	{
		AttributesImpl atts = new AttributesImpl();
		atts.addAttribute( "", "", "id", "CDATA", String.valueOf( this._ID ) );
		
		writer.startElement( Event.EVENT_ROOT, atts );
		
		// Subclass content goes between the opening and closing of the root, e.g. <event
		// id="101">…</event>. toXMLExt must write only whole child elements and must not close the
		// root.
		this.toXMLExt( writer );
		
		writer.endElement( Event.EVENT_ROOT );
	}
	
	/**
	 * Ajoute l'information spécifique au message. De plus, l'identifiant
	 * spécifique aux messages du même type est également ajouté à l'élément
	 * de la racine.
	 * 
	 * @param writer Le XMLWriter avec le document XML.
	 * 
	 * @throws SAXException Lancé lorsqu'il y a un problème avec le document XML.
	 */
	public abstract void toXMLExt( XMLWriter writer ) throws SAXException;

	public void setID( int id )
	{
		this._ID = id;
	}

	public String toString()
	{
		return Messages.getString("BaseEventImpl.0") + this._ID; //$NON-NLS-1$
	}
}
