/*
 * Writes messages under a header and parses them back with the server factory. It checks that each
 * comes back as the matching messenger.server class with its fields and session id intact. It also
 * checks that processing hands the client and bean to the content, and that broken documents are
 * refused.
 */
package messenger.shared.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import messenger.shared.Client;
import messenger.shared.Contact;
import messenger.shared.Message.Answer.AnswerImpl;
import messenger.shared.Message.Answer.BaseAnswerImpl;
import messenger.shared.Message.Error.BaseCryptedMessageError;
import messenger.shared.Message.Error.BaseErrorImpl;
import messenger.shared.Message.Event.BaseStateChangedEvent;
import messenger.shared.Message.Request.BaseAddContactRequest;
import messenger.shared.Message.Request.BaseConnectionRequest;
import messenger.shared.Message.Request.BaseContactListRequest;
import messenger.shared.Message.Request.BaseDelContactRequest;
import messenger.shared.Message.Request.BaseRSAKeysRequest;
import messenger.shared.xml.XMLParser;
import messenger.util.log.MessengerLogger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.xml.sax.SAXException;

import requete.requetesBean;

/**
 * Messages written with toXML and parsed back into the server's classes.
 */
public class ServerMessagesTest {

	private static MessageFactory factory;
	private static XMLParser parser;

	@BeforeClass
	public static void buildServerSide() {
		MessengerLogger.buildMessengerLogger(MessengerLogger.Level.CRITICAL);
		// The server factory is built once for the class, so parsing gives the server's classes.
		factory = MessageFactory.createNewFactory(MessageFactory.SERVER_FACTORY);
		parser = new XMLParser(null);
	}

	/** Writes the content under a header with session id 42, parses it back and gives its content. */
	private static BaseMessage roundTrip(BaseMessageImpl content) throws Exception {
		BaseMessageHeader header = factory.createNewMessageHeader();
		header.setSessionID(42);
		BambooMessage parsed = (BambooMessage) parser.parse(new BambooMessage(header, content).toXML());
		// The header must come back as the server's MessageHeader, keeping session id 42.
		assertTrue(parsed.getHeader() instanceof messenger.server.Message.MessageHeader);
		assertEquals(42, parsed.getHeader().getSessionID());
		return parsed.getContent();
	}

	@Test
	public void requestsComeBackAsServerClasses() throws Exception {
		BaseConnectionRequest connection = factory.createConnectionRequest();
		connection.setUsername("bob");
		connection.setPassword("0123456789abcdef0123456789abcdef");
		BaseConnectionRequest connectionBack = (BaseConnectionRequest) roundTrip(connection);
		assertTrue(connectionBack instanceof messenger.server.Message.Request.ConnectionRequest);
		assertEquals("bob", connectionBack.getUsername());
		assertEquals("0123456789abcdef0123456789abcdef", connectionBack.getPassword());
		// The password survives parsing but must not appear in the request's text form.
		assertFalse(connectionBack.toString().contains("0123456789abcdef0123456789abcdef"));

		BaseAddContactRequest add = factory.createAddContactRequest();
		add.setUsername("ann");
		BaseAddContactRequest addBack = (BaseAddContactRequest) roundTrip(add);
		assertTrue(addBack instanceof messenger.server.Message.Request.AddContactRequest);
		assertEquals("ann", addBack.getUsername());

		BaseDelContactRequest del = factory.createDelContactRequest();
		del.setContactID(5);
		BaseDelContactRequest delBack = (BaseDelContactRequest) roundTrip(del);
		assertTrue(delBack instanceof messenger.server.Message.Request.DelContactRequest);
		assertEquals(5, delBack.getContactID());

		BaseContactListRequest list = factory.createContactListRequest();
		list.setUser(7);
		BaseContactListRequest listBack = (BaseContactListRequest) roundTrip(list);
		assertTrue(listBack instanceof messenger.server.Message.Request.ContactListRequest);
		assertEquals(7, listBack.getUser());

		BaseRSAKeysRequest keys = factory.createRSAKeysRequest();
		keys.setContactID(9);
		BaseRSAKeysRequest keysBack = (BaseRSAKeysRequest) roundTrip(keys);
		assertTrue(keysBack instanceof messenger.server.Message.Request.RSAKeysRequest);
		// Each request kind keeps its single field through the round trip.
		assertEquals(9, keysBack.getContactID());
	}

