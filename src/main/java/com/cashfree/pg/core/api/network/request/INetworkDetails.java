package com.cashfree.pg.core.api.network.request;

/** Tells a network call whether the device is online. */
public interface INetworkDetails {
    boolean isNetworkConnected();
}
