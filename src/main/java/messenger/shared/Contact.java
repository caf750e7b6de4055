/*
 * Holds one user's identity, network address, presence state and RSA keys, and writes them out as
 * a contact XML element. The nested States enum maps each presence state to a fixed integer code
 * and a localized label. The XML output carries the numeric code, not the label. toXML(XMLWriter)
 * emits the element inside a caller's document. The no-argument toXML wraps that element in a
 * complete standalone document and returns it as a string.
 */
package messenger.shared;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;

import messenger.shared.xml.XMLSerializer;
import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;

import rsa.KeyRSA;

/**
 * 
 * The contact class
 *
 *
 */
public final class Contact implements XMLSerializer, Serializable {
	
	/**
	 * Fixed so serialized instances stay compatible while the field layout is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The integer code is what goes on the wire; the label comes from the Messages bundle and is
	 * what toString shows.
	 */
	public enum States {
		// if you add an item here, 
		// also modify the .properties file
		Offline(0, Messages.getString("Contact.0")), //$NON-NLS-1$
		Online(1, Messages.getString("Contact.1")), //$NON-NLS-1$
		Busy(2, Messages.getString("Contact.2")), //$NON-NLS-1$
		Away(3, Messages.getString("Contact.3")); //$NON-NLS-1$
		
		private final int value;
		private final String string;

		States(int value, String string) {
			this.value = value;
			this.string = string;
		}

		public final int value() { return value; }
		public final String toString() { return string; }
		/**
		 * Linear search over all constants; an unknown code such as 7 falls back to Offline rather
		 * than failing.
		 */
		public final static States getState(int value) {
			for (States state : States.values()) {
				if (state.value() == value)
					return state;
			}
			return Offline;
		}
	};
	
	/// members
	/**
	 * The Contact Name
	 */
	protected String _Username = null;

	/**
	 * The Contact ID (unique)
	 */
	protected int _ContactID = 0;

	/**
	 * The IP Address 
	 */
	protected String _Address = null;

	/**
	 * The operational state (Online / Offline / Busy / Away)
	 */
	protected States _State = States.Offline;

	/**
	 * The public RSA key
	 */
	protected KeyRSA _pubKey = null;

	/**
	 * The private RSA key
	 */
	protected KeyRSA _privateKey = null;
	
	/// XML Tags Constant	
	public static final String ROOT_NODE = "contact"; //$NON-NLS-1$
	public static final String CONTACTID_NODE = "contact-id"; //$NON-NLS-1$
	public static final String USERNAME_NODE = "username"; //$NON-NLS-1$
	public static final String ADRESS_NODE = "address"; //$NON-NLS-1$
	public static final String STATE_NODE = "state"; //$NON-NLS-1$
	public static final String PUBKEY_NODE = "rsakey"; //$NON-NLS-1$
	/**
	 * Leaves every field at its default: ID 0, null name and address, Offline, no keys.
	 */
	public Contact() {
	}
	
	public Contact(int contactID, 
			String username, 
			String address, 
			States state,
			KeyRSA pubKey,
			KeyRSA privKey) {
		this._Username = username;
		this._ContactID = contactID;
		this._Address = address;
		this._State = state;
		this._pubKey = pubKey;
		this._privateKey = privKey;
	}
	
	/// XMLSerializable
	public String toXML() throws SAXException, IOException {
		StringWriter result = new StringWriter();
		XMLWriter writer = XMLWriter.startXMLDocument(result);
		toXML(writer);
		XMLWriter.endXMLDocument(writer);
		// Closing a StringWriter has no effect on its buffer, so the text is still read
		// afterwards.
		result.close();
		return result.toString();
	}
	
	/// overriden from Object
	public String toString() {
		// Yields the localized prefix, then e.g. "5) : alice<host> (label)", with null fields
		// printed as "null".
		return Messages.getString("Contact.9") + _ContactID + ") : " + _Username + "<" + _Address + "> (" + _State + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	}
	
	public void toXML(XMLWriter writer) throws SAXException {
		writer.startElement(ROOT_NODE);
		// The ID is always written, even when it is still the default 0.
		writer.addElement(CONTACTID_NODE, String.valueOf(_ContactID));
		writer.addElement(USERNAME_NODE, this._Username);
		// Address and public key are optional children, so readers must tolerate their absence.
		if (this._Address != null)
			writer.addElement(ADRESS_NODE, this._Address);
		if (_pubKey != null)
			writer.addElement(PUBKEY_NODE, this._pubKey.toString());
		// Writes the numeric code, e.g. Busy becomes "2", which States.getState reverses.
		writer.addElement(STATE_NODE, String.valueOf(_State.value()));
		writer.endElement(ROOT_NODE);
	}
	
	
	///------------------------- ACCESSORS / MUTATORS
	public String getAdress() {
		return _Address;
	}
	
	public void setAdress(String adress) {
		this._Address = adress;
	}

	public int getContactID() {
		return _ContactID;
	}
	
	public void setContactID(int contactID) {
		this._ContactID = contactID;
	}
	
	public String getUsername() {
		return _Username;
	}
	
	public void setUsername(String username) {
		this._Username = username;
	}
	
	public void setState(States state) {
		_State = state;
	}

	public States getState() {
		return _State;
	}
	
	public KeyRSA getPublicKey() {
		return this._pubKey;
	}
	
	public void setPublicKey(KeyRSA key) {
		this._pubKey = key;
	}
	
	public KeyRSA getPrivatecKey() {
		return this._privateKey;
	}
	
	public void setPrivateKey(KeyRSA key) {
		this._privateKey = key;
	}
	
}
