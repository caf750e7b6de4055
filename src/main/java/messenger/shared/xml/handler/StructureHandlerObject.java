/*
 * No-op handler whose result is an arbitrary Object held in _Content rather than a message. Every
 * callback does nothing and no child handlers are created, so _Content stays null unless a
 * subclass sets it.
 */
package messenger.shared.xml.handler;

import org.xml.sax.Attributes;

public class StructureHandlerObject implements StructureHandler {
	
	protected Object _Content = null;
	
	public StructureHandlerObject() {
		super();
	}

	@Override
	public void startElement(String lName, Attributes atts) {
	}

	@Override
	public void endElement(String lName, String content) {
	}

	@Override
	public StructureHandler startChild(String lName, Attributes atts) {
		return null;
	}

	@Override
	public void endDirectChild(String lName, String content) {
	}

	@Override
	public void endStructureChild(String lName, StructureHandler child) {
	}
	
	@Override
	public Object getData() {
		return _Content;
	}

}
