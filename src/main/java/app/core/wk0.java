package app.core;

public interface wk0 {
}
