package messenger.shared.xml;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import messenger.util.log.MessengerLogger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * XMLWriter. Cette classe permet le passage sous forme XML d'un objet à
 * l'aide de SAX. Dans la version SAX, on a une méthode qui reçoit le buffer de
 * travail donc on peut l'enrichir sans passer par un objet.
 */
public class XMLWriter {

	/**
	 * indentation par defaut
	 */
	public final static String DEFAULT_INDENT = "yes";

	/**
	 * encodage de charset
	 */
	protected String _charset = null;

	/**
	 * gestionnaire du transformeur
	 */
	protected TransformerHandler _handler = null;

	/**
	 * indentation
	 */
	protected String _indent = DEFAULT_INDENT;

	/**
	 * Serialiseur : XMLSerializer indentue
	 */
	protected Transformer _serializer = null;

	/**
	 * Racine du document XML
	 */
	protected String _rootNode = null;

	/**
	 * Constructeur d'un XMLWriter
	 * 
	 * @param transformerHandler un transformeur valide
	 * @see messenger.shared.xml.XMLWriterFactory
	 */
	public XMLWriter(TransformerHandler transformerHandler) {
		// Without an encoding, _charset stays null unless setEncoding is called before
		// startDocument.
		initMethod(transformerHandler);
	}

	/**
	 * Constructeur d'un XMLWriter
	 * 
	 * @param transformerHandler un transformeur valide
	 * @param encoding l'encodage doit être valable...
	 * @see messenger.shared.xml.XMLWriterFactory
	 */
	public XMLWriter(TransformerHandler transformerHandler, String encoding) {
		this._charset = encoding;
		initMethod(transformerHandler);
	}

	/**
	 * initialiseur
	 * 
	 * @param transformerHandler un transformeur valide
	 */
	private void initMethod(TransformerHandler transformerHandler) {
		this._handler = transformerHandler;
		// Output properties are applied to this handler's own transformer, so they affect only
		// this writer's output.
		this._serializer = _handler.getTransformer();
	}

