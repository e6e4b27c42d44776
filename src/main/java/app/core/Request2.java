/*
 * Declares clear and release, both without arguments, for implementers to define.
 */
package app.core;

public interface Request2 {
    void clear();

    void release();
}
