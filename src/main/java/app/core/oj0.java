package app.core;

public interface oj0 {
}
