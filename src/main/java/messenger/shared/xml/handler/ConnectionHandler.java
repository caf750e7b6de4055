/*
 * Builds a connection request from the user and pass parameters, choosing by the inherited
 * _CurrentParam rather than by the closing element's name; other parameters are ignored.
 */
package messenger.shared.xml.handler;

import messenger.shared.Message.MessageFactory;
import messenger.shared.Message.Request.BaseConnectionRequest;

public class ConnectionHandler extends StructureHandlerBaseRequest {
    public ConnectionHandler() {
        super();
        _data = MessageFactory.getFactory().createConnectionRequest();
    }

    public void endDirectChild(String lname, String content) {
        if (_CurrentParam.equals("user")) { //$NON-NLS-1$
            ((BaseConnectionRequest) _data).setUsername(content);
        } else if (_CurrentParam.equals("pass")) { //$NON-NLS-1$
            ((BaseConnectionRequest) _data).setPassword(content);
        }
    }
}
