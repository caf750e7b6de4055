package messenger.shared.Message;

import java.io.IOException;

import messenger.shared.Client;
import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;

import requete.requetesRemote;

/**
 * For all communications between client and server, they use the BaseMessage type.<br />
 * It has information informing about the nature of the communication.
 * It also has a Header to inform about where it come from and where it should go.
 * 
 */
public interface BaseMessage {
	
	/**
	 * Call to get the XML representation of the object
	 * @return
	 * @throws SAXException
	 * @throws IOException
	 */
	public String toXML() throws SAXException, IOException;
	
	/**
	 * Serialize an object into XML parsable by this class
	 * @param writer The stream where the xml will be outputed
	 */
	public abstract void toXML(XMLWriter writer) throws SAXException;
	
	/**
	 * Method called to execute an action in the context of the Client / Server
	 * @throws SAXException 
	 * @throws IOException 
	 */
	public void processMessage(Client client, requetesRemote RequestBean) throws IOException, SAXException;
	
}
