package app.core;

public interface hj0 {
}
