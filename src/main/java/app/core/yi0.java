package app.core;

public interface yi0 {
}
