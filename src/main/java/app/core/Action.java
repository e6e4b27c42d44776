/*
 * Callback interface whose execute method takes no arguments and returns nothing.
 */
package app.core;

 public interface Action {
        void execute();
    }
