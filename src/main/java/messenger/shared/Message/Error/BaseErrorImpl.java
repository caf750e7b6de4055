package messenger.shared.Message.Error;

import java.io.IOException;

import messenger.shared.Message.BaseMessageImpl;
import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Classe de base pour tout les messages d'erreurs de manipulation.
 */
public abstract class BaseErrorImpl extends BaseMessageImpl implements Error
{
	/**
	 * ID pour le message d'erreur. Pour l'instant
	 * spécifie si c'est une erreur SAX(1), Cryptée(2)
	 * ou de traitement(3).
	 */
	protected int id;
	
	/**
	 * Petite description pour un message d'erreur.
	 */
	protected String description = null;
	
	/**
	 * This leaves id at 0, which is none of the Error constants 1 to 3; unless setErrorID is
	 * called, toXML writes id="0".
	 */
	public BaseErrorImpl()
	{
		super();
	}
	
	/**
	 * Constructeur de BaseErrorImpl permettant de spécifier
	 * l'identifiant de l'erreur.
	 * 
	 * @param id Identifiant de l'erreur (constante dans interface
	 * Error).
	 */
	public BaseErrorImpl(int id)
	{
		super();
		this.id = id;
	}
	
	/**
	 * Constructeur de BaseErrorImpl permettant également de spécifier
	 * une description de l'erreur.
	 * 
	 * @param id Identifiant de l'erreur (constante dans interface
	 *           Error).
	 * @param description Description textuel de l'erreur.
	 */
	public BaseErrorImpl(int id, String description)
	{
		super();
		
		this.id = id;
		this.description = description;
	}
	
	/**
	 * MUTATIVE. Permet de spécifier une description (texte) pour
	 * ce message d'erreur.
	 * 
	 * @param content La description de l'erreur.
	 */
	public void setDescription(String content)
	{
		description = content;
	}
	
	/**
	 * Retourne la description (texte) associée à ce message d'erreur.
	 * Si aucune description n'a été spécifiée, result null.
	 * 
	 * @return La description de l'erreur ou null.
	 */
	public String getDescription()
	{
		return description;
	}
	
	/**
	 * Permet de transformer un message en document XML pour la
	 * sauvegarde ou le transport.
	 * 
	 * @param writer Le writer bien initialisé pour le document XML
	 * 				 à produire.
	 * 
	 * @throws SAXException Lancé lors d'un problème avec le
	 * 						document XML produit.
	 */
	public void toXML(XMLWriter writer) throws SAXException
	{	
		AttributesImpl atts = new AttributesImpl();

		// Only the qualified name is set; namespace URI and local name stay empty. The id is
		// written in decimal, e.g. CRYPTEDERROR gives id="2".
		atts.addAttribute("", "", "id", "CDATA", String.valueOf(this.id));

		writer.startElement(Error.ERROR_ROOT, atts);

		toXMLExt(writer);

		// The description is optional; when it is null it is left out.
		if (this.description != null)
		{
			writer.addElement("description", this.description);
		}

		writer.endElement(Error.ERROR_ROOT);
	}
	
	/**
	 * Ajoute les éléments propres à un type d'erreur, avant la description.
	 * 
	 * @param writer Le writer du document XML.
	 * 
	 * @throws SAXException Lancé lors d'un problème avec le document XML produit.
	 */
	public void toXMLExt(XMLWriter writer) throws SAXException
	{
	}
	
	/**
	 * Effectue le traitement pour ce message.
	 * 
	 * @throws SAXException Lancé lors d'un problème avec le document XML du message.
	 * @throws IOException Lancé lors d'un problème avec le flux de messages.
	 */
	public abstract void processMessageExt() throws IOException, SAXException;
	
	public String toString()
	{
		// With no description set, the text ends with "null".
		return Messages.getString("BaseErrorImpl.5") + this.id + " : " + this.description; //$NON-NLS-1$
	}

	/**
	 * The id can be changed after construction, so the type constant passed by a subclass is not
	 * fixed.
	 */
	public void setErrorID(int errorID)
	{
		this.id = errorID;
	}
}
