package messenger.shared.Message;

import messenger.shared.Message.Answer.AnswerImpl;
import messenger.shared.Message.Answer.BaseAddContactAnswer;
import messenger.shared.Message.Answer.BaseConnectionAnswer;
import messenger.shared.Message.Answer.BaseContactListAnswer;
import messenger.shared.Message.Answer.BaseDelContactAnswer;
import messenger.shared.Message.Answer.BaseRSAKeysAnswer;
import messenger.shared.Message.Error.BaseCryptedMessageError;
import messenger.shared.Message.Error.BaseErrorImpl;
import messenger.shared.Message.Event.BaseStateChangedEvent;
import messenger.shared.Message.Request.BaseAddContactRequest;
import messenger.shared.Message.Request.BaseConnectionRequest;
import messenger.shared.Message.Request.BaseContactListRequest;
import messenger.shared.Message.Request.BaseDelContactRequest;
import messenger.shared.Message.Request.BaseRSAKeysRequest;
import messenger.util.log.MessengerLogger;
import messenger.util.log.MessengerLogger.Level;

/**
 * Factory : creates messages : either Answer, event...
 */
// TODO clarify type of classes instantiated
public class MessageFactory {
	/*
	 * Naming errors are ok here - Undefined classes exists (exception at runtime)
	 * because they are defined in client/server code. Messages are only creating
	 * one by this factory
	 */
	// TODO change package assignment to manage client/server

	protected final static String ROOT = "messenger.";
	/**
	 * These fragments are joined into fully qualified class names, so each keeps its trailing dot:
	 * "messenger." + "server." + "Message." gives "messenger.server.Message.".
	 */
	protected final static String REQUEST = "Request.";
	protected final static String EVENT = "Event.";
	protected final static String ANSWER = "Answer.";
	protected final static String SHARED = "shared.";
	protected final static String MESSAGE = "Message.";
	protected final static String ERROR = "Error.";
	protected final static String CLIENT = "client.";
	protected final static String SERVER = "server.";
	/**
	 * The single shared factory. It stays null until createNewFactory runs, so getFactory returns
	 * null before then.
	 */
	protected static MessageFactory sTheFactory = null;

	/**
	 * Only SERVER_FACTORY is tested for. Every other value, CLIENT_FACTORY included, takes the
	 * client branch of the get*Base methods.
	 */
	public final static int SERVER_FACTORY = 1;
	public final static int CLIENT_FACTORY = 2;

	protected int _factoryType;

	/** Creates a new instance of MessageFactory */
	protected MessageFactory(int factoryType) {
		_factoryType = factoryType;

		// A null loader is only logged here; the factory is still built.
		_classLoader = MessageFactory.class.getClassLoader();
		if (_classLoader == null) {
			MessengerLogger.getInstance().log(Level.CRITICAL, Messages.getString("MessageFactory.1")); //$NON-NLS-1$
		}
	}

	/** Will load classes as needed */
	protected ClassLoader _classLoader = null;

	/**
	 * Creation method.
	 * 
	 * @param classname
	 *            The full name (including package) of the class.
	 * @return The created object, only known as an Object; callers cast it to
	 *         the expected type.
	 */
	protected Object createObject(String classname) {
		// First we load the class
		Class<?> resultClass = null;
		// Load or instantiation failures are logged and not thrown, so every create* method can
		// return null.
		Object obj = null;
		try {
			resultClass = _classLoader.loadClass(classname);
		} catch (ClassNotFoundException e) {
			MessengerLogger.getInstance().logError(Level.CRITICAL, Messages.getString("MessageFactory.2"), e); //$NON-NLS-1$
		}
		if (resultClass == null) {
			return null;
		}

		// Then we create the object it represent
		try {
			// newInstance needs an accessible no-argument constructor, which is why each message
			// class declares one.
			obj = resultClass.newInstance();
		} catch (InstantiationException e) {
			MessengerLogger.getInstance().logError(Level.CRITICAL, Messages.getString("MessageFactory.3"), e); //$NON-NLS-1$
		} catch (IllegalAccessException e) {
			MessengerLogger.getInstance().logError(Level.CRITICAL, Messages.getString("MessageFactory.3"), e); //$NON-NLS-1$
		}

		// We'll do the cast later (because we have no importance of its type
		// here) so the returned value only knows it is an Object
		return obj;
	}

