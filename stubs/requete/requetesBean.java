/*
 * Stand-in for the requests bean, an EJB of the messenger's server side (not part of this
 * project): for a client id it makes an RSA key pair on first demand and gives the same pair
 * after that.
 */
package requete;

import java.rmi.RemoteException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Map;

import rsa.KeyRSA;

public class requetesBean implements requetesRemote {

	private static final int KEY_SIZE = 1024;

	/** For each client id: its public key, then its private key */
	private final Map<Integer, KeyRSA[]> _keys = new HashMap<Integer, KeyRSA[]>();

	public KeyRSA getPublic(int clientID) throws RemoteException {
		return keysOf(clientID)[0];
	}

	public KeyRSA getPrivate(int clientID) throws RemoteException {
		return keysOf(clientID)[1];
	}

	private synchronized KeyRSA[] keysOf(int clientID) throws RemoteException {
		KeyRSA[] keys = _keys.get(clientID);
		if (keys == null) {
			try {
				KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA"); //$NON-NLS-1$
				generator.initialize(KEY_SIZE);
				KeyPair pair = generator.generateKeyPair();
				RSAPublicKey publicKey = (RSAPublicKey) pair.getPublic();
				RSAPrivateKey privateKey = (RSAPrivateKey) pair.getPrivate();
				keys = new KeyRSA[] { new KeyRSA(publicKey.getPublicExponent(), publicKey.getModulus()),
						new KeyRSA(privateKey.getPrivateExponent(), privateKey.getModulus()) };
			} catch (GeneralSecurityException e) {
				throw new RemoteException("No RSA key pair for client " + clientID, e); //$NON-NLS-1$
			}
			_keys.put(clientID, keys);
		}
		return keys;
	}
}
