package messenger.shared.Message.Request;

import java.io.IOException;

import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Classe de base pour tout les messages de connexion au serveur.
 */
public class BaseConnectionRequest extends RequestImpl
{
	/**
	 * Le username à utiliser dans la connection au serveur
	 */
	protected String _Username = null;
	
	/**
	 * Le mot de passe à utiliser dans la connection au serveur, encrypé en MD5.
	 */
	protected String _Password = null;
	
	/**
	 * Constructeur pour un message requêtant une connection au serveur
	 * qui permet de spécifier le user et le pass à utiliser.
	 * 
	 * @param user Le user à utiliser.
	 * @param pass Le pass à utiliser.
	 */
	public BaseConnectionRequest(String user, String pass)
	{
		super(Request.CONNECTION_REQUEST);
		
		this._Username = user;
		this._Password = pass;
	}
	
	/**
	 * Both fields stay null here, so toXMLExt throws until user and password are set.
	 */
	public BaseConnectionRequest()
	{
		super(Request.CONNECTION_REQUEST);
	}

	public String getPassword()
	{
		return this._Password;
	}

	public void setPassword(String password)
	{
		this._Password = password;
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
		// The password must be exactly 32 characters, the length of a hex MD5 digest. Any other
		// length, or a null user or password, throws before any param is written. The request root
		// is already open at that point.
		if ((this._Username == null) || (this._Password == null) || (this._Password.length() != 32))
			throw new SAXException(Messages.getString("BaseConnectionRequest.0") + Messages.getString("BaseConnectionRequest.1")); //$NON-NLS-1$ //$NON-NLS-2$
		
		AttributesImpl atts = new AttributesImpl();
	
		atts.addAttribute("", "", Request.ID_ATTR, "CDATA", Request.USER_VALUE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		writer.addElement(Request.PARAM_NODE, this._Username, atts);
	
		// atts is reused, so it is cleared to keep the pass param from also carrying the user id
		// attribute.
		atts.clear();
		atts.addAttribute("", "", Request.ID_ATTR, "CDATA", Request.PASS_VALUE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		writer.addElement(Request.PARAM_NODE, this._Password, atts);
	}

	public String toString()
	{
		return Messages.getString("BaseConnectionRequest.8") + this._Username + Messages.getString("BaseConnectionRequest.9") + "********]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
