/*
 * Represents one connected peer on a socket channel, exchanging text messages framed as a 4-byte
 * length followed by that many ISO-8859-15 bytes. readInput reassembles one frame from possibly
 * partial reads, and writeMessage builds the same framing from a message's XML form. When a read
 * reports end of stream, the client removes itself from the ClientManager singleton and closes its
 * channel. RSA keys are loaded lazily from the remote bean, keyed by clientID, so the ID must be
 * set before the first key getter is called.
 */
package messenger.shared;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.SocketChannel;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.rmi.RemoteException;

import messenger.server.ClientManager;
import messenger.shared.Message.BaseMessage;
import messenger.util.log.MessengerLogger;

import org.xml.sax.SAXException;

import requete.requetesRemote;

import rsa.KeyRSA;

public class Client {

	/**
	 * Largest chunk pulled from the channel per read while collecting a frame body; larger frames
	 * take several reads.
	 */
	public static final int BUFFER_SIZE = 512;
	/**
	 * Both directions use this single-byte charset, so each chunk of a body decodes on its own
	 * without splitting a character.
	 */
	public static final String CHARSET = "ISO-8859-15";
	
	private SocketChannel socketChannel = null;
	private int sessionID = 0;
	private int clientID = 0;
	private Charset charset = null;
	private CharsetDecoder charsetDecoder = null;
	private boolean _connected = false;
	
	private KeyRSA _publicKey = null;
	private KeyRSA _privateKey = null;
	
	private requetesRemote _bean = null;

	public Client(SocketChannel channel, requetesRemote bean) {
		this.initMethod(channel, bean);
	}
	
	public Client(SocketChannel channel,
			int ID,
			requetesRemote bean) {
		this.clientID = ID;
		this.initMethod(channel, bean);
	}
	
	private void initMethod(SocketChannel channel, requetesRemote bean) {
		this.socketChannel = channel;
		this._bean = bean;
		charset = Charset.forName(CHARSET);
		charsetDecoder = charset.newDecoder();
	}

	public int getClientID() {
		return clientID;
	}

	public void setClientID(int clientID) {
		this.clientID = clientID;
	}

	public void setSessionID(int sessionID) {
		this.sessionID = sessionID;
	}

	public int getSessionID() {
		return sessionID;
	}
	
	public synchronized String readInput() throws IOException {
		// Holds exactly the 4-byte big-endian length prefix written by writeMessage.
		ByteBuffer buffer = ByteBuffer.allocate(4);
		int nBytes = 0;
		// Returned unchanged when the first read yields 0 bytes, so callers get an empty string
		// when no data is waiting.
		String result = new String();
		
		// we look at the size to read
		if ((nBytes = socketChannel.read(buffer)) > 0) {
			// the length header may come in more than one read
			while (buffer.hasRemaining() && nBytes >= 0)
				nBytes = socketChannel.read(buffer);
			buffer.flip();
			// If the stream ended mid-header the size is forced to 0, the body loop is skipped and
			// the close branch below runs.
			int sizeToRead = (nBytes < 0) ? 0 : buffer.getInt();
			ByteBuffer dataBuffer = ByteBuffer.allocate(BUFFER_SIZE);
			
			// read
			int sizeRead = 0;
			while(sizeRead < sizeToRead && nBytes >= 0) {
				dataBuffer.clear();
				int lengthToRead = sizeToRead - sizeRead;
				// Caps the read so bytes of the next frame are never consumed; for a 1200-byte
				// body the limits are 512, 512, then 176.
				if (lengthToRead < BUFFER_SIZE)
					dataBuffer.limit(lengthToRead);
				if ((nBytes = socketChannel.read(dataBuffer)) > 0) {
					dataBuffer.flip();
					result = result + decode(dataBuffer);
					// Counts actual bytes returned, since a read may fill less than the limit.
					sizeRead += nBytes;
				}
			}
		}

		// a negative read means the connection was closed
		if (nBytes < 0) {
			// A null result tells the caller the peer is gone; by then this client is already
			// unregistered and closed.
			connectionClosed();
			result = null;
		}
		
		return result;
	}
	
	private synchronized void connectionClosed() {
		// Unregisters before closing, so the manager stops using this client before the channel
		// shuts.
		ClientManager.getInstance().removeClient(this);
		closeConnection();
	}
	
	public String decode(ByteBuffer byteBuffer) throws CharacterCodingException {
		CharBuffer charBuffer = charsetDecoder.decode(byteBuffer);				
		return charBuffer.toString();
	}
	
	public synchronized void writeMessage(BaseMessage aMessage) throws IOException, SAXException {
		String xmlMessage = aMessage.toXML();
		// encode with the charset the reader decodes with, and send the byte count
		byte[] data = xmlMessage.getBytes(CHARSET);
		ByteBuffer buffer = ByteBuffer.allocate(4 
				+ data.length);				
		// Prefix is the byte count, not the character count, matching what readInput expects with
		// getInt.
		buffer.putInt(data.length)
		.put(data)
		.flip();
		// Issued as a single write call on the channel.
		socketChannel.write(buffer);
	}
	
	public String toString() {
		return String.valueOf(clientID);
	}

	public boolean isConnected() {
		return _connected;
	}

	public void setConnectedState(boolean connected) {
		this._connected = connected;
	}

	public void closeConnection() {
		try {
			this.socketChannel.close();
		} catch (IOException e) {
			// Close failures are only logged, so callers carry on as if closed.
			MessengerLogger.getInstance().logError(MessengerLogger.Level.ERROR, Messages.getString("Client.1") + this.toString(), e);		//$NON-NLS-1$
			
		}
	}

	/**
	 * Prepare the KeyRSA member by contact the bean
	 */
	private void retrieveRSAKeys() {
		// Fetches both keys together, and only while the public key is still absent.
		if (this._publicKey == null) {
			try {
				this._publicKey = this._bean.getPublic(this.clientID);
				this._privateKey = this._bean.getPrivate(this.clientID);
			} catch (RemoteException e) {
				MessengerLogger.getInstance().logError(MessengerLogger.Level.ERROR, Messages.getString("Client.2") + this.toString(), e);		//$NON-NLS-1$
				// Both keys are reset after a remote failure, so a later getter call tries again
				// and the caller gets null this time.
				this._privateKey = null;
				this._publicKey = null;
			}
		}
	}
	
	public KeyRSA getPublicKey() {
		if (this._publicKey == null)
			retrieveRSAKeys();
		return this._publicKey;
	}
	
	public KeyRSA getPrivateKey() {
		if (this._privateKey == null)
			retrieveRSAKeys();
		return this._privateKey;
	}
}
