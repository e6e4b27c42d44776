/*
 * Forwards a click on an adapter item to the adapter's item-click listener, with the position
 * fixed when this listener was built.
 */
package app.core;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ItemClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public final void onClick(View v) {
    // When the patch proxy reports the call as handled, return without forwarding the click.
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3303, new Class[]{View.class},
        void.class).isSupported) {
      return;
    }
    NullChecks.checkParameter(v, XorUtil.xorStrings("", ""));
    BindingAdapter<ViewBinding, Object> adapter = holder;
    OnItemClickListener listener = adapter.itemClickListener;
    // With no listener set on the adapter, the click is ignored.
    if (listener != null) {
      listener.onItemClick(adapter, v, position);
    }
  }

  public final BindingAdapter<ViewBinding, Object> holder;

  public final int position;

  public ItemClickListener(BindingAdapter<ViewBinding, Object> adapter, int position) {
    this.holder = adapter;
    this.position = position;
  }
}
