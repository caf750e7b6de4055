/*
 * Fills an RSA keys answer created at construction, matching each direct child by element name.
 * The three key children are turned into KeyRSA objects through buildFromString, and value and
 * description go into the generic answer fields.
 */
package messenger.shared.xml.handler;

import messenger.shared.Message.Answer.Answer;
import messenger.shared.Message.Answer.BaseRSAKeysAnswer;
import messenger.shared.Message.MessageFactory;

import rsa.KeyRSA;

public class RSAKeysAnswerHandler extends StructureHandlerBase {

	public RSAKeysAnswerHandler() {
		super();
		_data = MessageFactory.getFactory().createRSAKeysAnswer();
	}

	@Override
	public void endDirectChild(String lname, String content) {
		// Children with any other name are ignored.
		if(lname.equals("private-client")) {
			((BaseRSAKeysAnswer) _data).setPrivateClient(KeyRSA.buildFromString(content));
		} else if(lname.equals("public-client")) {
			((BaseRSAKeysAnswer) _data).setPublicClient(KeyRSA.buildFromString(content));
		} else if(lname.equals("public-server")) {
			((BaseRSAKeysAnswer) _data).setPublicServer(KeyRSA.buildFromString(content));
		} else if(lname.equals("value")) {
			((Answer) _data).setValue(content);
		} else if(lname.equals("description")) {
			((Answer) _data).setDescription(content);
		}
	}
}