	/**
	 * Creates a new AnswerImpl message instance.
	 * 
	 * @return The newly created instance.
	 */
	public AnswerImpl createAnswer() {
		String classToLoad = getAnswerBase();
		classToLoad += "AnswerImpl"; //$NON-NLS-1$
		// Null passes through the cast. A loaded class that is not an AnswerImpl throws
		// ClassCastException here.
		return (AnswerImpl) createObject(classToLoad);
	}

	/**
	 * Creates a new ConnectionRequest message instance.
	 * 
	 * @return The newly created instance.
	 */
	public BaseConnectionRequest createConnectionRequest() {
		String classToLoad = getRequestBase();
		classToLoad += "ConnectionRequest"; //$NON-NLS-1$
		return (BaseConnectionRequest) createObject(classToLoad);
	}

	/**
	 * Creates a new BaseAddContactRequest message instance.
	 * 
	 * @return The newly created instance.
	 */
	public BaseAddContactRequest createAddContactRequest() {
		String classToLoad = getRequestBase();
		classToLoad += "AddContactRequest"; //$NON-NLS-1$
		return (BaseAddContactRequest) createObject(classToLoad);
	}

	/**
	 * Creates a new BaseDelContactAnswer message instance.
	 * 
	 * @return The newly created instance.
	 */
	public BaseDelContactAnswer createDelContactAnswer() {
		String classToLoad = getAnswerBase();
		classToLoad += "DelContactAnswer"; //$NON-NLS-1$
		return (BaseDelContactAnswer) createObject(classToLoad);
	}

	/**
	 * Creates a new DelContactRequest message instance.
	 * 
	 * @return The newly created instance.
	 */
	public BaseDelContactRequest createDelContactRequest() {
		String classToLoad = getRequestBase();
		classToLoad += "DelContactRequest"; //$NON-NLS-1$
		return (BaseDelContactRequest) createObject(classToLoad);
	}

	/**
	 * Creates a new ConnectionAnswer message instance.
	 * 
	 * @return The newly created instance.
	 */
	public BaseConnectionAnswer createConnectionAnswer() {
		// Server: "messenger.shared.Message.Answer.BaseConnectionAnswer"; client:
		// "messenger.client.Message.Answer.ConnectionAnswer".
		String classToLoad = getAnswerBase();
		classToLoad += "ConnectionAnswer"; //$NON-NLS-1$
		return (BaseConnectionAnswer) createObject(classToLoad);
	}

	/**
	 * Creates a new (empty) MessageHeader message instance.
	 * 
	 * @return The newly created instance.
	 */
	public BaseMessageHeader createNewMessageHeader() {
		String classToLoad = getMessageBase();
		classToLoad += "MessageHeader"; //$NON-NLS-1$

		return (BaseMessageHeader) createObject(classToLoad);
	}

	/**
	 * Creates a new (empty) MessageContent message instance.
	 * 
	 * @return The newly created instance.
	 */
	public BaseMessageContent createNewMessageContent() {
		String classToLoad = getMessageBase();
		classToLoad += "MessageContent"; //$NON-NLS-1$
		return (BaseMessageContent) createObject(classToLoad);
	}

	/**
	 * Creates a new BaseContactListRequest message instance.
	 * 
	 * @return The newly created instance.
	 */
	public BaseContactListRequest createContactListRequest() {
		String classToLoad = getRequestBase();
		classToLoad += "ContactListRequest"; //$NON-NLS-1$
		return (BaseContactListRequest) createObject(classToLoad);
	}

	/**
	 * Creates a new BaseAddContactAnswer message instance.
	 * 
	 * @return The newly created instance.
	 */
	public BaseAddContactAnswer createAddContactAnswer() {
		String classToLoad = getAnswerBase();
		classToLoad += "AddContactAnswer"; //$NON-NLS-1$
		return (BaseAddContactAnswer) createObject(classToLoad);
	}

	/**
	 * Get the factory itself.
	 * 
	 * @return The factory
	 */
	public static MessageFactory getFactory() {
		// Null until createNewFactory has been called once.
		return sTheFactory;
	}

