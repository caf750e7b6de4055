/*
 * Tests MessengerLogger by capturing stdout and stderr around each test. Messages below the
 * logger's level are dropped, WARNING goes to stdout, and ERROR and CRITICAL go to stderr. Only
 * the first build of the shared logger counts.
 */
package messenger.util.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import messenger.util.log.MessengerLogger.Level;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MessengerLoggerTest {

	private final PrintStream _out = System.out;
	/**
	 * The real streams are kept so that restore can put them back after each test.
	 */
	private final PrintStream _err = System.err;
	private final ByteArrayOutputStream _stdout = new ByteArrayOutputStream();
	private final ByteArrayOutputStream _stderr = new ByteArrayOutputStream();

	@Before
	public void capture() {
		// Autoflush makes each logged line reach the buffer at once.
		System.setOut(new PrintStream(_stdout, true));
		System.setErr(new PrintStream(_stderr, true));
	}

	@After
	public void restore() {
		System.setOut(_out);
		System.setErr(_err);
	}

	@Test
	public void filtersByLevelAndSplitsOutputs() {
		MessengerLogger logger = new MessengerLogger(Level.WARNING);
		logger.log(Level.DEBUG, "debug line");
		logger.log(Level.INFO, "info line");
		// DEBUG and INFO are below WARNING, so nothing is written.
		assertEquals("", _stdout.toString() + _stderr.toString());

		logger.log(Level.WARNING, "warning line");
		logger.log(Level.ERROR, "error line");
		logger.log(Level.CRITICAL, "critical line");
		assertTrue(_stdout.toString().endsWith(") warning line" + System.lineSeparator()));
		// Only the ERROR and CRITICAL lines go to stderr, which gives exactly two lines.
		assertEquals(2, _stderr.toString().split(System.lineSeparator()).length);
		assertTrue(_stderr.toString().contains(") error line"));
		assertTrue(_stderr.toString().contains(") critical line"));
	}

	@Test
	public void firstBuildFixesTheLogger() {
		MessengerLogger.buildMessengerLogger(Level.ERROR);
		MessengerLogger logger = MessengerLogger.getInstance();
		// A later build leaves the existing instance in place, so the logger's level does not
		// change.
		MessengerLogger.buildMessengerLogger(Level.DEBUG);
		assertEquals(logger, MessengerLogger.getInstance());
		logger.log(Level.WARNING, "hidden");
		// WARNING is below the kept level, so nothing is printed.
		assertEquals("", _stdout.toString());
	}
}
