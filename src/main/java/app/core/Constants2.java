/*
 * Shared constant holding a ConfigSpec constructed with argument 9.
 */
package app.core;

public interface Constants2 {
    ConfigSpec config=new ConfigSpec(9);
}
