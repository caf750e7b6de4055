/*
 * Tests the socket Client from both sides. They check that a framed message arrives whole even
 * when its length header comes in two pieces, and that a closed peer gives null and drops the
 * client from ClientManager. They also check that the RSA keys come from the requests bean for the
 * client's id, or are null when the bean throws.
 */
package messenger.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.rmi.RemoteException;

import messenger.server.ClientManager;
import messenger.shared.Message.BambooMessage;
import messenger.shared.Message.BaseMessageContent;
import messenger.shared.Message.MessageFactory;
import messenger.shared.Message.Answer.BaseConnectionAnswer;
import messenger.shared.xml.XMLParser;
import messenger.util.log.MessengerLogger;

import org.junit.BeforeClass;
import org.junit.Test;

import requete.requetesBean;
import requete.requetesRemote;
import rsa.KeyRSA;

public class ClientTest {

	private static XMLParser parser;

	@BeforeClass
	public static void buildServerSide() {
		// The CRITICAL level keeps the output of the passing paths quiet.
		MessengerLogger.buildMessengerLogger(MessengerLogger.Level.CRITICAL);
		// The server factory is built once for the class, so the parser gives back server classes.
		MessageFactory.createNewFactory(MessageFactory.SERVER_FACTORY);
		parser = new XMLParser(null);
	}

	@Test
	public void framesMessagesAndDropsTheClosedClient() throws Exception {
		ServerSocketChannel listener = ServerSocketChannel.open();
		listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		SocketChannel peer = SocketChannel.open(listener.getLocalAddress());
		// The server end gets id 7 and is registered so that the test can later check it was
		// dropped.
		Client serverEnd = new Client(listener.accept(), 7, new requetesBean());
		listener.close();
		ClientManager.getInstance().addClient(serverEnd);

		StringBuilder text = new StringBuilder();
		// Each pass adds 26 characters, so the loop stops at 24 copies (624 characters, 623 after
		// trim), with non-ASCII letters whose byte count can differ from their character count.
		while (text.length() < 600)
			text.append("salut, ça va ? à bientôt. ");
		BaseMessageContent chat = MessageFactory.getFactory().createNewMessageContent();
		chat.setContent(text.toString().trim());
		// A Client used only to write needs no bean, so null is passed here.
		new Client(peer, null).writeMessage(chat);

		BambooMessage back = (BambooMessage) parser.parse(serverEnd.readInput());
		assertEquals(chat.getContent(), ((BaseMessageContent) back.getContent()).getContent());

		// the length header split over two reads
		byte[] data = chat.toXML().getBytes(Client.CHARSET);
		// The frame is a 4-byte big-endian length followed by that many bytes of the encoded XML.
		ByteBuffer framed = ByteBuffer.allocate(4 + data.length).putInt(data.length).put(data);
		// Only the first 2 of the 4 header bytes are sent, so readInput must wait for the rest of
		// the header before it knows the length.
		peer.write(ByteBuffer.wrap(framed.array(), 0, 2));
		new Thread(() -> {
			try {
				// The 200 ms delay makes it likely that the server end has already read the
				// partial header before the rest arrives.
				Thread.sleep(200);
				peer.write(ByteBuffer.wrap(framed.array(), 2, framed.capacity() - 2));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}).start();
		back = (BambooMessage) parser.parse(serverEnd.readInput());
		assertEquals(chat.getContent(), ((BaseMessageContent) back.getContent()).getContent());

		peer.close();
		// With the peer closed, readInput gives null and the server end removes itself from
		// ClientManager, so the removal on the next line finds nothing.
		assertNull(serverEnd.readInput());
		assertFalse(ClientManager.getInstance().removeClient(serverEnd));
	}

	@Test
	public void keysComeFromTheBeanForTheClientId() throws Exception {
		requetesBean bean = new requetesBean();
		Client client = new Client(null, 7, bean);
		KeyRSA publicKey = client.getPublicKey();
		// Keys are compared by their text, because KeyRSA does not override equals.
		assertEquals(bean.getPublic(7).toString(), publicKey.toString());
		assertEquals(bean.getPrivate(7).toString(), client.getPrivateKey().toString());
		// A second call returns the same key object, so the key is fetched once and then kept.
		assertSame(publicKey, client.getPublicKey());
		// Another id (8) gets a different key, so the key depends on the id passed to the bean.
		assertFalse(publicKey.toString().equals(bean.getPublic(8).toString()));

		Contact contact = new Contact(7, "bob", null, Contact.States.Online, publicKey, null);
		// The public key must survive the trip through a connection answer's contact.
		BambooMessage back = (BambooMessage) parser.parse(new BaseConnectionAnswer(true, contact, null).toXML());
		assertEquals(publicKey.toString(), ((BaseConnectionAnswer) back.getContent()).getContact().getPublicKey().toString());
	}

	@Test
	public void noKeysWhenTheBeanFails() {
		// A bean whose calls always throw RemoteException must leave both keys null rather than
		// make the Client fail.
		Client client = new Client(null, 7, new requetesRemote() {
			public KeyRSA getPublic(int clientID) throws RemoteException {
				throw new RemoteException("bean down");
			}

			public KeyRSA getPrivate(int clientID) throws RemoteException {
				throw new RemoteException("bean down");
			}
		});
		assertNull(client.getPublicKey());
		assertNull(client.getPrivateKey());
	}
}
