// Stand-in for the transport runtime's event value: what a producer hands to the event store.
package model;

import java.util.Map;

public abstract class Event {
    public abstract String getTransportName();

    public abstract EncodedPayload getPayload();

    public abstract long getTimestampMs();

    public abstract long getUptimeMs();

    public abstract Integer getCode();

    public abstract Map<String, String> getMetadata();
}
