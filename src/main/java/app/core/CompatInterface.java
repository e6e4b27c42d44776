package app.core;

public interface CompatInterface extends SizeProvider {
}
