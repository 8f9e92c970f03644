/*
 * Holds the SQL pieces for the comentarios table, reached through COMMENTS_URI, where each
 * comment's requisition is kept in idRequisition.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.BaseProvider;

public class RequisitionCommentProvider extends BaseProvider {
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.example.schoolapp.requisitioncommentsprovider");
    public static final Uri COMMENTS_URI =
            Uri.withAppendedPath(CONTENT_URI, "comentarios");

    /**
     * Ascending order, so comments are read oldest first; DATETIME turns a dataCriacao it cannot
     * parse into NULL, which sorts first.
     */
    public static String SORT_ORDER =
            "DATETIME(dataCriacao) ASC";

    //Colunas retornadas nas consultas de comentários
    public static String[] PROJECTION = {
            "_id",
            "texto",
            "tipo",
            "usuarioCriouComentario",
            "idRequisition",
            "dataCriacao",
            "idUser",
            "urlAnexo",
            "nome",
            "openFotoUsuario"
    };

    /**
     * The column names match PROJECTION one for one, and idRequisition has no foreign key, so
     * SQLite does not check that the requisition exists.
     */
    public static String CREATE_TABLE = "CREATE TABLE comentarios ( " +
            "_id integer PRIMARY KEY, texto text, tipo integer, usuarioCriouComentario integer, " +
            "idRequisition integer, dataCriacao text, idUser integer, urlAnexo text, nome text, " +
            "openFotoUsuario text " +
            " ); ";
}
