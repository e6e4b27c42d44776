/*
 * Keyed store of request results supporting lookup, insertion and full clearing.
 */
package app.core;

public interface RequestStore {
    RequestResult fetch(String key);

    void clear();

    void store(String key, RequestResult result);
}
