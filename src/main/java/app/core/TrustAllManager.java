/*
 * Provides one shared X509TrustManager whose checks all go to the platform's default trust
 * manager. That manager is looked up again on every call from a TrustManagerFactory set up with
 * the default algorithm. Failing to create or find it surfaces as CertificateException, so client
 * and server checks throw instead of returning normally.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager {
   public static final X509TrustManager trustAll = new X509TrustManager() {
      @Override
      public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
         platformTrustManager().checkClientTrusted(chain, authType);
      }

      @Override
      public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
         platformTrustManager().checkServerTrusted(chain, authType);
      }

      @Override
      public X509Certificate[] getAcceptedIssuers() {
         // getAcceptedIssuers declares no checked exception, so a failed lookup becomes an empty
         // array.
         try {
            return platformTrustManager().getAcceptedIssuers();
         } catch (CertificateException e) {
            return new X509Certificate[0];
         }
      }
   };

   // Certificate checks are delegated to the system's default trust store.
   private static X509TrustManager platformTrustManager() throws CertificateException {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         factory.init((KeyStore) null);
         // The first X509TrustManager offered by the factory is used, and managers of other kinds
         // are skipped.
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               return (X509TrustManager) manager;
            }
         }
      } catch (GeneralSecurityException e) {
         // Algorithm and key store errors are wrapped so that callers only ever see
         // CertificateException.
         throw new CertificateException(e);
      }
      // Reached when the factory offers no X509 manager at all.
      throw new CertificateException("No X509TrustManager available");
   }
}
