// Stand-in for the integrity service's token response.
package integrity;

public final class IntegrityResult {
    public final String token;

    public IntegrityResult(String token) {
        this.token = token;
    }
}