	@Test
	public void cryptedChatMessageComesBack() throws Exception {
		BaseMessageContent chat = factory.createNewMessageContent();
		chat.setFrom("1");
		chat.setTo("2");
		chat.setContent("c2VjcmV0");
		// The crypted flag and the DES key travel with the content, which is kept as written.
		chat.setMessageCrypted(true);
		chat.setDESKey("a1b2c3d4");
		BaseMessageContent back = (BaseMessageContent) roundTrip(chat);
		assertTrue(back instanceof messenger.server.Message.MessageContent);
		assertEquals("1", back.getFrom());
		assertEquals("2", back.getTo());
		assertEquals("c2VjcmV0", back.getContent());
		assertTrue(back.isMessageCrypted());
		assertEquals("a1b2c3d4", back.getDESKey());
	}

	@Test
	public void accentedChatMessageComesBack() throws Exception {
		BaseMessageContent chat = factory.createNewMessageContent();
		chat.setContent("salut, ça va ? à bientôt");
		// Non-ASCII letters must survive being written and parsed.
		assertEquals("salut, ça va ? à bientôt", ((BaseMessageContent) roundTrip(chat)).getContent());
	}

	@Test
	public void cryptedMessageErrorKeepsSenderAndReceiver() throws Exception {
		BaseCryptedMessageError error = factory.createCryptedMessageError();
		error.setErrorSender(3);
		error.setErrorReceiver(4);
		BaseCryptedMessageError back = (BaseCryptedMessageError) roundTrip(error);
		assertTrue(back instanceof messenger.server.Message.Error.CryptedMessageError);
		assertEquals(3, back.getErrorSender());
		// Both the sender and the receiver ids of a crypted message error are kept.
		assertEquals(4, back.getErrorReceiver());
	}

	@Test
	public void errorAndEventComeBack() throws Exception {
		BaseErrorImpl error = factory.createErrorImpl();
		error.setErrorID(messenger.shared.Message.Error.Error.PROCESSERROR);
		error.setDescription("unknown user");
		BaseErrorImpl errorBack = (BaseErrorImpl) roundTrip(error);
		assertTrue(errorBack instanceof messenger.server.Message.Error.ErrorImpl);
		// The expected text shows the PROCESSERROR id printed as 3, followed by the description.
		assertEquals("Error 3 : unknown user", errorBack.toString());

		BaseStateChangedEvent event = factory.createNewStateChangedEvent();
		event.setContactID(5);
		event.setNewState(Contact.States.Busy);
		BaseStateChangedEvent eventBack = (BaseStateChangedEvent) roundTrip(event);
		assertTrue(eventBack instanceof messenger.server.Message.Event.StateChangedEvent);
		assertEquals(5, eventBack.getContactID());
		// The new state is kept as the same States constant.
		assertEquals(Contact.States.Busy, eventBack.getNewState());
	}

	@Test
	public void processingReachesTheContentWithClientAndBean() throws Exception {
		BaseDelContactRequest del = factory.createDelContactRequest();
		del.setContactID(5);
		// A null header still gives a document the parser accepts.
		BambooMessage parsed = (BambooMessage) parser.parse(new BambooMessage(null, del).toXML());
		requetesBean bean = new requetesBean();
		Client client = new Client(null, 7, bean);
		// processMessage must hand the exact client and bean to the parsed content.
		parsed.processMessage(client, bean);
		BaseMessageImpl content = (BaseMessageImpl) parsed.getContent();
		// The test sits in the same package, so it can read the content's _client and _RequestBean
		// fields directly.
		assertSame(client, content._client);
		assertSame(bean, content._RequestBean);
	}

	@Test
	public void plainAnswerIsTheSharedBase() throws Exception {
		AnswerImpl answer = factory.createAnswer();
		// On the server side, the plain answer is the shared BaseAnswerImpl.
		assertTrue(answer instanceof BaseAnswerImpl);
		answer.setDescription("done");
		// The description is written as its own element.
		assertTrue(answer.toXML().contains("<description>done</description>"));
	}

	@Test
	public void badDocumentsAreRefused() {
		// A request element that is never closed makes the document malformed.
		assertThrows(SAXException.class, () -> parser.parse("<bamboo><request id=\"1\"></bamboo>"));
		// A request id that is not a number is refused.
		assertThrows(SAXException.class, () -> parser.parse("<bamboo><request id=\"one\"/></bamboo>"));
	}
}
