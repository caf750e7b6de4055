/*
 * Returns localized text by key from a resource bundle loaded once, at class initialization, for
 * the locale MessengerLocale.getLocale() gives.
 */
package messenger.shared.Message.Event;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import messenger.shared.MessengerLocale;

public class Messages
{
	private static final String BUNDLE_NAME = "messenger.shared.Message.Event.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(
			BUNDLE_NAME, MessengerLocale.getLocale());

	private Messages()
	{
	}

	public static String getString(String key)
	{
		try
		{
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e)
		{
			// A missing key does not throw: an absent key K comes back as !K!.
			return '!' + key + '!';
		}
	}
}
