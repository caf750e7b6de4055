package messenger.shared.Message.Event;

import messenger.shared.Message.BaseMessage;

public interface Event extends BaseMessage
{
	/**
	 * Évènement de changement de l'état d'un contact ami (est-ce que ce contact
	 * est en ligne :) ?)
	 */
	public static final int STATECHANGED_EVENT = 101;

	/**
	 * Évènement d'enlèvement d'un contact de la liste d'amis.
	 */
	public static final int REMOVE_EVENT = 102;

	/**
	 * Évènement d'addition d'un contact à notre liste d'amis.
	 */
	public static final int ADD_EVENT = 103;

	/**
	 * This is the root element name for every event; BaseEventImpl adds the event code, e.g.
	 * <event id="101">.
	 */
	public static final String EVENT_ROOT = "event";
	
	/**
	 * Permet de spécifier l'identifiant de l'événement.
	 * 
	 * @param id L'identifiant de l'événement.
	 */
	public void setID( int id );
}
