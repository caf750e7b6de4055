/*
 * Looks up localized text for this package from a resource bundle loaded once with the messenger
 * locale. An unknown key returns the key wrapped in exclamation marks, so key X gives !X!.
 */
package messenger.shared.xml.handler;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import messenger.shared.MessengerLocale;

public class Messages {
	private static final String BUNDLE_NAME = "messenger.shared.xml.handler.messages";

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME, MessengerLocale.getLocale());

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
