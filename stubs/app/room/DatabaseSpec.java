package app.room;

/**
 * Stand-in: Room's database spec taken by ReflectionQuery's library constructor.
 */
public class DatabaseSpec {
}
