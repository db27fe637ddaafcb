package app.room;

import app.sqlitesupport.SupportDatabase;

/**
 * Stand-in: Room's holder of an open support database, set by ReflectionInsert kind 4 (a library
 * branch).
 */
public class ConnectionHolder {
    public SupportDatabase database;
}
