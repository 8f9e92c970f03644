package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.migration;

import io.realm.RealmMigration;

/**
 * The migration of the Realm schema (version 19). Its steps belong with the Realm model classes,
 * which are not in this tree.
 */
public class DatabaseMigration implements RealmMigration {
}