	/**
	 * Ajoute une valeur dans un element donne (XML). Les valeurs definies ici
	 * ne sont utilises QUE pour des structures de type elementName, (CR)value,
	 * (CR)/elementName (2 lignes).
	 * 
	 * @param ch le tableau de caracteres (valeur)
	 * @param start l'indice du premier caractere a prendre en compte
	 * @param length le nombre de caracteres a recuperer
	 */
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// Text is passed as is; escaping of special characters is left to the serializer.
		_handler.characters(ch, start, length);
	}

	/**
	 * Cloture le document
	 * 
	 * @throws SAXException
	 */
	public void endDocument() throws SAXException {
		_handler.endDocument();
	}

	/**
	 * Permet d'ajouter un element sans attribut et une valeur pour ce dernier
	 * 
	 * @param eltName le nom de l'element
	 * @param eltValue la valeur de l'element
	 * @throws SAXException
	 */
	public void addElement(String eltName, String eltValue)
			throws SAXException {

		startElement(eltName);
		// eltValue must not be null; an empty string yields an element with no text.
		characters(eltValue.toCharArray(), 0, eltValue.length());
		endElement(eltName);
	}

	/**
	 * Permet d ajouter un element avec une valeur et des attributs.
	 * 
	 * @param eltName le nom de l'element
	 * @param eltValue lavaleur de l'element
	 * @param atts les attributs
	 * @throws SAXException
	 */
	public void addElement(String eltName, String eltValue, Attributes atts)
			throws SAXException {

		startElement(eltName, atts);
		characters(eltValue.toCharArray(), 0, eltValue.length());
		endElement(eltName);
	}

	/**
	 * Ferme l'element
	 * 
	 * @param qName le nom de la balise (element)
	 */
	public void endElement(String qName) throws SAXException {
		// Elements are written with empty namespace URI and local name, by qualified name only.
		_handler.endElement("", "", qName);
	}

	/**
	 * Ferme l'element
	 * 
	 * @param uri le nom URI de la balise (element)
	 * @param localName localName le nom local de la balise (element)
	 * @param qName qName le nom qualifie de la balise (element)
	 */
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		_handler.endElement(uri, localName, qName);
	}

	/**
	 * Defini la methode d encodage
	 * 
	 * @param encoding la methode d encodage
	 */
	public void setEncoding(String encoding) {
		// Encoding and indentation are read only in startDocument; changing them afterwards does
		// not affect the document in progress.
		_charset = encoding;
	}

	/**
	 * Defini l'indentation
	 * 
	 * @param yesOrNo si oui ou non
	 */
	public void setIndent(String yesOrNo) {
		_indent = yesOrNo;
	}

	/**
	 * Ajout de l'entête du fichier. Définir l'encoding qui doit être valable.
	 * 
	 * @param res le résultat de transformation (flux de sortie ou fichier)
	 * @throws SAXException
	 */
	public void startDocument(Result res) throws SAXException {
		// Output properties must be set before setResult and startDocument, since the serializer
		// begins writing once the document starts.
		_serializer.setOutputProperty(OutputKeys.INDENT, _indent);
		_serializer.setOutputProperty(OutputKeys.ENCODING, _charset);
		_handler.setResult(res);
		_handler.startDocument();
		// The root element, if any, opens with the document, so setRootNode must be called before
		// startDocument.
		startRootNode();
	}

	/**
	 * ajoute une nouvelle racine si défini en utilisant la méthode setRootNode
	 * 
	 * @see messenger.shared.xml.XMLWriter#setRootNode(java.lang.String)
	 * @throws SAXException
	 */
	public void startRootNode() throws SAXException {
		// With no root node, no wrapper element is written and the caller must emit a single
		// top-level element itself.
		if (_rootNode != null) {
			startElement(_rootNode);
		}
	}

	/**
	 * ferme la racine si précédemment ouverte en utilisant la méthode
	 * setRootNode
	 * 
	 * @see messenger.shared.xml.XMLWriter#setRootNode(java.lang.String)
	 * @throws SAXException
	 */
	public void endRootNode() throws SAXException {
		// Closes whatever name _rootNode holds now, so it must not be changed between start and
		// end.
		if (_rootNode != null) {
			endElement(_rootNode);
		}
	}

	/**
	 * L'ouverture d'un élément. On démarre un nouvelle balise.
	 * 
	 * @param qName le nom qualifié de la balise
	 * @throws SAXException
	 */
	public void startElement(String qName) throws SAXException {
		// A fresh empty attribute list on every call.
		_handler.startElement("", "", qName, new AttributesImpl());
	}

	/**
	 * L'ouverture d'un élément utilisant les attributs.
	 * 
	 * @param qName le nom qualifié de la balise
	 * @param atts les attributs
	 * @throws SAXException
	 */
	public void startElement(String qName, Attributes atts) throws SAXException {
		_handler.startElement("", "", qName, atts);
	}

	/**
	 * L'ouverture d'un élément. On démarre un nouvelle balise.
	 * 
	 * @param namespaceURI le nom URI de la balise
	 * @param localName le nom local de la balise
	 * @param qName le nom qualifié de la balise
	 * @throws SAXException
	 */
	public void startElement(String namespaceURI, String localName,
			String qName) throws SAXException {
		_handler.startElement(namespaceURI, localName, qName,
				new AttributesImpl());
	}

	/**
	 * L'ouverture d'un élément utilisant les attributs.
	 * 
	 * @param namespaceURI le nom URI de la balise
	 * @param localName le nom local de la balise
	 * @param qName le nom qualifié de la balise
	 * @param atts les attributs
	 * @throws SAXException
	 */
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		_handler.startElement(namespaceURI, localName, qName, atts);
	}

	/**
	 * Definition d'une racine pour le document
	 * 
	 * @param name le nom de la balise
	 */
	public void setRootNode(String name) {
		_rootNode = name;
	}

	/**
	 * Methode pour générer un nouveau XMLWriter. Le XMLWriter est prêt à être
	 * utilisé.
	 * 
	 * @param sw le StringWriter a ecrire
	 * @return un XMLWriter prêt à l emploi
	 */
	public static XMLWriter startXMLDocument(StringWriter sw)
			throws SAXException {

		XMLWriter xmlWriter = null;
		try {
			// Uses the shared factory, whose encoding is ISO-8859-1 unless the factory was created
			// earlier with another one.
			xmlWriter = XMLWriterFactory.getInstance().newXMLWriter();
		} catch (TransformerConfigurationException e) {
			MessengerLogger.getInstance().logError(
					MessengerLogger.Level.ERROR,
					Messages.getString("XMLWriter.8"), e);
			// Configuration failures are turned into SAXException, so callers handle only one
			// exception type.
			throw new SAXException(Messages.getString("XMLWriter.9"), e);
		}

		StreamResult sr = new StreamResult(sw);
		// Every document produced here is wrapped in a bamboo element; on parsing, BambooHandler
		// leaves this element unmatched and handles its children.
		xmlWriter.setRootNode("bamboo");
		xmlWriter.startDocument(sr);

		return xmlWriter;
	}

	/**
	 * terminer un document xml
	 * 
	 * @param writer le dit XMLWriter ou l on desire terminer le document
	 */
	public static void endXMLDocument(XMLWriter writer) throws SAXException {
		// The root must be closed before the document ends, or the root element is left open.
		writer.endRootNode();
		writer.endDocument();
	}
}
