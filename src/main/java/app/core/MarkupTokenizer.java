/*
 * Byte-level tokenizer for CSS-like markup. It skips whitespace and block comments, then returns
 * either a run of identifier characters or a single-character token. Callers pass in the AtomData
 * cursor and a reusable StringBuilder, and each call moves the cursor past what it returns. The
 * two patterns match a quoted voice name inside a bracket selector and a number with a px, em or %
 * unit.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public final class MarkupTokenizer {

    public final AtomData buffer;

    public final StringBuilder builder = new StringBuilder();

    public static final Pattern VOICE_NAME_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");

    public static final Pattern FONT_SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public MarkupTokenizer() {
        this.buffer = new AtomData();
    }

    // Skips whitespace and /* ... */ block comments until another character is reached.
    public static void skipWhitespaceAndComments(AtomData j) {
        boolean skipping = true;
        // The loop stops when the data runs out or a byte that is neither whitespace nor a comment
        // start is at the cursor, leaving the cursor on that byte.
        while (j.limit - j.position > 0 && skipping) {
            char c = (char) j.data[j.position];
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                j.skip(1);
                continue;
            }
            int position = j.position;
            int limit = j.limit;
            byte[] data = j.data;
            if (position + 2 <= limit && data[position] == '/' && data[position + 1] == '*') {
                int i = position + 2;
                while (i + 1 < limit) {
                    if ((char) data[i] == '*' && (char) data[i + 1] == '/') {
                        // Moving limit just past the closing star-slash makes the skip below
                        // consume the whole comment: with the comment opening at 10 and closing at
                        // 14 and 15, i stops at 14, limit becomes 16, and 6 bytes are skipped.
                        limit = i + 2;
                        break;
                    }
                    i++;
                }
                // An unterminated comment runs to the end of the data.
                j.skip(limit - j.position);
                continue;
            }
            skipping = false;
        }
    }

    @Nullable
    public static String parseNextToken(AtomData j, StringBuilder sb) {
        skipWhitespaceAndComments(j);
        // Null is returned only when nothing but whitespace and comments remains.
        if (j.limit - j.position == 0) {
            return null;
        }
        String word = parseIdentifier(j, sb);
        if (!"".equals(word)) {
            return word;
        }
        // With no identifier characters at the cursor, exactly one byte, such as ':' or '{', is
        // consumed and returned as a one-character string.
        return "".valueOf((char) j.readByte());
    }

    public static String parseIdentifier(AtomData j, StringBuilder sb) {
        // The shared builder is cleared so text from an earlier call does not leak into this
        // result.
        sb.setLength(0);
        int i = j.position;
        int i2 = j.limit;
        boolean z = false;
        while (i < i2 && !z) {
            char c = (char) j.data[i];
            // ASCII letters, digits, '#', '-', '.' and '_' are accepted; the first other byte ends
            // the scan without being consumed.
            if ((c < 'A' || c > 'Z') && ((c < 'a' || c > 'z') && ((c < '0' || c > '9') && c != '#' && c != '-' && c != '.' && c != '_'))) {
                z = true;
            } else {
                i++;
                sb.append(c);
            }
        }
        j.skip(i - j.position);
        return sb.toString();
    }
}
