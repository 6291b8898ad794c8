package app.core;

public interface zm0 {
}
