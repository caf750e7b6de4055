package messenger.shared.xml;

import messenger.shared.xml.handler.StructureHandler;

/**
 * Conteneur des données de contexte d'un gestionnaire de structure, donc le
 * niveau de ce dernier (donc la profondeur dans le document XML) et son
 * StructureHandler.
 */
public class HandlerContext {

	/**
	 * Profondeur
	 */
    private final int depth;

    /**
     * StructureHandler
     */
    private final StructureHandler handler;

	/**
	 * Constructeur de HandlerContext
	 * 
	 * @param depth profondeur (niveau) de la structure
	 * @param handler StructureHandler conteneur
	 */
	protected HandlerContext(int depth, StructureHandler handler) {
		// This is the contextDepth of the parent handler at the moment the child took over; it is
		// restored when the child's structure closes, and -1 for the root handler.
		this.depth = depth;
		this.handler = handler;
	}

	/**
	 * Revoie la profondeur (niveau) de la structure
	 * 
	 * @return la profondeur de la structure
	 */
	protected int getDepth() {
		return this.depth;
	}

	/**
	 * Revoie le StructureHandler conteneur
	 * 
	 * @return le StructureHandler conteneur
	 */
	protected StructureHandler getHandler() {
		return this.handler;
	}
}
