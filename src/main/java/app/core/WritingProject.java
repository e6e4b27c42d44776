/*
 * Immutable record of a writing project's id, title, body and update time, with equality and
 * hashing over all four fields and a readable toString.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class WritingProject {
   public final String id;
   public final String title;
   public final String body;
   public final long updatedAt;

   public WritingProject(String id, String title, String body, long updatedAt) {
      // Each string argument is checked by RuntimeChecks with its parameter name before it is
      // assigned; updatedAt is a primitive and is not checked.
      RuntimeChecks.checkNotNullParameter(id, "id");
      RuntimeChecks.checkNotNullParameter(title, "title");
      RuntimeChecks.checkNotNullParameter(body, "body");
      this.id = id;
      this.title = title;
      this.body = body;
      this.updatedAt = updatedAt;
   }

   @Override
   public final String toString() {
      return "WritingProject(id=" + this.id + ", title=" + this.title + ", body=" + this.body + ", updatedAt=" + this.updatedAt + ")";
   }

   @Override
   public final int hashCode() {
      // The hash folds the fields in order: id times 31, then title and body through HashMixer
      // with 31 passed, and the updatedAt hash is added last without another multiply.
      int result = this.id.hashCode() * 31;
      result = HashMixer.mix(this.title, result, 31);
      result = HashMixer.mix(this.body, result, 31);
      return Long.hashCode(this.updatedAt) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WritingProject)) {
         return false;
      } else {
         WritingProject project = (WritingProject) other;
         // Fields are compared in declaration order, the first mismatch returns false, and
         // updatedAt is compared by value.
         if (!RuntimeChecks.areEqual(this.id, project.id)) {
            return false;
         } else if (!RuntimeChecks.areEqual(this.title, project.title)) {
            return false;
         } else if (!RuntimeChecks.areEqual(this.body, project.body)) {
            return false;
         } else {
            return this.updatedAt == project.updatedAt;
         }
      }
   }
}
