/*
 * Unchecked exception wrapping a message and cause for download failures.
 */
package app.core;

public final class DownloadException extends RuntimeException {

   public DownloadException(String msg, Throwable throwable) {
      super(msg, throwable);
   }
}