	/**
	 * Create a new factory
	 * 
	 * @param factoryType
	 *            The factory type (SERVER_FACTORY for server, any other value
	 *            is handled as client)
	 * @return The factory (an already created one is reused)
	 */
	public static MessageFactory createNewFactory(int factoryType) {
		// The first call fixes the factory type. A later call with another type gets the existing
		// factory, and its type is unchanged.
		if (sTheFactory == null) {
			sTheFactory = new MessageFactory(factoryType);
		}
		return sTheFactory;
	}

	/**
	 * Factory construction
	 * 
	 * @return The classname base of Answers
	 */
	protected String getAnswerBase() {
		String result = ROOT;

		// Answers are built from the shared Base classes on the server and from client classes on
		// the client. getRequestBase does the reverse.
		if (_factoryType == SERVER_FACTORY) {
			result += SHARED + MESSAGE + ANSWER + "Base"; //$NON-NLS-1$
		} else {
			result += CLIENT + MESSAGE + ANSWER;
		}

		return result;
	}

	/**
	 * Factory construction
	 * 
	 * @return The classname base of Requests
	 */
	protected String getRequestBase() {
		String result = ROOT;

		// Server: "messenger.server.Message.Request."; client:
		// "messenger.shared.Message.Request.Base", e.g. "...Request.BaseConnectionRequest".
		if (_factoryType == SERVER_FACTORY) {
			result += SERVER + MESSAGE + REQUEST;
		} else {
			result += SHARED + MESSAGE + REQUEST + "Base"; //$NON-NLS-1$
		}

		return result;
	}

	/**
	 * Factory construction
	 * 
	 * @return The classname base of MessageHeader, MessageContent
	 */
	protected String getMessageBase() {
		String result = ROOT;

		if (_factoryType == SERVER_FACTORY) {
			result += SERVER;
		} else {
			result += CLIENT;
		}

		// Gives "messenger.server.Message." or "messenger.client.Message.", with no "Base" prefix
		// for header and content classes.
		return result += MESSAGE;
	}

	private String getErrorBase() {
		String result = ROOT;

		if (_factoryType == SERVER_FACTORY) {
			result += SERVER;
		} else {
			result += CLIENT;
		}

		// Gives "messenger.server.Message.Error." or "messenger.client.Message.Error.", with no
		// "Base" prefix.
		return result += MESSAGE + ERROR;
	}

	/**
	 * Factory construction
	 * 
	 * @return The classname base of Events.
	 */
	protected String getEventBase() {
		String result = ROOT;

		if (_factoryType == SERVER_FACTORY) {
			result += SERVER;
		} else {
			result += CLIENT;
		}

		// Gives "messenger.server.Message.Event." or "messenger.client.Message.Event.", with no
		// "Base" prefix.
		return result += MESSAGE + EVENT;
	}

	// TODO define put answer class used on server
	public BaseContactListAnswer createContactListAnswer() {
		String classToLoad = getAnswerBase();
		classToLoad += "ContactListAnswer"; //$NON-NLS-1$
		return (BaseContactListAnswer) createObject(classToLoad);
	}

	// TODO define put event class used on server
	public BaseStateChangedEvent createNewStateChangedEvent() {
		String classToLoad = getEventBase();

		classToLoad += "StateChangedEvent"; //$NON-NLS-1$
		return (BaseStateChangedEvent) createObject(classToLoad);
	}

	public BaseErrorImpl createErrorImpl() {
		String classToLoad = getErrorBase();
		classToLoad += "ErrorImpl"; //$NON-NLS-1$
		return (BaseErrorImpl) createObject(classToLoad);
	}

	public BaseCryptedMessageError createCryptedMessageError() {
		String classToLoad = getErrorBase();
		classToLoad += "CryptedMessageError"; //$NON-NLS-1$
		return (BaseCryptedMessageError) createObject(classToLoad);
	}
	
	public BaseRSAKeysRequest createRSAKeysRequest (){
		// Client: "messenger.shared.Message.Request.BaseRSAKeysRequest"; server:
		// "messenger.server.Message.Request.RSAKeysRequest".
		String classToLoad = getRequestBase();
		classToLoad += "RSAKeysRequest";
		return (BaseRSAKeysRequest) createObject (classToLoad);
	}
	
	public BaseRSAKeysAnswer createRSAKeysAnswer () {
		String classToLoad = getAnswerBase();
		classToLoad += "RSAKeysAnswer";
		return (BaseRSAKeysAnswer) createObject (classToLoad);
	}
}
