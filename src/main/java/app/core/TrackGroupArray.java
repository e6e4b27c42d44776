package app.core;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Holds an array of {@link Format2} entries.
 * */
public final class TrackGroupArray implements com.google.android.exoplayer2.OooO {

  public static final TrackGroupArray EMPTY = new TrackGroupArray();

  public static final BundleCreator CREATOR = new BundleCreator(3);

  /** The number of entries in {@link #tracks}. */
  public final int length;

  public final Format2[] tracks;

  // Lazily initialized hashcode.
  public int cachedHash;

  /**
   * @param tracks The tracks.
   */
  public TrackGroupArray(Format2... tracks) {
    this.tracks = tracks;
    this.length = tracks.length;
  }

  /**
   * @return The index in the array of a given entry, or -1 if it is not present.
   */
  public final int indexOf(Format2 group) {
    for (int i = 0; i < length; i++) {
      if (tracks[i] == group) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int hashCode() {
    if (cachedHash == 0) {
      cachedHash = Arrays.hashCode(tracks);
    }
    return cachedHash;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackGroupArray other = (TrackGroupArray) obj;
    return length == other.length && Arrays.equals(tracks, other.tracks);
  }
}
