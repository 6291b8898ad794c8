package app.core;

public interface nj0 {
}
