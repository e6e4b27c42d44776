// Stand-in for UIWidget's RadiusTextView (com.aries.ui, not served): a TextView; the rounded, stroked
// background the library draws from its attributes is left to the layout's own background.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RadiusTextView extends AppCompatTextView {
    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
