package app.core;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public final class ThumbnailEntry {

  @Nullable public Bitmap thumbnail;
  public final int width;
  public final int height;
  public final String label;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public ThumbnailEntry(
      int width,
      int height,
      @SuppressWarnings("unused") String key,
      String label) {
    this.width = width;
    this.height = height;
    this.label = label;
  }
}
