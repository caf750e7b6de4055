/*
 * Writes messages with toXML and parses them back under the client factory. It checks that each
 * message comes back as the matching messenger.client class with its fields intact, and that
 * requests built by the client factory can be written.
 */
package messenger.shared.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import messenger.shared.Contact;
import messenger.shared.ContactList;
import messenger.shared.Message.Answer.AnswerImpl;
import messenger.shared.Message.Answer.BaseAddContactAnswer;
import messenger.shared.Message.Answer.BaseConnectionAnswer;
import messenger.shared.Message.Answer.BaseContactListAnswer;
import messenger.shared.Message.Answer.BaseDelContactAnswer;
import messenger.shared.Message.Answer.BaseRSAKeysAnswer;
import messenger.shared.Message.Error.BaseCryptedMessageError;
import messenger.shared.Message.Event.BaseStateChangedEvent;
import messenger.shared.Message.Request.BaseConnectionRequest;
import messenger.shared.xml.XMLParser;
import messenger.util.log.MessengerLogger;

import org.junit.BeforeClass;
import org.junit.Test;

import rsa.KeyRSA;

/**
 * Messages written with toXML and parsed back into the client's classes.
 */
public class ClientMessagesTest {

	/**
	 * One fixed key shared by every test contact, compared by its text form because KeyRSA does
	 * not override equals.
	 */
	private static final KeyRSA KEY = new KeyRSA(BigInteger.valueOf(65537), new BigInteger("c0ffee1234567", 16));

	private static MessageFactory factory;
	private static XMLParser parser;

	@BeforeClass
	public static void buildClientSide() {
		MessengerLogger.buildMessengerLogger(MessengerLogger.Level.CRITICAL);
		// The client factory is built once, so the parser gives back the client's classes.
		factory = MessageFactory.createNewFactory(MessageFactory.CLIENT_FACTORY);
		parser = new XMLParser(null);
	}

	private static BaseMessage parseBack(BaseMessage message) throws Exception {
		// A message written alone still parses into a full BambooMessage, whose content is what
		// the tests check.
		return ((BambooMessage) parser.parse(message.toXML())).getContent();
	}

	private static Contact contact(int id, String name) {
		return new Contact(id, name, "10.0.0." + id, Contact.States.Online, KEY, null);
	}

	private static void assertContact(int id, String name, Contact back) {
		assertEquals(id, back.getContactID());
		assertEquals(name, back.getUsername());
		assertEquals("10.0.0." + id, back.getAdress());
		assertEquals(Contact.States.Online, back.getState());
		// The parsed key is a new object, so its text is compared rather than the object.
		assertEquals(KEY.toString(), back.getPublicKey().toString());
	}

	@Test
	public void answersComeBackAsClientClasses() throws Exception {
		BaseConnectionAnswer connection = (BaseConnectionAnswer) parseBack(new BaseConnectionAnswer(true, contact(1, "bob"), "welcome"));
		assertTrue(connection instanceof messenger.client.Message.Answer.ConnectionAnswer);
		assertTrue(connection.getValue());
		assertEquals("welcome", connection.getDescription());
		// The contact nested in the answer must come back with its id, name, address, state and
		// key.
		assertContact(1, "bob", connection.getContact());

		BaseAddContactAnswer add = (BaseAddContactAnswer) parseBack(new BaseAddContactAnswer(true, "added", contact(2, "ann")));
		assertTrue(add instanceof messenger.client.Message.Answer.AddContactAnswer);
		assertEquals(2, add.getId());
		assertEquals("added", add.getDescription());
		assertContact(2, "ann", add.getContact());

		// A refused deletion carries false and keeps the id of the contact it concerns (3).
		BaseDelContactAnswer del = (BaseDelContactAnswer) parseBack(new BaseDelContactAnswer(false, "no such contact", 3));
		assertTrue(del instanceof messenger.client.Message.Answer.DelContactAnswer);
		assertEquals(false, del.getValue());
		assertEquals(3, del.getContactID());

		ContactList list = new ContactList();
		list.addContact(contact(4, "joe"));
		list.addContact(contact(5, "zoe"));
		BaseContactListAnswer listBack = (BaseContactListAnswer) parseBack(new BaseContactListAnswer(true, "two", list));
		assertTrue(listBack instanceof messenger.client.Message.Answer.ContactListAnswer);
		// The parsed list prints the same as the original, so the two contacts come back with
		// their order kept.
		assertEquals("Contact list answer : " + list, listBack.toString());

		KeyRSA other = new KeyRSA(BigInteger.valueOf(3), BigInteger.valueOf(77));
		// The arguments are the client's private key, the client's public key and the server's
		// public key, which the three getters below confirm.
		BaseRSAKeysAnswer keys = (BaseRSAKeysAnswer) parseBack(new BaseRSAKeysAnswer(other, KEY, other));
		assertTrue(keys instanceof messenger.client.Message.Answer.RSAKeysAnswer);
		assertEquals(other.toString(), keys.getPrivateClient().toString());
		assertEquals(KEY.toString(), keys.getPublicClient().toString());
		assertEquals(other.toString(), keys.getPublicServer().toString());

		// A plain answer with id -1 and value false still comes back as the client's AnswerImpl.
		AnswerImpl plain = (AnswerImpl) parseBack(new AnswerImpl(-1, false, "message inconnu"));
		assertTrue(plain instanceof messenger.client.Message.Answer.AnswerImpl);
		assertEquals(-1, plain.getId());
		assertEquals(false, plain.getValue());
		assertEquals("message inconnu", plain.getDescription());
	}

	@Test
	public void contentErrorAndEventComeBackAsClientClasses() throws Exception {
		BaseMessageContent chat = factory.createNewMessageContent();
		chat.setFrom("1");
		chat.setTo("2");
		chat.setContent("hello");
		BaseMessageContent chatBack = (BaseMessageContent) parseBack(chat);
		assertTrue(chatBack instanceof messenger.client.Message.MessageContent);
		// The text form is "Message from <from> to <to> : <content>".
		assertEquals("Message from 1 to 2 : hello", chatBack.toString());

		BaseCryptedMessageError error = factory.createCryptedMessageError();
		error.setDescription("bad key");
		BaseCryptedMessageError errorBack = (BaseCryptedMessageError) parseBack(error);
		assertTrue(errorBack instanceof messenger.client.Message.Error.CryptedMessageError);
		// The description of a crypted message error survives the round trip.
		assertEquals("bad key", errorBack.getDescription());

		BaseStateChangedEvent event = factory.createNewStateChangedEvent();
		event.setContactID(6);
		BaseStateChangedEvent eventBack = (BaseStateChangedEvent) parseBack(event);
		assertTrue(eventBack instanceof messenger.client.Message.Event.StateChangedEvent);
		// The contact id of a state change event survives the round trip.
		assertEquals(6, eventBack.getContactID());
	}

	@Test
	public void clientFactoryBuildsRequestsThatCanBeWritten() throws Exception {
		BaseConnectionRequest request = factory.createConnectionRequest();
		request.setUsername("bob");
		// The password is 32 hexadecimal characters, the form a request needs in order to be
		// written.
		request.setPassword("0123456789abcdef0123456789abcdef");
		// The username is written as a param element whose id is "user".
		assertTrue(request.toXML().contains("<param id=\"user\">bob</param>"));
	}
}
