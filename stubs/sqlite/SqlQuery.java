// Stand-in for the database library's SQL query.
package sqlite;

public interface SqlQuery {
    String getSql();
}
