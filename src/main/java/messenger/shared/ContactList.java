/*
 * Keeps an ordered collection of contacts with no two sharing an ID, and writes them all inside
 * one contactlist XML element. Each contact is written by its own toXML in insertion order.
 * Lookups by ID scan the list and stop at the first match.
 */
package messenger.shared;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Vector;

import messenger.shared.xml.XMLSerializer;
import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;

/**
 * 
 * The contact list class.
 *
 *
 */
public final class ContactList implements XMLSerializer, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Vector keeps insertion order, which is the order contacts appear in the XML and in toString.
	 */
	protected Vector<Contact> _ContactList = null;
	public static final String ROOT_NODE = "contactlist"; //$NON-NLS-1$

	public ContactList() {
		_ContactList = new Vector<Contact>();
	}
	
	/**
	 * A contact whose ID is already present is silently ignored, so the first one added wins.
	 */
	public void addContact(Contact contact) {
		if (!isContactInList(contact.getContactID()))
			_ContactList.add(contact);
	}
	

	public boolean isContactInList(int id) {
		boolean bResult = false;
		
		for (Contact contact : this._ContactList) {
			if (contact.getContactID() == id) {
				bResult = true;
				break;
			}
		}
		
		return bResult;
	}
	
	public boolean removeContact(Contact c) {
		// Contact does not override equals, so only the very same instance is removed; an
		// equal-looking copy is not.
		return _ContactList.remove(c);
	}
	

	public void toXML(XMLWriter writer) throws SAXException {
		writer.startElement(ROOT_NODE);
		for (Contact contact : _ContactList) {
			contact.toXML(writer);
		}
		writer.endElement(ROOT_NODE);
	}
	
	public String toXML() throws SAXException, IOException {
		StringWriter result = new StringWriter();
		XMLWriter writer = XMLWriter.startXMLDocument(result);
		toXML(writer);
		XMLWriter.endXMLDocument(writer);
		result.close();
		return result.toString();
	}
	
	///------------------------- overriden from Object
	public String toString() {
		String result = Messages.getString("ContactList.1"); //$NON-NLS-1$
		for (Contact c : _ContactList) {
			// Every entry, including the last, is followed by " ; ".
			result += c.toString() + " ; "; //$NON-NLS-1$
		}
		return result;
	}
	
	public int size() {
		return _ContactList.size();
	}
	
	public Contact getContactAt(int i) {
		// Throws for an index outside 0 to size minus 1.
		return _ContactList.get(i);
	}
	
	public Contact getContact(int contactID) {
		Contact result = null;
		for (Contact c : _ContactList) {
			if (c.getContactID() == contactID) {
				result = c;
				break;
			}
		}
		// Null when no contact has this ID.
		return result;
	}
}
