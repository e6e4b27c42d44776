package app.core;

/**
 * The one setting that says where the app's requests go: the system property
 * {@code rewardmore.server} (scheme, host and port), by default the replacement backend on this
 * machine. The hosts written in the code are replaced by it.
 */
public final class ServerAddress {
    public static final String PROPERTY = "rewardmore.server";

    public static String base() {
        return System.getProperty(PROPERTY, "http://127.0.0.1:8080");
    }

    public static String resolve(String url) {
        String rest = url;
        int scheme = url.indexOf("://");
        if (scheme >= 0) {
            int path = url.indexOf('/', scheme + 3);
            rest = path < 0 ? "" : url.substring(path);
        }
        return base() + (rest.startsWith("/") ? rest : "/" + rest);
    }
}
