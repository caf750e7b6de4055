/*
 * Routes each request child to a fresh handler chosen by its numeric id attribute: connection, add
 * contact, delete contact, contact list or RSA keys.
 */
package messenger.shared.xml.handler;

import messenger.shared.Message.Request.Request;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RequestHandler extends StructureHandlerBase {
	
	public RequestHandler() {
		super();
	}

	@Override
	public StructureHandler startChild(String lname, Attributes attrs) throws SAXException {
		StructureHandler handler = null;
		// A missing id, or an id matching none of the five cases, returns null. A non-numeric id
		// makes readInt throw SAXException.
		String value = attrs.getValue("id");
		if(value != null) {
			int id = this.readInt(value);
			
			switch(id) {
			case Request.CONNECTION_REQUEST: // connection request
				handler = new ConnectionHandler();
				break;
			case Request.ADDCONTACT_REQUEST: // add contact request
				handler = new AddContactHandler();
				break;
			case Request.DELCONTACT_REQUEST: // delete contact request
				handler = new DelContactHandler();
				break;
			case Request.CONTACTLIST_REQUEST: // get contact list request
				handler = new ContactListRequestHandler();
				break;
			case Request.RSAKEYS_REQUEST: // get RSA keys request
				handler = new RSAKeysRequestHandler();
				break;
			}
		}
		
		return handler;
	}
}
