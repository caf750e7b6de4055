package messenger.shared.Message.Error;

import messenger.shared.Message.BaseMessage;

/**
 * Interface de base pour tout les messages d'erreurs de manipulation.
 */
public interface Error extends BaseMessage
{
	/**
	 * Valeur de base pour un message d'erreur (Error)
	 * en XML. Ce document peut contenir :
	 * 	- description (optionel)
	 * 
	 * Nom de la racine du XML pour un élément Error.
	 */
	public static final String ERROR_ROOT = "error";	//$NON-NLS-1$
	
	/**
	 * Valeur constante représentant le identifiant pour les erreurs de
	 * Parser SAX.
	 */
	public static final int SAXERROR = 1;
	
	/**
	 * Valeur constante représentant le identifiant pour les erreurs de
	 * Manipulation d'un message crypté.
	 */
	public static final int CRYPTEDERROR = 2;
	
	/**
	 * Valeur constante représentant le identifiant pour les erreurs de
	 * Traitement d'une requête
	 */
	public static final int PROCESSERROR = 3;
	
	/**
	 * MUTATIVE. Permet de spécifier une description (texte) pour
	 * ce message d'erreur.
	 * 
	 * @param content La description de l'erreur.
	 */
	public void setDescription(String content);
	
	/**
	 * Retourne la description (texte) associée à ce message d'erreur.
	 * Si aucune description n'a été spécifiée, result null.
	 * 
	 * @return La description de l'erreur ou null.
	 */
	public String getDescription();
}
