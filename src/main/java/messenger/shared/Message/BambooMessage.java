package messenger.shared.Message;

import java.io.IOException;

import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;

/**
 * For all communications between client and server, they use the BambooMessage type.<br />
 * It has information informing about the nature of the communication.
 * It also has a Header to inform about where it come from and where it should go.
 * 
 */
public class BambooMessage extends BaseMessageImpl {
	
	// public XML Tags
	public static final String ROOT_NODE = "bamboo";
	
	protected BaseMessage content = null;
	protected BaseMessageHeader header = null;
	
	public BambooMessage() {
		
	}
	
	public BambooMessage(BaseMessageHeader header, BaseMessageImpl content) {
		this.header = header;
		this.content = content;
	}
	
	public void setContent(BaseMessage content) {
		this.content = content;
	}
	
	public BaseMessageHeader getHeader() {
		return this.header;
	}
	
	public void setHeader(BaseMessage header) {
		if (header instanceof BaseMessageHeader)
			this.header = (BaseMessageHeader)header;
	}
	
	public BaseMessage getContent() {
		return this.content;
	}
	
	public void processMessageExt() throws IOException, SAXException {
		if (this.content != null) {
			this.content.processMessage(this._client, this._RequestBean);
		}
	}
	
	public void toXML(XMLWriter writer) throws SAXException {
		if (this.header != null)
			this.header.toXML(writer);
		if (this.content != null)
			this.content.toXML(writer);
	}
	
	public String toString() {
		String result = null;
		if (this.content != null)
			result = this.content.toString();
		return result;
	}
}
