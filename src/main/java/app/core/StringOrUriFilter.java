package app.core;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringOrUriFilter implements Predicate {
	public final int kind;
	public final String value;
	@Override
	public final boolean test(Object input) {
		if (this.kind != 0) {
			Uri o = (Uri) input;
			return IntentSanitizer.Builder.葋申湋骶映鍮秄憁鎓羭(o, this.value);
		} else {
			String s = (String) input;
			return (value).equals(s);
		}
	}

	public StringOrUriFilter(String value, int kind) {
		this.kind = kind;
		this.value = value;
	}
}
