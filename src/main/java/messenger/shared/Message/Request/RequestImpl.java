/*
 * Common base for requests: toXML wraps whatever each subclass's toXMLExt writes in a request
 * element whose id attribute is the request type, for example 3 for a contact removal.
 */
package messenger.shared.Message.Request;

import messenger.shared.Message.BaseMessageImpl;
import messenger.shared.xml.XMLWriter;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public abstract class RequestImpl extends BaseMessageImpl implements Request
{
	private int requestID = -1;
	
	public RequestImpl()
	{
		super();
	}
	
	public RequestImpl(int requestID)
	{
		super();

		this.requestID = requestID;
	}
	
	public int getRequestID()
	{
		return this.requestID;
	}
	
	public void setRequestID(int requestID)
	{
		this.requestID = requestID;
	}
	
	public final void toXML(XMLWriter writer) throws SAXException
	{
		// With the default -1, or any ID at or below zero, nothing is written and toXMLExt is
		// never called.
		if (this.requestID > 0)
		{
			AttributesImpl atts = new AttributesImpl();

			atts.addAttribute("", "", ID_ATTR, "CDATA", String.valueOf(this.requestID)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			writer.startElement(REQUEST_ROOT, atts);
			
			this.toXMLExt(writer);

			writer.endElement(REQUEST_ROOT);
		}
	}
	
	public abstract void toXMLExt(XMLWriter writer) throws SAXException;
}
