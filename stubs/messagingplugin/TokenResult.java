// Stand-in for the engine messaging plugin's token reply.
package messagingplugin;

public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
