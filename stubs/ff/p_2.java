// Stands in for the language runtime's two-argument function (a coroutine body).
package ff;

public interface p_2 {
    Object invoke(Object receiver, Object continuation);
}
