package app.sqlitesupport;

/**
 * Stand-in: the sqlite library's SupportSQLiteDatabase as ReflectionInsert kind 4 (a library
 * branch) names it.
 */
public interface SupportDatabase {
}
