/*
 * Coroutine body that loops without end. It waits the configured help interval, decides whether
 * the help popup may appear, and if so animates the view, fills it with a random rank entry and
 * reports a stat, then waits again. Eligibility needs a user stage of at least 3 and enough time
 * since the stored conceal-confirm time. Each method first asks PatchProxy.proxy; when the result
 * isSupported, that result replaces the method body.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ad.report.StatsReportHelper;
import com.drabelix.question.rank.RankInfoBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.http.location.AppConfig;
import com.jaldeto.rewardmore.ui.main.MainActivity;
import com.jaldeto.rewardmore.view.HelpRedpkgView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Suspend lambda of arity 2. label holds the resume point: 0 before any delay, 1 after a delay was
 * started.
 */
@DebugMetadata(c = "com.jaldeto.rewardmore.ui.main.MainActivity$initView$2", f = "MainActivity.kt", l = 230, m = "invokeSuspend")
public final class HelpRedpkgCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Static redirect handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public int label;
    public final MainActivity activity;


    public HelpRedpkgCheckJob(MainActivity mainActivity, Continuation<? super HelpRedpkgCheckJob> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2}, this, changeQuickRedirect, false, 5351, new Class[]{Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        final CoroutineScope coroutineScope = (CoroutineScope) obj;
        final Continuation continuation = (Continuation) obj2;
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{coroutineScope, continuation}, this, changeQuickRedirect, false, 5350, new Class[]{CoroutineScope.class, Continuation.class}, Object.class);
        return proxy2.isSupported ? proxy2.result : ((HelpRedpkgCheckJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, continuation}, this, changeQuickRedirect, false, 5349, new Class[]{Object.class, Continuation.class}, Continuation.class);
        if (proxy.isSupported) {
            return (Continuation) proxy.result;
        }
        return (Continuation<Unit>) (Continuation) new HelpRedpkgCheckJob(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5348, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // A nonzero label means the job is resuming after a delay. Any label other than 1 is an
        // invalid state and throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(XorUtil.xorStrings("", ""));
            }
            // Rethrows a failure delivered by the finished delay, such as cancellation, before
            // entering the loop.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Wait one interval before the first check
            final long firstDelayMillis = AppConfigManager.getConfig().getHelpRedpkgIntervalMinutes() * 60 * 1000L;
            // label is set before suspending, so resumption takes the label-1 branch and goes
            // straight to the loop.
            this.label = 1;
            // When delay completes without suspending, execution falls through to the first check
            // in the same call.
            if (ListFactory.delay(firstDelayMillis, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        long delayMillis;
        // Each pass checks, maybe shows the popup, then delays. The method leaves only by
        // returning the suspended marker. After resumption it re-enters through the label-1
        // branch.
        do {
            final MainActivity activity = this.activity;
            // Eligibility check from MainActivity, with two patch points: the static accessor and
            // the instance method.
            PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{activity}, null, MainActivity.changeQuickRedirect, true, 5334, new Class[]{MainActivity.class}, Boolean.TYPE);
            boolean b;
            if (proxy2.isSupported) {
                b = (boolean) proxy2.result;
            } else {
                PatchProxyResult proxy3 = PatchProxy.proxy(new Object[0], activity, MainActivity.changeQuickRedirect, false, 5301, new Class[0], Boolean.TYPE);
                if (proxy3.isSupported) {
                    b = (boolean) proxy3.result;
                } else {
                    final AppConfig config = AppConfigManager.getConfig();
                    // A stage below 3 blocks the popup. The log line is built only when LogSwitch
                    // is enabled.
                    if (PreferManager.getCurUserStage() < 3) {
                        final String xor = XorUtil.xorStrings("", "");
                        final String simpleName = activity.getClass().getSimpleName();
                        XorUtil.xorStrings("", "");
                        if (LogSwitch.isEnabled()) {
                            final LogFacade.LogManagerBuilder log = LogFacade.LOGGER;
                            final StringBuilder builder = LogBuilder.begin("", "", log, "");
                            log.log(LogFormatter.format("", "", TagFormatter.appendTag(builder, ']', "[", simpleName), xor, builder));
                        }
                        b = false;
                    } else if (System.currentTimeMillis() - PreferManager.getUserConfirmConcealTime() >= config.getConcealDelayMinutes() * 60 * 1000L) {
                        b = true;
                    } else {
                        final String xor2 = XorUtil.xorStrings("", "");
                        final String simpleName2 = activity.getClass().getSimpleName();
                        XorUtil.xorStrings("", "");
                        if (LogSwitch.isEnabled()) {
                            final LogFacade.LogManagerBuilder log2 = LogFacade.LOGGER;
                            final StringBuilder builder2 = LogBuilder.begin("", "", log2, "");
                            log2.log(LogFormatter.format("", "", TagFormatter.appendTag(builder2, ']', "[", simpleName2), xor2, builder2));
                        }
                        b = false;
                    }
                }
            }
            if (b) {
                // Throws if the binding has no helpRedpkgView.
                final HelpRedpkgView helpRedpkgView = MainActivity.accessGetBinding(activity).helpRedpkgView;
                Intrinsics.checkNotNullExpressionValue(helpRedpkgView, XorUtil.xorStrings("", ""));
                LottieHelper.animate(helpRedpkgView);
                final HelpRedpkgView helpRedpkgView2 = MainActivity.accessGetBinding(activity).helpRedpkgView;
                // The view's own display routine, which a patch may also replace.
                PatchProxyResult proxy4 = PatchProxy.proxy(new Object[0], helpRedpkgView2, HelpRedpkgView.changeQuickRedirect, false, 5848, new Class[0], Void.TYPE);
                if (!proxy4.isSupported) {
                    final Animation loadAnimation = AnimationUtils.loadAnimation(helpRedpkgView2.getContext(), cn.lorrerel.cycqg.R.anim.anim_help_redpkg_view_enter);
                    final List<RankInfoBean> rankInfos = RankRepository.getRankInfos();
                    // Kotlin Random.nextInt throws IllegalArgumentException when the rank list is
                    // empty.
                    final RankInfoBean rankInfoBean = rankInfos.get(Random.Default.nextInt(rankInfos.size()));
                    final HelpRedpkgBinding helpRedpkgBinding = helpRedpkgView2.binding;
                    // With a null binding, both the avatar and the text are skipped, but the enter
                    // animation and hide task still run.
                    if (helpRedpkgBinding != null) {
                        final ShapeableImageView avatar = helpRedpkgBinding.avatar;
                        if (avatar != null) {
                            final Context appContext = EventBusManager.getAppContext();
                            final String headUrl = rankInfoBean.getHeadUrl();
                            final Drawable drawable = ResourceUtils.getDrawable(2131230811);
                            final RequestOptions requestOptions = new RequestOptions();
                            // Loads through the application context. The placeholder is set only
                            // when the drawable resolves.
                            final ImageRequestBuilder imageRequestBuilder = GlideApp.with(appContext).load(headUrl).applyOptions(requestOptions);
                            if (drawable != null) {
                                imageRequestBuilder.placeholder(drawable);
                            }
                            // The signature is keyed on the head URL, so cached images are told
                            // apart by URL.
                            imageRequestBuilder.apply(RequestOptions.signatureOf(new ObjectKey(headUrl))).into(avatar);
                        }
                    }
                    // Amount text is the extract amount followed by a resource string.
                    final String string = rankInfoBean.getExtractAmount() + ResourceUtils.getString(2131821016);
                    Intrinsics.checkNotNullExpressionValue(string, XorUtil.xorStrings("", ""));
                    final Object[] array = {rankInfoBean.getUserName(), string};
                    final String value = String.format(ResourceUtils.getString(2131820762), Arrays.copyOf(array, array.length));
                    Intrinsics.checkNotNullExpressionValue(value, XorUtil.xorStrings("", ""));
                    final SpannableString spannableString = new SpannableString(value);
                    // Colours the user name and the amount text. Starts come from Splitter.indexOf
                    // on the formatted text, and each span covers the searched text's length.
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(2131099959)), Splitter.indexOf(spannableString, rankInfoBean.getUserName(), 0, false, 6), Splitter.indexOf(spannableString, rankInfoBean.getUserName(), 0, false, 6) + rankInfoBean.getUserName().length(), 33);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(2131099959)), Splitter.indexOf(spannableString, string, 0, false, 6), string.length() + Splitter.indexOf(spannableString, string, 0, false, 6), 33);
                    TextView contentText;
                    if (helpRedpkgBinding != null) {
                        contentText = helpRedpkgBinding.contentText;
                    } else {
                        contentText = null;
                    }
                    if (contentText != null) {
                        contentText.setText(spannableString);
                    }
                    helpRedpkgView2.startAnimation(loadAnimation);
                    // Posts HelpRedpkgHideTask on the view to run 5000 ms after the enter
                    // animation starts.
                    helpRedpkgView2.postDelayed(new HelpRedpkgHideTask(helpRedpkgView2), 5000L);
                }
                // Reported on every eligible pass, including when a patch handled the display.
                StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), "");
            }
            // The interval is re-read each pass, so a config change applies to the next wait.
            delayMillis = AppConfigManager.getConfig().getHelpRedpkgIntervalMinutes() * 60 * 1000L;
            this.label = 1;
        } while (ListFactory.delay(delayMillis, this) != coroutineSuspended);
        return coroutineSuspended;
    }
}
