// Stand-in for the database library's query-intercepting program (its bound arguments).
package roomsupport;

public final class InterceptorProgram {
}
