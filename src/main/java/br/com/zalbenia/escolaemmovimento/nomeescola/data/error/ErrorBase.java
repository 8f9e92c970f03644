/*
 * The base for app errors: a code, a message text and an Android string resource id, all fixed at
 * construction.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

public abstract class ErrorBase {
    public final String code;
    public final String message;
    /**
     * The user-facing text can live here alone; MaxFileSizeError leaves message empty and puts its
     * text in this resource.
     */
    public final int messageRes;

    protected ErrorBase(final String code, final String message, final int messageRes) {
        this.code = code;
        this.message = message;
        this.messageRes = messageRes;
    }
}
