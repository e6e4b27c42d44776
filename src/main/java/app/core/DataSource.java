/*
 * Declares a random-access byte source with open, close, readiness and size calls, plus reads at a
 * long position and writes at an int position, each failing with DataSourceException.
 */
package app.core;

import com.google.android.exoplayer2.upstream.DataSourceException;

public interface DataSource {
   void close() throws DataSourceException;

   long getSize() throws DataSourceException;

   boolean isReady();

   void open() throws DataSourceException;

   int readAt(long position, byte[] buffer) throws DataSourceException;

   void writeAt(int position, byte[] buffer) throws DataSourceException;
}
