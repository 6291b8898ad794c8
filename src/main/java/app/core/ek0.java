package app.core;

public interface ek0 {
}
