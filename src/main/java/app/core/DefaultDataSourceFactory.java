package app.core;

import com.google.android.exoplayer2.upstream.DefaultDataSource;

/**
 * Factory that wraps each {@link DefaultDataSource} created by the given
 * {@link DefaultDataSource.Factory} in a {@link TransferDataSource}.
 */

public final class DefaultDataSourceFactory implements com.google.android.exoplayer2.upstream.OooO0O0.OooO00o {
  public final DefaultDataSource.Factory factory;

  public DefaultDataSourceFactory(DefaultDataSource.Factory factory) {
    this.factory = factory;
  }

  @Override
  public final com.google.android.exoplayer2.upstream.OooO0O0 肌緭() {
    DefaultDataSource source = factory.肌緭();
    StringPairSink.accept("", "");
    return new TransferDataSource(source);
  }
}
