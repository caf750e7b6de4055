package messenger.shared.xml.handler;

import messenger.shared.Message.BambooMessage;
import messenger.shared.Message.BaseMessage;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Root structure handler: the top element is not matched, so it stays current and its children are
 * dispatched here.
 */
public class BambooHandler extends StructureHandlerBase {
    /**
     * L'entête
     */
    protected HeaderHandler headerHandler = null;

    /**
     * Une demande
     */
    protected RequestHandler requestHandler = null;

    /**
     * Un message
     */
    protected ContentHandler messageHandler = null;

    /**
     * une réponse
     */
    protected AnswerHandler answerHandler = null;

    /**
     * L'erreur (c'est une structure d'une BambooMessage)
     */
    protected ErrorHandler errorHandler = null;

    /**
     * L'évènement
     */
    protected EventHandler eventHandler = null;

    /**
     * le structure handler à transmettre
     */
    protected StructureHandler handler = null;

    /**
     * créer une instance du gestionnaire
     */
    public BambooHandler() {
        super();
        _data = new BambooMessage();
    }

    /**
     * Redefinit le startChild pour gerer le changement de structure.
     * @param lName : nom de l'element
     * @param atts : attributs de la balise proprietaire
     * @throws SAXException 
     */
    public StructureHandler startChild(String lName, Attributes atts)
            throws SAXException {
        // Sub-handlers are created lazily and reused; a second header in the same message gets the
        // same instance. A new BambooHandler is created for each parse.
        if (lName.equals("header")) { //$NON-NLS-1$
            if (this.headerHandler == null) {
                this.headerHandler = new HeaderHandler();
            }

            return this.headerHandler;
        } else if (lName.equals("message")) { //$NON-NLS-1$
            if (this.messageHandler == null) {
                this.messageHandler = new ContentHandler();
            }

            return this.messageHandler;
        } else if (lName.equals("request")) { //$NON-NLS-1$
            if (this.requestHandler == null) {
                this.requestHandler = new RequestHandler();
            }

            // For request, answer, error and event, the sub-handler's startChild picks the real
            // handler from the element's attributes; a null result leaves the element with this
            // handler.
            return this.requestHandler.startChild(lName, atts);
        } else if (lName.equals("answer")) { //$NON-NLS-1$
            if (this.answerHandler == null) {
                this.answerHandler = new AnswerHandler();
            }

            return this.answerHandler.startChild(lName, atts);
        } else if (lName.equals("error")) { //$NON-NLS-1$
            if (this.errorHandler == null) {
                this.errorHandler = new ErrorHandler();
            }

            return this.errorHandler.startChild(lName, atts);
        } else if (lName.equals("event")) { //$NON-NLS-1$
            if (this.eventHandler == null) {
                this.eventHandler = new EventHandler();
            }

            return this.eventHandler.startChild(lName, atts);
        }

        return null;
    }

    /**
     * Appele lorsqu'une structure enfant se termine.
     * @param lName : nom de la balise qui se ferme
     * @param h : son handler
     */
    public void endStructureChild(String lName, StructureHandler h) {
        // The header's data is the message's header, any other structure child's data its content.
        if (h instanceof HeaderHandler) {
            ((BambooMessage) this._data).setHeader((BaseMessage) h.getData());
        } else {
            ((BambooMessage) this._data).setContent((BaseMessage) h.getData());
        }
    }
}
