/*
 * Receives the outcome of a config fetch: the parsed config, or an error response.
 */
package com.cashfree.pg.core.hidden.network;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;

public interface IConfigResponseListener {
    void onSuccess(ConfigResponse configResponse);

    void onFailure(CFErrorResponse errorResponse);
}
