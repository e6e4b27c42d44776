/*
 * Plain mutable holder for one HTTP request's status: whether loading is underway, whether it
 * finished, and the open connection.
 */
package app.core;

import com.solraren.sdk.basic.model.BYBaseModel;

import java.net.HttpURLConnection;

public final class ConnectionState extends BYBaseModel {
    public ConnectionState() {
    }

    public boolean loading = false;

    public boolean finished = false;

    public HttpURLConnection connection = null;
}
