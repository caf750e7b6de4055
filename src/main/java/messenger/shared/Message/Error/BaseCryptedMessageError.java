package messenger.shared.Message.Error;

import java.io.IOException;

import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;

/**
 * Classe de base pour tout les messages d'erreurs de manipulation d'un
 * message chiffré.
 */
public abstract class BaseCryptedMessageError extends BaseErrorImpl
{
	/**
	 * Destinataire du message erroné.
	 */
	private int _errorReceiver = -1;
	
	/**
	 * Emetteur du message erroné.
	 */
	private int _errorSender = -1;
	
	/**
	 * Constructeur par défaut.
	 */
	public BaseCryptedMessageError()
	{
		// The default constructor leaves both IDs at -1, meaning unset, and the description null,
		// so toXML writes no description element.
		super(Error.CRYPTEDERROR);
	}
	
	/**
	 * Constructeur permettant de spécifier l'identifiant du
	 * destinataire, l'identifiant de l'émetteur et un texte
	 * descriptif de l'erreur.
	 * 
	 * @param senderID Identifiant de l'émetteur du message erroné.
	 * @param receiverID Identifiant du destinataire du message erroné.
	 * @param description Description de l'erreur.
	 */
	public BaseCryptedMessageError(int senderID, int receiverID, String description)
	{
		// The sender comes first in the arguments but the receiver is stored first; swapping the
		// arguments at a call site silently swaps the two IDs.
		super(Error.CRYPTEDERROR, description);

		_errorReceiver = receiverID;
		_errorSender = senderID;
	}
	
	/**
	 * Retourne l'identifiant de l'émetteur du message erroné.
	 * 
	 * @return L'identifiant de l'émetteur.
	 */
	public int getErrorSender()
	{
		return _errorSender;
	}
	
	/**
	 * Mutative. Permet de spécifier l'identifiant du destinataire du
	 * message erroné.
	 * 
	 * @param receiverID L'identifiant du destinataire du message erroné.
	 */
	public void setErrorReceiver(int receiverID)
	{
		_errorReceiver = receiverID;
	}
	
	/**
	 * Retourne l'identifiant du destinataire du message erroné.
	 * 
	 * @return L'identifiant du destinataire.
	 */
	public int getErrorReceiver()
	{
		return _errorReceiver;
	}
	
	/**
	 * Mutative. Permet de spécifier l'identifiant de l'émetteur
	 * du message erroné.
	 * 
	 * @param senderID L'identifiant de l'émetteur du message.
	 */
	public void setErrorSender(int senderID)
	{
		_errorSender = senderID;
	}
	
	/**
	 * Ajoute l'émetteur (from) et le destinataire (to) du message erroné.
	 */
	public void toXMLExt(XMLWriter writer) throws SAXException
	{
		writer.addElement("from", String.valueOf(_errorSender));
		writer.addElement("to", String.valueOf(_errorReceiver));
	}
	
	/**
	 * Effectue le traitement pour ce message.
	 * 
	 * @throws SAXException Lancé lors d'un problème avec le document XML du message.
	 * @throws IOException Lancé lors d'un problème avec le flux de message.
	 */
	public abstract void processMessageExt() throws IOException, SAXException;
}
