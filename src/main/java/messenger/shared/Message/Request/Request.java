package messenger.shared.Message.Request;

import messenger.shared.Message.BaseMessage;

/**
 * Représente la base pour les messages de demandes du client
 * au serveur.
 */
public interface Request extends BaseMessage
{
	/**
	 * Textuellement represente la racine d'un objet de type Request en XML.
	 */
	public static final String REQUEST_ROOT = "request"; //$NON-NLS-1$
	
	/**
	 * Valeur constante pour le type de demande (Connection)
	 */
	public static final int CONNECTION_REQUEST = 1;
	
	/**
	 * Valeur constante pour le type de demande (Addcontact)
	 */
	public static final int ADDCONTACT_REQUEST = 2;
	
	/**
	 * Valeur constante pour le type de demande (Delcontact)
	 */
	public static final int DELCONTACT_REQUEST = 3;
	
	/**
	 * Valeur constante pour le type de demande (Contactlist)
	 */
	public static final int CONTACTLIST_REQUEST = 4;
	
	/**
	 * Valeur constante pour le type de demande (DemandeClé_Publique)
	 */
	public static final int RSAKEYS_REQUEST = 5;
	
	/**
	 * Valeur constante, textuellement contenant le text du ID
	 * de l'objet param
	 */
	public static final String PARAM_NODE = "param"; //$NON-NLS-1$
	
	/**
	 * Valeur constante, textuellement contenant le text de l'id de l'utilisateur
	 * dans un mesage ayant param
	 */
	public static final String USERID_VALUE = "user-id";
	
	/**
	 * Valeur constante, textuellement contenant le text de l'utilisateur
	 * dans un mesage ayant param
	 */
	public static final String USER_VALUE = "user"; //$NON-NLS-1$
	
	/**
	 * Valeur constante, textuellement contenant le text du mot de passe
	 * dans un mesage ayant param
	 */
	public static final String PASS_VALUE = "pass"; //$NON-NLS-1$
	
	/**
	 * Valeur constante, textuellement contenant le id du contact
	 * dans un mesage ayant param
	 */
	public static final String CONTACTID_VALUE = "contact-id";
	
	/**
	 * Valeur constante, textuellement contenant le text qui
	 * represente la value d'un ID.
	 */
	public static final String ID_ATTR = "id"; //$NON-NLS-1$

}
