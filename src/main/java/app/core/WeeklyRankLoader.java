/*
 * Reads a JSON ranking list from an app asset chosen by the current week and parses it with Gson
 * into a list of RankInfoBean. A shared singleton exposes this as a no-argument function, and a
 * patch proxy result can replace either the whole call or just the loading step.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.drabelix.question.rank.RankInfoBean;
import com.google.gson.Gson;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;


import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class WeeklyRankLoader extends LambdaBase implements Function0 {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The class has no instance fields, so one shared object serves every caller.
     */
    public static final WeeklyRankLoader INSTANCE = new WeeklyRankLoader();

    public WeeklyRankLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // When the patch proxy supports this call, its result is returned and the rest of the
        // method is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3629, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        List<RankInfoBean> ranks;
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3628, new Class[0], List.class);
        if (proxy2.isSupported) {
            ranks = (List) proxy2.result;
        } else {
            try {
                Calendar calendar = Calendar.getInstance();
                // For week 14, 14 % 3 = 2, so file number 3 is opened; the number is always 1, 2
                // or 3.
                calendar.setTime(new Date());
                // one of three asset files, picked by the week of the year
                InputStream stream = IdiomApp.instance.getAssets().open(XorUtil.xorStrings("", "") + ((calendar.get(Calendar.WEEK_OF_YEAR) % 3) + 1) + XorUtil.xorStrings("", ""));
                Intrinsics.checkNotNullExpressionValue(stream, XorUtil.xorStrings("", ""));
                ranks = (List) new Gson().fromJson(new InputStreamReader(stream), new IdiomListType().getType());
            } catch (IOException e) {
                ranks = new ArrayList<>();
            }
        }
        return ranks;
    }
}
