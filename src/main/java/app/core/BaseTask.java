package app.core;

/**
 * Adds no members, so any BaseTask works wherever a Task is expected.
 */
public interface BaseTask extends Task {
}
