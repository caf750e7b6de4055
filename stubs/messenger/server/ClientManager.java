/*
 * Stand-in for the messenger server's registry of connected clients (the server program is not
 * part of this project): it only keeps the clients that are added and removed.
 */
package messenger.server;

import java.util.Vector;

import messenger.shared.Client;

public class ClientManager {

	private static ClientManager _instance = null;

	private final Vector<Client> _clients = new Vector<Client>();

	public static synchronized ClientManager getInstance() {
		if (_instance == null)
			_instance = new ClientManager();
		return _instance;
	}

	public void addClient(Client client) {
		_clients.add(client);
	}

	/**
	 * @return true if the client was registered
	 */
	public boolean removeClient(Client client) {
		return _clients.remove(client);
	}
}
