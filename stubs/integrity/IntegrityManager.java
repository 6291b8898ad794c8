// Stand-in for the integrity service (no server): answers a token request from the nonce it is given; a request
// without a nonce fails.
package integrity;

import android.util.Base64;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class IntegrityManager {
    public Task<IntegrityResult> requestIntegrityToken(String nonce) {
        TaskCompletionSource<IntegrityResult> source = new TaskCompletionSource<>();
        if (nonce == null || nonce.isEmpty()) source.setException(new IllegalArgumentException("Nonce is missing."));
        else source.setResult(new IntegrityResult(Base64.encodeToString(nonce.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE)));
        return source.task;
    }
}
