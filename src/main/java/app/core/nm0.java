package app.core;

public interface nm0 {
}
