/*
 * Tests ContactList: one entry per contact id, lookup by id and by position, removal, and text
 * form. It also tests the mapping from state numbers to States, and that every package finds its
 * own text bundle.
 */
package messenger.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ContactListTest {

	@Test
	public void keepsOneContactPerIdAndShowsTheirStates() {
		ContactList list = new ContactList();
		Contact bob = new Contact(1, "bob", "10.0.0.1", Contact.States.getState(1), null, null);
		Contact ann = new Contact(2, "ann", null, Contact.States.getState(2), null, null);
		list.addContact(bob);
		list.addContact(ann);
		// A second contact with id 1 is ignored, so the list keeps 2 entries and the first bob.
		list.addContact(new Contact(1, "other bob", null, Contact.States.Away, null, null));

		assertEquals(2, list.size());
		assertSame(bob, list.getContact(1));
		assertNull(list.getContact(3));
		// The text form shows state numbers 1 and 2 as Online and Busy.
		assertEquals("Contact list : Contact (1) : bob<10.0.0.1> (Online) ; Contact (2) : ann<null> (Busy) ; ",
				list.toString());

		assertTrue(list.removeContact(bob));
		// Removing a contact that is already gone returns false and changes nothing.
		assertFalse(list.removeContact(bob));
		assertFalse(list.isContactInList(1));
		// After bob is removed, ann moves up to index 0.
		assertSame(ann, list.getContactAt(0));
	}

	@Test
	public void unknownStateNumberIsOffline() {
		// A number with no state, such as 9, falls back to Offline.
		assertEquals(Contact.States.Offline, Contact.States.getState(9));
		assertEquals("Away", Contact.States.getState(3).toString());
	}

	@Test
	public void everyPackageReadsItsBundle() {
		String[] texts = {
				messenger.shared.Messages.getString("Contact.9"),
				messenger.shared.Message.Messages.getString("BaseMessageContent.1"),
				messenger.shared.Message.Answer.Messages.getString("AnswerImpl.0"),
				messenger.shared.Message.Error.Messages.getString("BaseErrorImpl.5"),
				messenger.shared.Message.Event.Messages.getString("BaseEventImpl.0"),
				messenger.shared.Message.Request.Messages.getString("BaseAddContactRequest.0"),
				messenger.shared.xml.Messages.getString("XMLParser.2"),
				messenger.shared.xml.handler.Messages.getString("StructureHandlerBase.0"),
				messenger.util.log.Messages.getString("MessengerLogger.3") };
		// A text that starts with "!" would mean its key was missing from that package's bundle.
		for (String text : texts)
			assertFalse(text, text.startsWith("!"));
		assertEquals("description", texts[2]);
		assertEquals("!no.such.key!", messenger.shared.Messages.getString("no.such.key"));
	}
}
