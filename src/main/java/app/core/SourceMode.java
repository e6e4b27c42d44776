/*
 * Three modes, SOURCE, TRANSFORMED and NONE, with ordinals 0, 1 and 2 in that order.
 */
package app.core;

public enum SourceMode {

    SOURCE,
    TRANSFORMED,
    NONE
}
