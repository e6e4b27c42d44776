/*
 * Abstract hook mapping a host and its peer certificates to a list, or throwing
 * SSLPeerUnverifiedException.
 */
package app.core;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class CertificateExtractor {
    public abstract List extractCertificates(String peerHost, List peerCertificates) throws SSLPeerUnverifiedException;
}
