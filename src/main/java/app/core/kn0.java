package app.core;

public interface kn0 {
}
