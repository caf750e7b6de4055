/*
 * Checks that toXML refuses requests with invalid data by throwing SAXException: a non-MD5
 * password, user 0, contact id -1, or a null username.
 */
package messenger.shared.Message.Request;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.xml.sax.SAXException;

public class RequestCheckTest {

	@Test
	public void wrongDataIsNotWritten() {
		assertThrows(SAXException.class, () -> new BaseConnectionRequest("bob", "not an md5 digest").toXML());
		assertThrows(SAXException.class, () -> new BaseContactListRequest(0).toXML());
		assertThrows(SAXException.class, () -> new BaseDelContactRequest(-1).toXML());
		assertThrows(SAXException.class, () -> new BaseAddContactRequest(null).toXML());
	}
}
