package app.core;

public interface kj0 {
}
