/*
 * Builds the content of a message element: startElement, called by StructureDocumentHandler once
 * BambooHandler hands this handler over, creates the content and reads its isCrypted attribute,
 * then to, from, content and des-key children fill it before BambooHandler stores it as the
 * message content.
 */
package messenger.shared.xml.handler;

import messenger.shared.Message.BaseMessageContent;
import messenger.shared.Message.MessageFactory;

import org.xml.sax.Attributes;

public class ContentHandler extends StructureHandlerBase {

    /**
     * Constructeur par défaut
     */
    public ContentHandler() {
        super();
    }

    public void startElement(String lName, Attributes atts) {
        _data = MessageFactory.getFactory().createNewMessageContent();

        String value = atts.getValue("isCrypted"); //$NON-NLS-1$
        if (value != null) {
            // Only the exact text "true" marks it crypted; "TRUE" or "1" leave the flag as the
            // factory created it.
            if (value.equals("true")) { //$NON-NLS-1$
                ((BaseMessageContent)_data).setMessageCrypted(true);
            } 
            
        }
    }

    public void endDirectChild(String lName, String content) {
        if (lName.equals("to")) { //$NON-NLS-1$
            ((BaseMessageContent)_data).setTo(content);
        } else if (lName.equals("from")) { //$NON-NLS-1$
            ((BaseMessageContent)_data).setFrom(content);
        } else if (lName.equals("content")) { //$NON-NLS-1$
            ((BaseMessageContent)_data).setContent(content);
        } else if (lName.equals("des-key")) { //$NON-NLS-1$
			((BaseMessageContent) _data).setDESKey(content);	
		}
    }
}
