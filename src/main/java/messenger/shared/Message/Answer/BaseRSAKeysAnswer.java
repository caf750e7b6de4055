/*
 * Carries an answer with message ID 5 holding up to three RSA keys: the client's private and
 * public keys and the server's public key. The inherited toXML writes the answer element and calls
 * toXMLExt, which adds the keys.
 */
package messenger.shared.Message.Answer;

import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;

import rsa.KeyRSA;

public class BaseRSAKeysAnswer extends AnswerImpl{
	
	
	public static final String PRIVATECLIENT_NODE = "private-client";
	
	public static final String PUBLICCLIENT_NODE = "public-client";
	
	public static final String PUBLICSERVER_NODE = "public-server";
	
	private KeyRSA  _privateClient = null;
	private KeyRSA _publicClient = null;
	private KeyRSA _publicServer = null;
	
	public BaseRSAKeysAnswer ( ) {
		// ID 5 becomes the id attribute of the answer element when the message is serialized.
		super (5);
	}
	
	public BaseRSAKeysAnswer ( KeyRSA privateClient, KeyRSA publicClient, KeyRSA publicServer) {
		super ( 5 );
		
		_privateClient = privateClient;
		_publicClient = publicClient;
		_publicServer = publicServer;
	}
	
	public KeyRSA getPrivateClient() {
		return _privateClient;
	}
	
	public KeyRSA getPublicClient() {
		return  _publicClient;
	}
	
	public KeyRSA getPublicServer() {
		return _publicServer;
	}
	
	public void setPrivateClient( KeyRSA client) {
		_privateClient = client;
	}

	public void setPublicClient(KeyRSA client) {
		_publicClient = client;
	}
	
	public void setPublicServer ( KeyRSA server ) {
		_publicServer = server;
	}
	/**
	 * Each key that is set becomes a child element holding its toString text, placed after the
	 * value element and before any description; a null key is left out.
	 */
	@Override
	public void toXMLExt(XMLWriter writer) throws SAXException {
		if ( _privateClient != null )
			writer.addElement(PRIVATECLIENT_NODE, _privateClient.toString());
		
		if ( _publicClient != null )
			writer.addElement(PUBLICCLIENT_NODE, _publicClient.toString());
		
		if ( _publicServer != null )
			writer.addElement(PUBLICSERVER_NODE, _publicServer.toString());
			
	}

}
