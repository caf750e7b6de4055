/*
 * Base for message types that share XML output and processing flow. toXML builds a whole document
 * by wrapping the subclass's element writer. processMessage records the client and remote bean in
 * fields, then calls processMessageExt, which subclasses implement and which can read those
 * fields.
 */
package messenger.shared.Message;

import java.io.IOException;
import java.io.StringWriter;

import messenger.shared.Client;
import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;

import requete.requetesRemote;

/** 
 * All objects here Implements BaseMessage.
 * 
 */
public abstract class BaseMessageImpl implements BaseMessage {
	
	/// public XML Tags
	protected String _rootNode = BambooMessage.ROOT_NODE;
	
	/**
	 * Set by processMessage just before processMessageExt runs; null until then.
	 */
	protected requetesRemote _RequestBean = null;
	protected Client _client;
	
	public final String toXML() throws SAXException, IOException {
		StringWriter result = new StringWriter();
		XMLWriter writer = XMLWriter.startXMLDocument(result);
		toXML(writer);
		XMLWriter.endXMLDocument(writer);
		result.close();
		return result.toString();
	}
	
	public abstract void toXML(XMLWriter writer) throws SAXException;
	
	public void processMessage(Client client, requetesRemote RequestBean) throws IOException, SAXException {
		this._client = client;
		// Both fields must be stored before the hook runs, since the hook reads them.
		this._RequestBean = RequestBean;
		processMessageExt();
	}
	
	public abstract void processMessageExt() throws SAXException, IOException;
	
}
