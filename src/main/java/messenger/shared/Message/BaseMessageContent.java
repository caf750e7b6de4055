package messenger.shared.Message;

import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * encapsulate the Base of BaseMessageImpl.<br />
 * Constitued by a content and 2 sub information : From and To<br />
 * 
 */
public abstract class BaseMessageContent extends BaseMessageImpl {
	
	// public XML Tags
	public static final String ROOT_NODE = "message";
	public static final String MESSAGE_CONTENT = "message";
	public static final String FROM = "from";
	public static final String CONTENT = "content";
	public static final String DES = "des-key"; //$NON-NLS-1$
	public static final String CRYPT_ATT = "isCrypted";
	public static final String TO = "to";
	
	protected String to = "0";
	protected String from = "0";
	protected boolean _isCrypted = false;
	protected String content = null;
	protected String _desKey = null;
	
	/**
	 * Simple Constructor.
	 * @param from
	 * @param to
	 * @param message
	 */
	public BaseMessageContent(String from, 
			String to, 
			String message) {
		this.to = to;
		this.from = from;
		this.content = message;
	}
	
	/**
	 * This message can know if that's crypted or not
	 * @param from
	 * @param to
	 * @param message
	 * @param crypted
	 */
	public BaseMessageContent(String from, 
			String to, 
			String message, 
			boolean crypted,
			String desKey) {
		this.to = to;
		this.from = from;
		this.content = message;
		this._isCrypted = crypted;
		this._desKey = desKey;
	}
	
	public BaseMessageContent() {
	}
	
	public String getContent() {
		return this.content;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public String getFrom() {
		return from;
	}
	
	public void setFrom(String from) {
		this.from = from;
	}
	
	public String getTo() {
		return to;
	}
	
	public void setTo(String to) {
		this.to = to;
	}

	/**
	 * Set this message crypted
	 */
	public void setMessageCrypted(boolean crypted) {
		this._isCrypted = crypted;
	}
	
	/**
	 * return if this message is crypted
	 * @return
	 */
	public boolean isMessageCrypted() {
		return this._isCrypted;
	}
	
	/// XMLSerializable
	public void toXML(XMLWriter writer) throws SAXException {
		AttributesImpl atts = new AttributesImpl();
		atts.addAttribute("", "", CRYPT_ATT,"CDATA", String.valueOf(this._isCrypted));
		writer.startElement(ROOT_NODE, atts);
		writer.addElement(FROM, String.valueOf(from));
		writer.addElement(TO, String.valueOf(to));
		if (this.isMessageCrypted()) {
			writer.addElement(DES, this._desKey);
		}
		writer.addElement(CONTENT , content);
		writer.endElement(ROOT_NODE);
	}
	
	/// overriden from Object
	public String toString() {
		return Messages.getString("BaseMessageContent.1") + from + Messages.getString("BaseMessageContent.2") + to + " : " + content; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void setDESKey(String deskey) {
		this._desKey = deskey;
	}
	
	public String getDESKey() {
		return this._desKey;
	}

}
