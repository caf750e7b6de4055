/*
 * Event handler base that records each child's id attribute in _CurrentParam for endDirectChild to
 * dispatch on, and never creates child handlers.
 */
package messenger.shared.xml.handler;

import org.xml.sax.Attributes;

public class StructureHandlerBaseEvent extends StructureHandlerBase {
	
	protected String _CurrentParam = null;

	@Override
	public StructureHandler startChild(String lName, Attributes atts) {
		if(atts != null) {
			_CurrentParam = atts.getValue("id");
		}
		
		return null;
	}
}
