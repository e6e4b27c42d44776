/*
 * Abstract base for page controllers on ActivityHostImpl: either constructor attaches a PageHelper
 * built on this controller, and onFinished marks the page finished, releases resources, then shows
 * the result string.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

public abstract class BasePageController extends ActivityHostImpl {

    public BasePageController(Activity activity, String adContainer) {
        super(activity, adContainer);
        helper = new PageHelper(this);
    }

    public BasePageController(Context context, String adContainer) {
        super(context, adContainer);
        helper = new PageHelper(this);
    }

    public abstract void onConfigure(AdResponse pageData);

    @Override
    public final void onFinished(String pageData) {
        finished = true;
        releaseResources();
        showResult(pageData);
    }
}
