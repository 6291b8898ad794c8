package app.core;

public interface al0 {
}
