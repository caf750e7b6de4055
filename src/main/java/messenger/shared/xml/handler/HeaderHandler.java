/*
 * Builds a message header: a fresh header is created at each element start, and the session-id
 * child text is stored in it as an int.
 */
package messenger.shared.xml.handler;

import messenger.shared.Message.BaseMessageHeader;
import messenger.shared.Message.MessageFactory;

import org.xml.sax.Attributes;

public class HeaderHandler extends StructureHandlerBase {

	public HeaderHandler() {
		super();
	}

	@Override
	public void startElement(String lName, Attributes atts) {
		_data = MessageFactory.getFactory().createNewMessageHeader();
	}

	@Override
	public void endDirectChild(String lName, String content) {
		// Uses Integer.parseInt directly, so bad text throws NumberFormatException rather than
		// readInt's logged SAXException.
		if(lName.equals("session-id")) {
			((BaseMessageHeader)_data).setSessionID(Integer.parseInt(content));
		}
	}
	
}
