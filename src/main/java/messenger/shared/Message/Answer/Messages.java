/*
 * Looks up localized strings in a resource bundle that is loaded once, at class initialization,
 * for the locale that MessengerLocale gives.
 */
package messenger.shared.Message.Answer;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import messenger.shared.MessengerLocale;

public class Messages {
	private static final String BUNDLE_NAME = "messenger.shared.Message.Answer.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME, MessengerLocale.getLocale());

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key yields the key wrapped in exclamation marks, so "AnswerImpl.0" gives
			// "!AnswerImpl.0!".
			return '!' + key + '!';
		}
	}
}
