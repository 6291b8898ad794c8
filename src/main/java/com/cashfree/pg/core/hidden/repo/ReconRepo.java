/*
 * Asks the gateway's server for an order's status.
 */
package com.cashfree.pg.core.hidden.repo;

import java.util.concurrent.ExecutorService;

import gateway.GatewayServer;
import network.Pigeon;

/** The order's status, asked of the gateway's server. */
public final class ReconRepo {
    public final ExecutorService executor;
    public final Pigeon pigeon;

    public ReconRepo(ExecutorService executorService, Pigeon pigeon) {
        this.executor = executorService;
        this.pigeon = pigeon;
    }

    /**
     * Static and synchronous: it uses neither field and returns the status on the caller's thread.
     */
    public static String getOrderStatus(String orderId) {
        return GatewayServer.orderStatus(orderId);
    }
}
