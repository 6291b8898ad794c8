package app.core;

public interface ConsumedValue {
}
