/*
 * Tees a stream: reads go to the wrapped upstream source, and each chunk it returns is also
 * written to a DataSink. 肌緭 calls upstream.肌緭 first, keeps the returned length as bytesRemaining,
 * and opens the sink unless that length is zero. read then counts bytesRemaining down. close
 * always closes upstream and closes the sink only if it was opened, while the remaining overrides
 * forward straight to upstream.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class CacheDataSource implements com.google.android.exoplayer2.upstream.OooO0O0 {
	/**
	 * Bytes still expected. A value of -1 means unbounded and is never decremented, and 0 makes
	 * read return -1 without calling upstream.
	 */
	public long bytesRemaining;
	public final DataSink cacheSink;
	/**
	 * Set only once the sink has been opened, so close never closes a sink that a zero-length 肌緭
	 * skipped.
	 */
	public boolean writing;
	public final com.google.android.exoplayer2.upstream.OooO0O0 upstream;

	public CacheDataSource(com.google.android.exoplayer2.upstream.OooO0O0 upstream, DataSink cacheSink) {
		this.upstream = upstream;
		cacheSink.getClass();
		this.cacheSink = cacheSink;
	}

	@Override
	public final void close() throws IOException {
		DataSink sink = this.cacheSink;

		try {
			this.upstream.close();
		} finally {
			// This runs in finally, so the sink is closed even when upstream.close throws.
			if (this.writing) {
				this.writing = false;
				sink.close();
			}
		}

	}

	@Override
	public final int read(byte[] buffer, int offset, int length) throws IOException {
		if (this.bytesRemaining == 0L) {
			return -1;
		} else {
			int bytesRead = this.upstream.read(buffer, offset, length);
			if (bytesRead > 0) {
				// Only the bytesRead bytes at offset are written, so the sink receives exactly
				// what the caller got, and results of 0 or -1 write nothing.
				this.cacheSink.write(buffer, offset, bytesRead);
				long remaining = this.bytesRemaining;
				if (remaining != -1L) {
					this.bytesRemaining = remaining - (long)bytesRead;
				}
			}

			return bytesRead;
		}
	}

	@Override
	public final long 肌緭(DataSpec dataSpec) throws IOException {
		long openedLength = this.upstream.肌緭(dataSpec);
		this.bytesRemaining = openedLength;
		if (openedLength == 0L) {
			return 0L;
		} else {
			long specLength = dataSpec.length;
			// When the request carried no length (-1) but upstream reported one, the sink gets a
			// copy of the spec with that length: an unknown-length request that opens at 5000
			// bytes hands the sink a spec of length 5000.
			if (specLength == -1L && openedLength != -1L) {
				if (specLength != openedLength) {
					dataSpec = new DataSpec(dataSpec.uri, dataSpec.httpMethod, dataSpec.httpBody, dataSpec.httpBodyLength, dataSpec.absoluteStreamPosition, dataSpec.position + 0L, openedLength, dataSpec.key, dataSpec.flags, dataSpec.customHeaders);
				}
			}

			this.writing = true;
			this.cacheSink.open(dataSpec);
			return this.bytesRemaining;
		}
	}

	@Override
	public final void 葋申湋骶映鍮秄憁鎓羭(TransferListener listener) {
		listener.getClass();
		this.upstream.葋申湋骶映鍮秄憁鎓羭(listener);
	}

	@Override
	@Nullable
	public final Uri 睳堋弗粥辊惶() {
		return this.upstream.睳堋弗粥辊惶();
	}

	@Override
	public final Map<String, List<String>> 鞈鵚主瀭孩濣痠閕讠陲檓敐() {
		return this.upstream.鞈鵚主瀭孩濣痠閕讠陲檓敐();
	}
}
