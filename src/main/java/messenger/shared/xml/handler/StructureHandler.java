/*
 * Callback contract for parsing one XML structure. It covers element start and end, children that
 * may get their own handler, plain-text children, finished nested handlers, and retrieval of the
 * built object.
 */
package messenger.shared.xml.handler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface StructureHandler {
	public void startElement(String lName, Attributes atts) throws SAXException;
	
	public void endElement(String lName, String content);
	
	public StructureHandler startChild(String lName, Attributes atts) throws SAXException;
	
	public void endDirectChild(String lName, String content) throws SAXException;
	
	public void endStructureChild(String lName, StructureHandler child);
	
	public Object getData();
}
