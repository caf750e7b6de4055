package messenger.shared.xml;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

/**
 * Fabrique un XMLWriter correctement initialise et pret a l'emploi
 */
public class XMLWriterFactory {

	/**
	 * encodage par defaut
	 */
	public static final String DEFAULT_ENCODING = "ISO-8859-1";

	/**
	 * TransformerFactory
	 */
	private SAXTransformerFactory _transformerFactory = null;

	/**
	 * instance de cette classe
	 */
	private static XMLWriterFactory sXMLWriterFactory = null;

	/**
	 * encodage
	 */
	private String _defaultXMLEncoding = DEFAULT_ENCODING;

	/**
	 * Constructeur privé de la classe
	 */
	private XMLWriterFactory(String encoding) {
		// The cast succeeds only if the configured TransformerFactory supports SAX transformation.
		this._transformerFactory = (SAXTransformerFactory) SAXTransformerFactory
				.newInstance();
		_defaultXMLEncoding = encoding;
	}

	/**
	 * revoie une nouvelle instance pour generer le xml
	 * 
	 * @return un XMLWriter prêt à l emploi
	 * @exception TransformerConfigurationException
	 */
	public synchronized XMLWriter newXMLWriter()
			throws TransformerConfigurationException {
		// Each writer gets its own TransformerHandler; a handler drives a single document and is
		// not shared.
		TransformerHandler transformerHandler = _transformerFactory
				.newTransformerHandler();
		return new XMLWriter(transformerHandler, _defaultXMLEncoding);
	}

	/**
	 * Revoie l'instance d une Factory (l'objet peut etre stocke mais son appel
	 * rapide)
	 * 
	 * @return la fabrique de l'objet XMLWriter
	 */
	public synchronized static XMLWriterFactory getInstance() {
		// The first of getInstance or createXMLWriterFactory to run fixes the encoding; later
		// encoding arguments are ignored because the instance already exists.
		if (sXMLWriterFactory == null) {
			sXMLWriterFactory = createXMLWriterFactory(DEFAULT_ENCODING);
		}

		return sXMLWriterFactory;
	}

	/**
	 * Revoie l'instance d'une Factory (l'objet est stocké)
	 * 
	 * @return une instance de factory
	 */
	public synchronized static XMLWriterFactory createXMLWriterFactory(
			String encoding) {
		// Si aucune instance n'a ete vue la creation se fait
		if (sXMLWriterFactory == null) {
			// creation de la fabrique
			sXMLWriterFactory = new XMLWriterFactory(encoding);
		}

		// renvoi l'instance de la fabrique
		return sXMLWriterFactory;
	}
}
