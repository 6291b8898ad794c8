package app.core;

public interface et0 {
}
