/*
 * Key object that carries items, a separator, a weight, a label and a suffix. Only the separator,
 * suffix and label feed its hash, so keys that differ only in items or weight hash the same.
 */
package app.core;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CompositeKey {

  public final List<ShapeGroup> items;
  public final char separator;
  public final double weight;
  public final String label;
  public final String suffix;

  public CompositeKey(
      ArrayList items,
      char separator,
      double weight,
      String label,
      String suffix) {

    this.items = items;
    this.separator = separator;
    this.weight = weight;
    this.label = label;
    this.suffix = suffix;
  }

  @Override
  public final int hashCode() {
    return computeHash(separator, suffix, label);
  }

  public static int computeHash(
      char separator,
      String suffix,
      String label) {

    int hash = 31 * separator;
    hash = HashCodes.combine(suffix, hash, 31);
    // Calls label.hashCode() directly, so a null label throws NullPointerException.
    hash += label.hashCode();
    return hash;
  }
}
