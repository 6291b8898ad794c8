// Stands in for the image library's config built from the record.
package z6;

public class d_2 {
    public d_2(Object a, Object b, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object c, Object l, Object m) {
    }
}
