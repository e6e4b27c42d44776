/*
 * Callback interface with one method that receives a String result.
 */
package app.core;

public interface ResultListener {
    public void onResult(String s);
}
