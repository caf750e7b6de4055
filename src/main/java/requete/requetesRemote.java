package requete;

import java.rmi.RemoteException;

import rsa.KeyRSA;

/**
 * Remote interface of the requests bean, which keeps the RSA keys of the clients.
 */
public interface requetesRemote {

	public KeyRSA getPublic(int clientID) throws RemoteException;

	public KeyRSA getPrivate(int clientID) throws RemoteException;
}
