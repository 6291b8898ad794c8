// The gateway SDK's ranked option: a score, higher first.
package ranking;

public class RankedOption {
    public int score;
}
