/*
 * Predicate that matches either a whole String or a Uri's authority against a fixed value,
 * depending on kind.
 */
package app.core;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringOrUriFilter implements Predicate {
	public final int kind;
	public final String value;
	@Override
	public final boolean test(Object input) {
		// Any nonzero kind means Uri input and kind 0 means String; e.g. value host with kind 1
		// accepts a Uri whose authority is host.
		if (this.kind != 0) {
			Uri o = (Uri) input;
			return this.value.equals(o.getAuthority());
		} else {
			String s = (String) input;
			// A null input string simply gives false.
			return (value).equals(s);
		}
	}

	public StringOrUriFilter(String value, int kind) {
		this.kind = kind;
		this.value = value;
	}
}
