// Stand-in for the push service's token client (only null-checked by its callers).
package messaging;

public final class TokenClient {}
