/*
 * Dialog fragment that shows a web page under a title bar with a close icon. Factory.newInstance
 * stores the title and URL in the arguments bundle. Two lazy delegates read them back on first use
 * and fall back to an empty string when the arguments or the key are absent. onViewCreated calls
 * super, makes the dialog non-cancelable, fills the header and then configures the WebView before
 * loading the URL. Most methods first ask PatchProxy and return its result when it is reported as
 * supported.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.Lazy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;

import cn.lorrerel.cycqg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * APP内置WebView弹窗
 */
public final class WebDialogFragment extends BaseBindingDialogFragment<WebDialogBinding> {

  public static ChangeQuickRedirect changeQuickRedirect;
  public static final Factory Companion;

  /**
   * Evaluated once, on the first getValue, so later changes to the arguments bundle are not seen.
   */
  public final Lazy url$delegate;
  public final Lazy title$delegate;

  static {
    XorUtil.xorStrings("", "");
    XorUtil.xorStrings("", "");
    Companion = new Factory();
  }

  public WebDialogFragment() {
    final class UrlArgument extends LambdaBase implements Function0 {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final Object invoke() {
        // Two proxy checks run here: the first returns its result as it is, and the second
        // supplies the string that is then returned.
        PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5018, new Class[0], Object.class);
        if (bridgeResult.isSupported) {
          return bridgeResult.result;
        }
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5017, new Class[0], String.class);
        String value;
        if (result.isSupported) {
          value = (String) result.result;
        } else {
          // A missing bundle or a missing key yields the empty string, so this path never returns
          // null.
          Bundle arguments = WebDialogFragment.this.getArguments();
          if (arguments != null) {
            value = arguments.getString(XorUtil.xorStrings("", ""));
            if (value != null) {
              return value;
            }
          }
          value = "";
        }
        return value;
      }

      public UrlArgument() {
        super(0);
      }
    }
    url$delegate = LazyKt.lazy(new UrlArgument());
    final class TitleArgument extends LambdaBase implements Function0 {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final Object invoke() {
        PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5014, new Class[0], Object.class);
        if (bridgeResult.isSupported) {
          return bridgeResult.result;
        }
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5013, new Class[0], String.class);
        String value;
        if (result.isSupported) {
          value = (String) result.result;
        } else {
          // 标题优先使用参数说明
          Bundle arguments = WebDialogFragment.this.getArguments();
          if (arguments != null) {
            value = arguments.getString(XorUtil.xorStrings("", ""));
            if (value != null) {
              return value;
            }
          }
          value = "";
        }
        return value;
      }

      public TitleArgument() {
        super(0);
      }
    }
    title$delegate = LazyKt.lazy(new TitleArgument());
  }

  private final String getTitle() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5006, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // The first call runs TitleArgument.invoke, and the lazy caches the result for later calls.
    return (String) this.title$delegate.getValue();
  }

  private final String getUrl() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5005, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    return (String) this.url$delegate.getValue();
  }

  @Override
  public final Function3<LayoutInflater, ViewGroup, Boolean, WebDialogBinding> getBindingInflater() {
    // Returns the shared singleton rather than a new function for each fragment.
    return WebBindingInflater.INSTANCE;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5007, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
      return;
    }
    RuntimeChecks.checkNotNullParameter(view, XorUtil.xorStrings("", ""));
    super.onViewCreated(view, savedInstanceState);
    // getDialog can be null when the fragment is not shown as a dialog, and the dialog setup is
    // skipped in that case.
    Dialog dialog = getDialog();
    if (dialog != null) {
      // With cancel disabled, back presses and outside touches no longer cancel the dialog;
      // clearing the cancel listener drops any listener set earlier.
      dialog.setCancelable(false);
      dialog.setOnCancelListener(null);
    }
    // The header is filled before the WebView starts loading, and getTitle's lazy is first
    // evaluated here.
    initHeader();
    initWebView();
  }

  private final void initHeader() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5008, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    ViewTouchUtils.installTouchBlocker(getBinding().ivClose);
    getBinding().tvTitle.setText(getTitle());
    ImageView closeButton = getBinding().ivClose;
    closeButton.setOnClickListener(new DismissOnClickListener(closeButton, this));
  }

  private final void initWebView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5009, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // All settings are applied before the loadUrl call at the end, so the first page load already
    // uses them.
    getBinding().webView.setWebViewClient(new DefaultWebViewClient());
    getBinding().webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    getBinding().webView.setBackgroundColor(getResources().getColor(R.color.web_dialog_background));
    getBinding().webView.setDrawingCacheEnabled(true);
    getBinding().webView.getSettings().setLoadWithOverviewMode(true);
    WebSettings webSetting = getBinding().webView.getSettings();
    RuntimeChecks.checkNotNullExpressionValue(webSetting, XorUtil.xorStrings("", ""));
    webSetting.setAllowFileAccess(true);
    webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSetting.setSupportZoom(false);                                       //禁止缩放
    webSetting.setBuiltInZoomControls(false);                               //不使用内置缩放
    webSetting.setDisplayZoomControls(false);                               //隐藏原生的缩放控件
    webSetting.setUseWideViewPort(true);                                    //支持view适应屏幕
    webSetting.setSupportMultipleWindows(false);                           //不支持多窗口
    webSetting.setDomStorageEnabled(true);
    webSetting.setJavaScriptEnabled(true);
    webSetting.setGeolocationEnabled(true);                                 //使能地理定位
    Context context = getContext();
    String path;
    // getDir creates the private directory if it does not exist; a detached fragment has no
    // context, so null is passed as the path.
    if (context != null) {
      File dir = context.getDir(XorUtil.xorStrings("", ""), Context.MODE_PRIVATE);
      if (dir != null) {
        path = dir.getPath();
      } else {
        path = null;
      }
    } else {
      path = null;
    }

    webSetting.setDatabasePath(path);                    //设置数据库路径
    // The context is read again because the same null-context fallback applies to the geolocation
    // directory.
    context = getContext();
    if (context != null) {
      File geolocationDir = context.getDir(XorUtil.xorStrings("", ""), Context.MODE_PRIVATE);
      if (geolocationDir != null) {
        path = geolocationDir.getPath();
      } else {
        path = null;
      }
    } else {
      path = null;
    }

    webSetting.setGeolocationDatabasePath(path);         //地理定位
    webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);          //插件支持

    // Cached resources are used even when stale, and the network only when nothing is cached.
    webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    // First evaluation of the URL lazy; a missing argument loads the empty string.
    getBinding().webView.loadUrl(getUrl());
  }

  /**
   * The framework restores the arguments set here when the fragment is recreated, and the lazies
   * read them back then.
   */
  public static final class Factory {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final WebDialogFragment newInstance(String title, String url) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{title, url}, this, changeQuickRedirect, false, 5010, new Class[]{String.class, String.class}, WebDialogFragment.class);
      if (result.isSupported) {
        return (WebDialogFragment) result.result;
      }
      RuntimeChecks.checkNotNullParameter(title, XorUtil.xorStrings("", ""));
      RuntimeChecks.checkNotNullParameter(url, XorUtil.xorStrings("", ""));
      WebDialogFragment fragment = new WebDialogFragment();
      Bundle bundle = new Bundle();
      // The lazies also look these values up through XorUtil calls, so the keys used here and
      // there must stay in step.
      bundle.putString(XorUtil.xorStrings("", ""), title);
      bundle.putString(XorUtil.xorStrings("", ""), url);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
