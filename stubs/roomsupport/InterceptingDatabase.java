// Stand-in for the database library's query-intercepting database.
package roomsupport;

public final class InterceptingDatabase {
}
