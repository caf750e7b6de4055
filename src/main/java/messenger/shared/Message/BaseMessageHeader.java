package messenger.shared.Message;

import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;

/**
 * The header of a BambooMessage: the session it belongs to.
 */
public abstract class BaseMessageHeader extends BaseMessageImpl {

	// public XML Tags
	public static final String ROOT_NODE = "header"; //$NON-NLS-1$
	public static final String SESSIONID_NODE = "session-id"; //$NON-NLS-1$

	protected int _sessionID = 0;

	public int getSessionID() {
		return this._sessionID;
	}

	public void setSessionID(int sessionID) {
		this._sessionID = sessionID;
	}

	public void toXML(XMLWriter writer) throws SAXException {
		writer.startElement(ROOT_NODE);
		writer.addElement(SESSIONID_NODE, String.valueOf(this._sessionID));
		writer.endElement(ROOT_NODE);
	}
}
