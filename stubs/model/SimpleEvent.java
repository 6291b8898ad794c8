// Stand-in for the transport runtime's event value class and its builder.
package model;

import java.util.Map;

public final class SimpleEvent extends Event {
    private final Builder builder;

    private SimpleEvent(Builder builder) {
        this.builder = builder;
    }

    @Override public String getTransportName() { return builder.transportName; }

    @Override public EncodedPayload getPayload() { return builder.payload; }

    @Override public long getTimestampMs() { return builder.timestampMs; }

    @Override public long getUptimeMs() { return builder.uptimeMs; }

    @Override public Integer getCode() { return builder.code; }

    // The builder's map itself, so the store can add metadata loaded after the event was built.
    @Override public Map<String, String> getMetadata() { return builder.metadata; }

    public static class Builder {
        public Map<String, String> metadata;
        public long timestampMs;
        public long uptimeMs;
        public Integer code;
        String transportName;
        EncodedPayload payload;

        public Builder setTransportName(String name) {
            transportName = name;
            return this;
        }

        public Builder setPayload(EncodedPayload p) {
            payload = p;
            return this;
        }

        public SimpleEvent build() {
            return new SimpleEvent(this);
        }
    }
}
