package messenger.shared.xml;

import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * Interface générique pour le passage sous forme XML des objets
 */
public interface XMLSerializer {

	/**
	 * Permet à un composant de se transformer en XML dans le buffer utilise par
	 * le XMLWriter. Cet appel EST RECURSIF.
	 * 
	 * @param writer le XMLWriter de base utilise
	 * @throws SAXException
	 * @see messenger.shared.xml.XMLWriter
	 */
	public void toXML(XMLWriter writer) throws SAXException;

	/**
	 * Permet à un composant de se transformer en XML Renvoie une chaine
	 * contenant l'image XML du composant. Pas de version SAX !!! Si on veut
	 * utilise en combinaison il faut implementer la sérialisation de son coté.
	 * 
	 * @return l'image XML de l'objet
	 * @throws SAXException
	 * @throws IOException
	 */
	public String toXML() throws SAXException, IOException;
}
