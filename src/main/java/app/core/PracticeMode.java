/*
 * Immutable value type that pairs an exercise kind, a drawable resource id and a note, with
 * equality and hashing over all three fields.
 */
package app.core;

import androidx.annotation.DrawableRes;

/**
 * Represents a practice mode configuration for the app: its kind, an icon
 * resource and a descriptive note.
 */
public final class PracticeMode {

  public final ExerciseType kind;
  public final int iconRes;
  public final String note;

  public PracticeMode(ExerciseType kind, @DrawableRes int iconRes, String note) {
    this.kind = kind;
    this.iconRes = iconRes;
    this.note = note;
  }

  @Override
  public final int hashCode() {
    // hashCode() is called directly on both kind and note, so a null in either one makes this
    // throw NullPointerException.
    int hash = kind.hashCode() * 31;
    hash = IntHashes.combine(iconRes, hash, 31);
    return note.hashCode() + hash;
  }

  @Override
  public final String toString() {
    return StringFormat.finish(new StringBuilder("PracticeMode(kind=").append(kind).append(", icon=")
        .append(iconRes).append(", note="), note, ')');
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PracticeMode)) {
      return false;
    }
    PracticeMode other = (PracticeMode) o;
    // Compares kind by reference, so two distinct but equal-valued kind objects count as
    // different; note is compared through Checks.areEqual instead.
    if (kind != other.kind) {
      return false;
    }
    if (iconRes != other.iconRes) {
      return false;
    }
    return Checks.areEqual(note, other.note);
  }
}
