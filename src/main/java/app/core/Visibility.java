/*
 * Four visibility levels declared in the order PUBLIC, PROTECTED, INTERNAL, PRIVATE, which fixes
 * their ordinals at 0 to 3.
 */
package app.core;

public enum Visibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE
}
