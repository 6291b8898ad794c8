package com.cashfree.pg.core.hidden.repo;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import network.Pigeon;

/**
 * The gateway's order status. Its server is a stand-in: an order stays ACTIVE (unpaid) unless a
 * caller sets its status.
 */
public final class ReconRepo {
    public static final ConcurrentHashMap<String, String> orderStatus = new ConcurrentHashMap<>();

    public final ExecutorService executor;
    public final Pigeon pigeon;

    public ReconRepo(ExecutorService executorService, Pigeon pigeon) {
        this.executor = executorService;
        this.pigeon = pigeon;
    }

    public static String getOrderStatus(String orderId) {
        return orderStatus.getOrDefault(orderId, "ACTIVE");
    }

    public static void setOrderStatus(String orderId, String status) {
        orderStatus.put(orderId, status);
    }
}
