package messenger.shared.Message.Request;

import java.io.IOException;

import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;

/**
 * <p>Le message RSAKeysRequest permet de demander les clefs d'un client. Le contenu
 * de ce message se résume à l'identifiant du client en question.</p>
 */
public class BaseRSAKeysRequest extends RequestImpl
{
	/**
	 * Le noeud XML contenant l'id du client dont les clefs sont demandées.
	 */
	public static final String CONTACTID_NODE = "contact-id";
	
	/**
	 * L'id du client dont les clefs sont demandées.
	 */
	private int _contactID = -1;
	
	/**
	 * Constructeur par défaut.
	 */
	public BaseRSAKeysRequest()
	{
		super( RSAKEYS_REQUEST );
	}
	
	/**
	 * Constructeur permettant de spécifier l'identifiant du contact
	 * dont nous voulons les clefs publiques.
	 * 
	 * @param contactID L'identifiant du contact.
	 */
	public BaseRSAKeysRequest( int contactID )
	{
		super( RSAKEYS_REQUEST );
		
		this._contactID = contactID;
	}

	public void toXMLExt(XMLWriter writer) throws SAXException
	{
		// Unlike the other requests, there is no check and no param element: the ID goes in its
		// own node, so the default gives <contact-id>-1</contact-id>.
		writer.addElement( CONTACTID_NODE, String.valueOf( this._contactID ) );
	}

	public void processMessageExt() throws SAXException, IOException
	{
	}

	/**
	 * Retourne l'id du client dont on veut les clefs.
	 * 
	 * @return L'id du client.
	 */
	public int getContactID()
	{
		return this._contactID;
	}
	
	/**
	 * Mutative. Permet de spécifier l'id du client dont on veut les clefs.
	 * 
	 * @param contactid L'id du client.
	 */
	public void setContactID( int contactid )
	{
		this._contactID = contactid;
	}
}
