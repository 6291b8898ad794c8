// A ranked list entry: a rank and a name.
package ranking;

public final class RankedEntry {
    public final int rank;
    public final String name;

    public RankedEntry(int rank, String name) {
        this.rank = rank;
        this.name = name;
    }
}
