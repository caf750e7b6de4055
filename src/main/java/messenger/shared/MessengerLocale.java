package messenger.shared;

import java.util.Locale;

public class MessengerLocale {
	
	static private Locale _currentLocale = Locale.getDefault();

	/**
	 * Change The Locale
	 * @param locale
	 */
	static public void setLocale(final Locale locale) {
		_currentLocale = locale;
	}
	
	/**
	 * Get the current locale
	 * @return
	 */
	static public Locale getLocale() {
		return _currentLocale;
	}
}
