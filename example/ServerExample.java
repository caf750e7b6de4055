/*
 * Runs one server-side exchange in a single process, with a loopback socket pair in place of a
 * network. The client end writes three messages, and the server end reads, parses and processes
 * each one, then answers the keys request. The server end is registered in ClientManager, and at
 * the end the code checks that it left once the client end closed.
 */
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.security.MessageDigest;
import java.util.HexFormat;

import messenger.server.ClientManager;
import messenger.shared.Client;
import messenger.shared.Message.BambooMessage;
import messenger.shared.Message.BaseMessageContent;
import messenger.shared.Message.MessageFactory;
import messenger.shared.Message.Answer.BaseRSAKeysAnswer;
import messenger.shared.Message.Request.BaseConnectionRequest;
import messenger.shared.Message.Request.BaseRSAKeysRequest;
import messenger.shared.xml.XMLParser;
import messenger.util.log.MessengerLogger;

import requete.requetesBean;

/**
 * The messenger server's part for one connection, over a loopback socket: a connection request,
 * a chat message and an RSA keys request go from the client end to the server end, which parses
 * and processes them and answers the keys request.
 * 
 * Usage: java -cp target/classes example/ServerExample.java USER PASSWORD TEXT
 */
public class ServerExample {

	public static void main(String[] args) throws Exception {
		if (args.length < 3) {
			System.err.println("usage: ServerExample USER PASSWORD TEXT");
			// Exit status 2 marks a usage error, raised before any socket is opened.
			System.exit(2);
		}
		MessengerLogger.buildMessengerLogger(MessengerLogger.Level.WARNING);
		// With the server factory, parsed messages come back as the server's own classes, as
		// ServerMessagesTest checks.
		MessageFactory factory = MessageFactory.createNewFactory(MessageFactory.SERVER_FACTORY);
		XMLParser parser = new XMLParser(null);
		requetesBean bean = new requetesBean();

		ServerSocketChannel listener = ServerSocketChannel.open();
		// Port 0 lets the system pick a free port. The connect on the next line succeeds before
		// accept is called because the listener queues the pending connection.
		listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		SocketChannel peer = SocketChannel.open(listener.getLocalAddress());
		Client server = new Client(listener.accept(), 1, bean);
		// Only one connection is needed, so the listener is closed as soon as that connection is
		// accepted.
		listener.close();
		ClientManager.getInstance().addClient(server);
		Client client = new Client(peer, bean);

		// A connection request refuses a password that is not a hexadecimal MD5 digest, so the
		// password is hashed to 32 hex characters before it is sent.
		String md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(args[1].getBytes("UTF-8")));
		BaseMessageContent chat = factory.createNewMessageContent();
		chat.setFrom("1");
		chat.setTo("2");
		chat.setContent(args[2]);
		// All three messages are written before any is read, and each waits in the socket until
		// the server end reads it.
		client.writeMessage(new BaseConnectionRequest(args[0], md5));
		client.writeMessage(chat);
		client.writeMessage(new BaseRSAKeysRequest(1));

		// There is one pass per message written above, because readInput gives back one framed
		// message at a time.
		for (int i = 0; i < 3; i++) {
			BambooMessage message = (BambooMessage) parser.parse(server.readInput());
			System.out.println("server parsed " + message.getContent().getClass().getName() + " : " + message);
			message.processMessage(server, bean);
			if (message.getContent() instanceof BaseRSAKeysRequest) {
				// The arguments are the client's private key, the client's public key and the
				// server's public key, which is left null here.
				BaseRSAKeysAnswer answer = new BaseRSAKeysAnswer(server.getPrivateKey(), server.getPublicKey(), null);
				answer.setValue(true);
				server.writeMessage(answer);
			}
		}
		System.out.println("client read :");
		System.out.println(client.readInput());

		client.closeConnection();
		// Once the client end closes, readInput gives null and the server end leaves
		// ClientManager. removeClient then returns false, so the printed flag is true.
		System.out.println("server readInput gave " + server.readInput()
				+ ", client left ClientManager : " + !ClientManager.getInstance().removeClient(server));
	}
}
