/*
 * Holds three fixed colour palettes and a helper that draws wrapped text on a Canvas.
 * drawWrappedText breaks the text one character at a time into lines that fit maxWidth as measured
 * by the paint. It then draws the lines kept for maxLines, lineHeight apart from y, and marks the
 * last drawn line with an ellipsis when there were more lines than that. Palette is a value class
 * of five colour ints compared field by field.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class ThemePalettes {
   /**
    * Single shared instance; the palettes and the drawing helper are static.
    */
   public static final ThemePalettes INSTANCE = new ThemePalettes();
   /**
    * Each entry lists background, panel, ink, accent and muted in constructor order: the first and
    * third have light backgrounds with dark ink, and the second a dark background with light ink.
    */
   public static final List<ThemePalettes.Palette> palettes = ListFactory.listOf(new ThemePalettes.Palette[]{new ThemePalettes.Palette(Color.rgb(239, 229, 205), Color.rgb(250, 245, 232), Color.rgb(42, 35, 30), Color.rgb(166, 47, 35), Color.rgb(105, 88, 73)), new ThemePalettes.Palette(Color.rgb(29, 38, 37), Color.rgb(43, 55, 51), Color.rgb(245, 236, 212), Color.rgb(201, 157, 73), Color.rgb(184, 193, 175)), new ThemePalettes.Palette(Color.rgb(221, 226, 216), Color.rgb(245, 244, 232), Color.rgb(38, 55, 48), Color.rgb(120, 50, 39), Color.rgb(91, 105, 95))});

   /**
    * Wraps by measured width, not at spaces, so a word can be split across lines. x and y go
    * straight to drawText, so y is the baseline of the first line.
    */
   public static final void drawWrappedText(Canvas canvas, Paint paint, String text, float x, float y, float maxWidth, float lineHeight, int maxLines) {
      ArrayList lines = new ArrayList();
      StringBuilder current = new StringBuilder();

      for(int index = 0; index < text.length(); ++index) {
         char ch = text.charAt(index);
         // The candidate is the current line plus the next character, so the whole line is
         // measured again for every character.
         StringBuilder candidate = new StringBuilder();
         candidate.append(current.toString());
         candidate.append(ch);
         if (paint.measureText(candidate.toString()) > maxWidth) {
            boolean hasContent;
            // A character wider than maxWidth on an empty line is kept there, so no empty line is
            // ever added and such a character gets a line of its own.
            if (current.length() > 0) {
               hasContent = true;
            } else {
               hasContent = false;
            }

            if (hasContent) {
               // On overflow the current line is closed and the next one starts with the character
               // that did not fit; if three characters fit, "abcde" gives "abc" and "de".
               lines.add(current.toString());
               current = new StringBuilder();
               current.append(ch);
            } else {
               current.append(ch);
            }
         } else {
            current.append(ch);
         }
      }

      // Adds the last partial line; empty text yields no lines and draws nothing.
      if (current.length() > 0) {
         lines.add(current.toString());
      }

      int i = 0;
      // i counts the drawn lines from 0 over the lines kept by CollectionUtils.takeFirst for
      // maxLines.
      Iterator iterator = CollectionUtils.takeFirst(lines, maxLines).iterator();

      while(iterator.hasNext()) {
         int idx = i++;
         // idx goes negative only if the int counter overflows, and that case ends in
         // failIndexOverflow or the throw that follows.
         if (idx < 0) {
            ListFactory.failIndexOverflow();
            throw null;
         }

         String line = (String)iterator.next();
         String shown = line;
         // Only the line at position maxLines - 1 can get the ellipsis, and only when the wrap
         // produced more than maxLines lines.
         if (idx == maxLines - 1) {
            shown = line;
            if (lines.size() > maxLines) {
               Intrinsics.checkNotNullParameter(line, "<this>");
               // keep is the line length minus one, floored at 0, so a 5-character line gives 4
               // and an empty line gives 0 before "…" is appended.
               int keep = line.length() - 1;
               if (keep < 0) {
                  keep = 0;
               }
               shown = StringChunker.takeChars(keep, line);
               StringBuilder ellipsized = new StringBuilder();
               ellipsized.append(shown);
               ellipsized.append("…");
               shown = ellipsized.toString();
            }
         }

         // Line idx is drawn at y + idx * lineHeight; with lineHeight 20 the third line sits 40
         // below y.
         canvas.drawText(shown, x, idx * lineHeight + y, paint);
      }

   }

   /**
    * Value type of five colour ints; equals, hashCode and toString all use them in the order
    * background, panel, ink, accent, muted.
    */
   public static final class Palette {
      public final int ink;
      public final int accent;
      public final int muted;
      public final int panel;
      public final int background;

      /**
       * The arguments run background, panel, ink, accent, muted, which is not the order in which
       * the fields are declared.
       */
      public Palette(int background, int panel, int ink, int accent, int muted) {
         this.background = background;
         this.panel = panel;
         this.ink = ink;
         this.accent = accent;
         this.muted = muted;
      }

      @Override
      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof ThemePalettes.Palette)) {
            return false;
         } else {
            ThemePalettes.Palette other = (ThemePalettes.Palette)obj;
            if (this.background != other.background) {
               return false;
            } else if (this.panel != other.panel) {
               return false;
            } else if (this.ink != other.ink) {
               return false;
            } else if (this.accent != other.accent) {
               return false;
            } else {
               return this.muted == other.muted;
            }
         }
      }

      @Override
      public final int hashCode() {
         // Starts from the background hash times 31 and folds in panel, ink and accent through
         // BorderModifier.combineHash; muted is added last without a multiplier.
         int result = Integer.hashCode(this.background) * 31;
         int withPanel = BorderModifier.combineHash(this.panel, result, 31);
         int withInk = BorderModifier.combineHash(this.ink, withPanel, 31);
         int withAccent = BorderModifier.combineHash(this.accent, withInk, 31);
         return Integer.hashCode(this.muted) + withAccent;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder("Palette(background=");
         builder.append(this.background);
         builder.append(", panel=");
         builder.append(this.panel);
         builder.append(", ink=");
         builder.append(this.ink);
         builder.append(", accent=");
         builder.append(this.accent);
         builder.append(", muted=");
         // The closing parenthesis is passed as the suffix after muted.
         return CharHelper.appendWithSuffix(builder, this.muted, ')');
      }
   }
}
