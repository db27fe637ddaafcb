package core;

/**
 * Stand-in: the sqlite library's open-helper callback, used by ObjectSupplier kind 3 (a library
 * branch).
 */
public abstract class DatabaseCallback {
}
