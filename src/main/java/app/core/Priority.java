/*
 * Lists four priority levels, declared from IMMEDIATE down to LOW.
 */
package app.core;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
