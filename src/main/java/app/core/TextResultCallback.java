/*
 * Callback that receives a project id together with its current text content.
 */
package app.core;

public interface TextResultCallback {
    void onTextResult(String projectId, String currentContent);
}
