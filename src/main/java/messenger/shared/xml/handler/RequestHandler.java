package messenger.shared.xml.handler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RequestHandler extends StructureHandlerBase {
	
	public RequestHandler() {
		super();
	}

	/**
	 * Maps the child's id attribute to a new request handler; a missing or unknown id gives null,
	 * and a non-numeric id throws SAXException.
	 */
	@Override
	public StructureHandler startChild(String lname, Attributes attrs) throws SAXException {
		StructureHandler handler = null;
		String value = attrs.getValue("id");
		if(value != null) {
			int id = this.readInt(value);
			
			switch(id) {
			case 1: // connection request
				handler = new ConnectionHandler();
				break;
			case 2: // add contact request
				handler = new AddContactHandler();
				break;
			case 3: // delete contact request
				handler = new DelContactHandler();
				break;
			case 4: // get contact list request
				handler = new ContactListRequestHandler();
				break;
			case 5: // get RSA keys request
				handler = new RSAKeysRequestHandler();
				break;
			}
		}
		
		return handler;
	}
}
