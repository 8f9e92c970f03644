/*
 * Holds the SQL pieces for requisitions used on REQUISITIONS_URI: the solicitacoes table, the five
 * tables it is left-joined to, a flat projection with aliased columns from those tables, and the
 * selections and sort orders. queryTables replaces the plain table with JOIN_TABLES for that Uri,
 * so the aliases and qualified names in PROJECTION and the selections resolve only in queries on
 * it.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.BaseProvider;

public class RequisitionProvider extends BaseProvider {

    public static final Uri CONTENT_URI =
            Uri.parse("content://com.example.schoolapp.requisitionprovider");
    public static final Uri REQUISITIONS_URI =
            Uri.withAppendedPath(CONTENT_URI, "solicitacoes");

    /**
     * SUM returns NULL rather than 0 when no rows match.
     */
    public static String[] SUM_NOT_VIEWED_PROJECTION = {" SUM (naoVisualizado)  "};
    public static String SORT_ORDER = "DATETIME(dataUltimaAlteracao) DESC";
    /**
     * This needs three arguments, one for each ?, for example "%ana%" three times for a substring
     * match. requesterName and channelName are aliases from PROJECTION, which SQLite also resolves
     * in WHERE, and LIKE ignores ASCII case.
     */
    public static String SEARCH_SELECTION =
            "( requesterName LIKE ? "
                    + " OR solicitacoes.descricao LIKE ?"
                    + " OR channelName LIKE ?"
                    + " )";
    /**
     * The name is qualified because every joined table has an _id column, so a bare _id would be
     * ambiguous.
     */
    public static String ID_SELECTION = "solicitacoes._id =  ?";

    /**
     * Takes one argument, compared against the integer arquivado column.
     */
    public static String ARCHIVED_SELECTION = "arquivado = ? ";
    /**
     * Without % wildcards in the argument, LIKE matches the whole status value, ignoring ASCII
     * case.
     */
    public static String STATUS_SELECTION = "status LIKE ?";

    //Colunas das requisições e dados das tabelas relacionadas
    public static String[] PROJECTION = {
            "solicitacoes._id",
            "solicitacoes.idChannel",
            "solicitacoes.descricao",
            "solicitacoes.dataCriacao",
            "solicitacoes.dataUltimaAlteracao",
            "solicitacoes.status",
            "solicitacoes.usuarioSolicitante",
            "solicitacoes.usuarioPodeAtender",
            "solicitacoes.podeSerCanceladaPeloSolicitante",
            "solicitacoes.permiteComentariosPeloSolicitante",
            "solicitacoes.existemRespostasPadroes",
            "solicitacoes.usarSomenteRespostasPadroes",
            "solicitacoes.requesterId",
            "solicitacoes.attendantId",
            "solicitacoes.clientId",
            "solicitacoes.arquivado",
            "solicitacoes.naoVisualizado",
            "solicitacoes.souAtendente",
            "solicitacoes.urlAnexo",

            "solicitante.nome AS requesterName",
            "solicitante.openFotoUsuario AS requesterAvatar",

            "atendente.nome AS attendantName",
            "atendente.openFotoUsuario AS attendantAvatar",

            "clientes.nome AS clientName",
            "clientes.openUrlFoto AS clientAvatar",

            "canais.nome AS channelName",
            "canais.descricao AS channelDescription",
            "canais.openImagemRepresentativa AS channelUrl",
            "canais.tipo AS channelType",

            "turma.nome AS teamName",
            "turma.unidade AS teamUnit",
            "turma.turno AS teamShift",

    };


    /**
     * LEFT JOIN keeps a requisition whose channel, requester, attendant, client or team row is
     * absent, and the aliased columns from that table are then NULL. teamId appears only in this
     * join and is not in PROJECTION.
     */
    public static String JOIN_TABLES = "solicitacoes " +
            "LEFT JOIN canais ON solicitacoes.idChannel =  canais._id " +
            " LEFT JOIN solicitante ON solicitacoes.requesterId = solicitante._id " +
            " LEFT JOIN atendente ON solicitacoes.attendantId = atendente._id " +
            " LEFT JOIN clientes ON solicitacoes.clientId = clientes._id " +
            " LEFT JOIN turma ON solicitacoes.teamId = turma._id ";

    public static String CREATE_TABLE = "CREATE TABLE solicitacoes ( " +
            "_id integer PRIMARY KEY, idChannel integer, descricao text, dataCriacao text, " +
            "dataUltimaAlteracao text, status text, usuarioSolicitante integer, " +
            "usuarioPodeAtender integer, podeSerCanceladaPeloSolicitante integer, " +
            "permiteComentariosPeloSolicitante integer, existemRespostasPadroes integer, " +
            "usarSomenteRespostasPadroes integer, requesterId integer, attendantId integer, " +
            "clientId integer, arquivado integer, naoVisualizado integer, souAtendente integer, " +
            "urlAnexo text, teamId integer " +
            " ); ";

    /** The tables that JOIN_TABLES joins to solicitacoes. */
    public static String[] CREATE_JOINED_TABLES = {
            "CREATE TABLE canais ( _id integer PRIMARY KEY, nome text, descricao text, "
                    + "openImagemRepresentativa text, tipo text );",
            "CREATE TABLE solicitante ( _id integer PRIMARY KEY, nome text, openFotoUsuario text );",
            "CREATE TABLE atendente ( _id integer PRIMARY KEY, nome text, openFotoUsuario text );",
            "CREATE TABLE clientes ( _id integer PRIMARY KEY, nome text, openUrlFoto text );",
            "CREATE TABLE turma ( _id integer PRIMARY KEY, nome text, unidade text, turno text );"
    };

    @Override
    protected String queryTables(final Uri uri) {
        // Only REQUISITIONS_URI gets the join; every other Uri falls back to BaseProvider.
        return REQUISITIONS_URI.equals(uri) ? JOIN_TABLES : super.queryTables(uri);
    }
}
