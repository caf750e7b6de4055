package messenger.shared.xml;

import java.util.Stack;

import messenger.shared.xml.handler.StructureHandler;
import messenger.util.log.MessengerLogger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Gestionnaire principal de document XML. Le SAXHandler appelé dans la
 * fonction de parsing (fonction parse()). Il détecte les changements de
 * structure en observant les variations de la profondeur du document XML.
 */
public class StructureDocumentHandler extends DefaultHandler {

	/**
	 * Depot de caracteres
	 */
    protected StringBuffer buffer;

    /**
     * File de structure
     */
    protected Stack<HandlerContext> contextStack;

    /**
     * Profondeur de noeud
     */
    protected int nestedDepth;

    /**
     * Profondeur de changement de structure
     */
    protected int contextDepth;

    /**
     * Gestionnaire de la structure courante
     */
    protected StructureHandler handler;

	/**
	 * Constructeur
	 * 
	 * @param structureHandler le structure handler, fils direct du handler
	 *            Racine (BambooMessageHandler)
	 */
	public StructureDocumentHandler(StructureHandler structureHandler) {
		this.nestedDepth = 0;
		// -1 marks the root handler as having no element of its own; nestedDepth never drops below
		// 0 on matched tags, so the root context is never popped.
		this.contextDepth = -1;
		this.buffer = new StringBuffer();
		this.contextStack = new Stack<HandlerContext>();
		this.handler = structureHandler;
	}

	/**
	 * Demarrage d'un element XML, par defaut, ouverture de nouvelle structure.
	 * 
	 * @param uri le nom URI de l element
	 * @param localName le nom local de l element
	 * @param qName le nom qualifie
	 * @param atts la liste des attributs
	 * @throws SAXException
	 */
	public void startElement(String uri, String localName, String qName,
			Attributes atts) throws SAXException {
		// The buffer is cleared only at start tags, so the content seen at an end tag is
		// everything since the last start tag, including the last child's text for an element with
		// children.
		buffer.setLength(0);

		// A null result keeps the current handler, and the element is later reported through
		// endDirectChild; a handler may also return itself to open a structure under its own
		// control.
		StructureHandler h = handler.startChild(localName, atts);

		if (h != null) {
			HandlerContext context = new HandlerContext(contextDepth, handler);
			contextStack.push(context);
			handler = h;
			// Example: a child structure opening at nestedDepth 1 sets contextDepth to 1 and
			// nestedDepth to 2; its end tag brings nestedDepth back to 1, which matches and pops
			// the context.
			contextDepth = nestedDepth;
			handler.startElement(localName, atts);
		}

		nestedDepth++;
	}

	/**
	 * Appele lorsque la balise fermante est trouvee
	 * 
	 * @param uri le nom URI de l element
	 * @param localName le nom local de l element
	 * @param qName le nom qualifie
	 * @throws SAXException
	 */
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		String content = buffer.toString().trim();

		// Decrement before comparing, so the value equals the depth recorded when this element
		// opened.
		nestedDepth--;
		if (nestedDepth == contextDepth) {
			// Order matters: the child gets its own closing content first, then the parent is
			// restored and receives the finished child handler.
			handler.endElement(localName, content);
			// End of structure found.
			HandlerContext context = contextStack.pop();
			StructureHandler last = handler;
			handler = context.getHandler();
			contextDepth = context.getDepth();
			handler.endStructureChild(localName, last);
		} else {
			handler.endDirectChild(localName, content);
		}
	}

	/**
	 * Appele avec les parties de texte trouvees sur un noeud
	 * 
	 * @param ch des caracteres contenant les parties de texte
	 * @param start la position du premier caractere de texte
	 * @param length le nombre de caracteres pertinents dans le tableau
	 */
	public void characters(char[] ch, int start, int length) {
		buffer.append(ch, start, length);
	}

	/**
	 * appele si le parser de document detecte une erreur dans les balises &
	 * autres, genre : &copy, &lt...
	 * 
	 * @param name le nom de l entite en cause
	 */
	public void skippedEntity(String name) {
		MessengerLogger.getInstance().log(MessengerLogger.Level.DEBUG,
				Messages.getString("StructureDocumentHandler.0") + name
				+ Messages.getString("StructureDocumentHandler.1"));
	}
}
