// Stands in for the image library's config record.
package z6;

public class f_2 {
    public Object a, b, c, e, f, g, h, i, j, k, l, m;
}
