/*
 * Process-wide console logger. buildMessengerLogger creates the single instance once, and
 * getInstance returns it, or null before building. log prints timestamped messages at or above the
 * minimum level, sending ERROR and CRITICAL to standard error and the rest to standard output.
 */
package messenger.util.log;

import java.nio.charset.Charset;
import java.util.Date;

import messenger.shared.MessengerLocale;

public class MessengerLogger {
	/**
	 * Severities ordered by numeric ID from 100 to 104. Filtering compares value(), while toString
	 * gives the localized label.
	 */
	public static enum Level {
		DEBUG(100, Messages.getString("MessengerLogger.0")), //$NON-NLS-1$
		INFO(101, Messages.getString("MessengerLogger.1")), //$NON-NLS-1$
		WARNING(102, Messages.getString("MessengerLogger.2")), //$NON-NLS-1$
		ERROR(103, Messages.getString("MessengerLogger.3")), //$NON-NLS-1$
		CRITICAL(104, Messages.getString("MessengerLogger.4")); //$NON-NLS-1$
		
		private int _ID = 0;
		private String _str = null;
		
		private Level(int id, String str) {
			_ID = id;
			_str = str;
		}
		
		@Override
		public String toString() {
			return _str;
		}
		
		public int value() {
			return _ID;
		}
	}
	
	protected static MessengerLogger theLogger = null;
	
	/**
	 * Messages below this level are dropped; the default of DEBUG lets every level through.
	 */
	protected Level minLevelDisplayed = Level.DEBUG;
	
	protected MessengerLogger() {
		initMethod();
	}
	
	protected MessengerLogger(Level level) {
		minLevelDisplayed = level;
		
		initMethod();
	}
	
	private void initMethod() {
		// Logs an INFO line with the minimum level, default charset and locale, which is shown
		// unless the minimum is above INFO.
		log(Level.INFO, Messages.getString("MessengerLogger.6")+minLevelDisplayed+Messages.getString("MessengerLogger.7")+Charset.defaultCharset()+Messages.getString("MessengerLogger.11")+MessengerLocale.getLocale()+")"); //$NON-NLS-1$
	}
	
	public void log(Level level, String msg) {
		if(level.value() >= minLevelDisplayed.value()) {
			String message = "("+new Date()+Messages.getString("MessengerLogger.10")+msg; //$NON-NLS-1$
			if(level.value() >= Level.ERROR.value())
				System.err.println(message);
			else
				System.out.println(message);
		}
	}
	
	public static MessengerLogger getInstance() {
		return theLogger;
	}
	
	public static void buildMessengerLogger() {
		// Once an instance exists, further calls to either overload are ignored, so the first
		// requested level wins.
		if(theLogger == null)
			theLogger = new MessengerLogger();
	}
	
	public static void buildMessengerLogger(Level level) {
		if(theLogger == null)
			theLogger = new MessengerLogger(level);
	}

	public void logError(Level level, String message, Exception e) {
		// Appends the exception's localized message to the text and logs it at the given level.
		// The stack trace is then printed to standard error even when the level is filtered out.
		String msg = message+" : "+e.getLocalizedMessage(); //$NON-NLS-1$
		log(level, msg);
		e.printStackTrace();
	}
}
