/*
 * Holds the SQL pieces for the conversas table, reached through CONVERSATIONS_URI: its schema, the
 * columns queried, two sort orders and a sum of unread counts.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider;

import android.net.Uri;

public class ConversationProvider extends BaseProvider {

    public static final Uri CONTENT_URI =
            Uri.parse("content://com.example.schoolapp.conversationprovider");

    public static final Uri CONVERSATIONS_URI =
            Uri.withAppendedPath(CONTENT_URI, "conversas");

    /**
     * DATETIME parses the text timestamp so rows sort newest first; a value it cannot parse
     * becomes NULL, which SQLite places last in descending order.
     */
    public static String SORT_ORDER =
            "DATETIME(dataUltimaAtividade) DESC";


    //Ordena primeiro pela conversa selecionada e depois pela última atividade
    public static String SORT_ORDER_SELECTED =
            "isSelected DESC, DATETIME(dataUltimaAtividade) DESC";

    /**
     * SQLite's SUM returns NULL rather than 0 when no rows match, so code that reads this single
     * column must handle a null value.
     */
    public static String[] SUM_UNREAD_PROJECTION = {" SUM (totalMensagensNaoLidas)"};

    /**
     * The numbered comments give the cursor column index each name gets when this array is the
     * projection, so inserting or reordering entries shifts every later index.
     */
    public static String[] PROJECTION = {
            "_id", //0
            "nome", //1
            "nome_complementar", //2
            "criador", //3
            "idCriador", //4
            "ativo", //5
            "usuarioPodeInativar", //6
            "usuarioPodeAprovarMensagens", //7
            "openFotoRepresentativa", //8
            "identificador", //9
            "tipoConversa", //10
            "totalMensagensNaoLidas", //11
            "totalMensagensAguardandoAprovacao", //12
            "dataUltimaAtividade", //13
            "lastMessage", //14
            "isSelected", //15
            "dadosComplementares", //16
            "nameMembers" //17
    };

    public static String CREATE_TABLE = "CREATE TABLE conversas ( " +
            "_id integer PRIMARY KEY, nome text, nome_complementar text, criador text, " +
            "idCriador integer, ativo integer, usuarioPodeInativar integer, " +
            "usuarioPodeAprovarMensagens integer, openFotoRepresentativa text, " +
            "identificador text, tipoConversa text, totalMensagensNaoLidas integer, " +
            "totalMensagensAguardandoAprovacao integer, dataUltimaAtividade text, " +
            "lastMessage text, isSelected integer, dadosComplementares text, nameMembers text " +
            " ); ";
}
