/*
 * Carries a large set of app settings that Gson reads from JSON through field-name mappings, and
 * that moves between Android components as a Parcelable. The constructor null-checks its group of
 * fields, and that same group is what equals, hashCode and toString cover. Eleven later fields,
 * from videoAdTypes onward, have no constructor parameter; Gson or the parcel creator assigns them
 * directly. writeToParcel and AppConfigCreator.createFromParcel must visit the fields in the same
 * order, and nested objects write and read their own parts in place. hashCode, equals, toString,
 * writeToParcel, hasBehaviorDetail and the creator's methods first ask Robust's PatchProxy whether
 * a patch handles the call, and if one does they return its result instead of running the body.
 */
package com.jaldeto.rewardmore.http.location;

import app.core.XorUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.rewardmore.request.bean.BackShowRedpkgCtl;
import com.jaldeto.rewardmore.request.bean.NotificationControl;
import com.jaldeto.rewardmore.request.bean.RedPkgBtnCtrl;
import com.jaldeto.rewardmore.request.bean.RewardAction;
import com.jaldeto.rewardmore.request.bean.TextNotificationBean;
import com.jaldeto.rewardmore.request.bean.WidgetFixedCtl;
import com.jaldeto.rewardmore.request.bean.WidgetNonFixedCtl;
import com.jaldeto.rewardmore.ui.dialog.WithdrawInfoBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import core.BuilderFinisher;
import app.core.Checks;
import app.core.JsonUtils;
import core.EmptyItems;
import core.IntAppender;
import core.IntHash;
import core.ListHash;
import core.StringAppender;
import core.StringCodec;
import core.StringHash;
import core.TextMatcher;

import java.util.ArrayList;
import java.util.List;

public final class AppConfig implements Parcelable {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android finds the creator by looking up this field by name, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<AppConfig> CREATOR = new AppConfigCreator();
    /**
     * splashT and frdList are the only reference fields the constructor accepts as null, and the
     * no-argument constructor leaves splashT null.
     */
    @SerializedName("splash_t")
    private String splashT;
    @SerializedName("splash_inter_bid")
    private boolean splashInterBid;
    @SerializedName("r_forbidden_switch")
    private boolean rForbiddenSwitch;
    @SerializedName("a_ad")
    private boolean aAd;
    @SerializedName("behavior_detail")
    private String behaviorDetail;
    @SerializedName("al_pop_stack")
    private boolean alPopStack;
    @SerializedName("feed_count")
    private int feedCount;
    @SerializedName("async_ld_size")
    private int asyncLdSize;
    @SerializedName("us_sc_rep")
    private boolean usScRep;
    @SerializedName("inter_over_delay_sec")
    private int interOverDelaySec;
    /**
     * Starts as an empty string, not null. It has no constructor parameter, so this initializer is
     * its value until JSON or a parcel sets it.
     */
    @SerializedName("video_ad_types")
    private String videoAdTypes = "";
    @SerializedName("full_screen_interval")
    private long fullScreenInterval;
    @SerializedName("gromore_tag")
    private String gromoreTag;
    @SerializedName("answer_question_base_url")
    private String answerQuestionBaseUrl;
    @SerializedName("idiom_question_base_url")
    private String idiomQuestionBaseUrl;
    @SerializedName("fb_m_plu")
    private boolean fbMPlu;
    private List<String> tags;
    private int countA;
    private int countB;
    private String extraText;
    private boolean widgetFlag;
    private RedPkgBtnCtrl redPkgBtnCtrl;
    @SerializedName("upwr")
    private List<WithdrawInfoBean> withdrawInfos;
    /**
     * JSON key ogt fills goldTimes, which is 3 on a default instance.
     */
    @SerializedName("ogt")
    private int goldTimes;
    private double amount;
    private List<TextNotificationBean> textNotifications;
    private NotificationControl notificationControl;
    private WidgetFixedCtl widgetFixedCtl;
    private WidgetNonFixedCtl widgetNonFixedCtl;
    private boolean flagB;
    private BackShowRedpkgCtl backShowRedpkgCtl;
    @SerializedName("frd")
    private List<String> frdList;
    @SerializedName("lrd")
    private List<String> lrdList;
    private int rewardType;
    @SerializedName("r_a_n")
    private RewardAction rewardAction;
    private String label;
    private List<String> extraList;
    private AdReuseConfig adReuseConfig;
    private int countD;
    private int countC;
    private long totalMillis;
    private int countE;
    private int extraFlag;
    /**
     * Defaults to true, so a payload that omits this key leaves it enabled when Gson builds
     * through the no-argument constructor.
     */
    @SerializedName("stats_enabled")
    private boolean statsEnabled = true;
    @SerializedName("red_withdraw_limit")
    private int redWithdrawLimit;
    @SerializedName("reward_config")
    private RewardConfig rewardConfig;
    @SerializedName("ecpm_threshold")
    private double ecpmThreshold;
    @SerializedName("top_text")
    private String topText;
    /**
     * The default of 5 holds only when the JSON has no help_redpkg_interval key; reading from a
     * parcel always overwrites it with the written value.
     */
    @SerializedName("help_redpkg_interval")
    private int helpRedpkgIntervalMinutes = 5;
    @SerializedName("conceal_delay")
    private int concealDelayMinutes;
    /**
     * Both nested configs start as fresh instances, so their getters return objects on a newly
     * built instance before any JSON arrives.
     */
    @SerializedName("group_guide")
    private GroupGuideConfig groupGuideConfig = new GroupGuideConfig();
    @SerializedName("features")
    private Features features = new Features();

    /**
     * Takes the fields that equals, hashCode and toString cover, in the order the parcel carries
     * them. Every reference parameter except splashT and frdList goes through
     * Checks.checkParameterNotNull, and hashCode and writeToParcel dereference the checked ones
     * directly.
     */
    public AppConfig(String splashT, boolean splashInterBid, boolean rForbiddenSwitch, boolean aAd, String behaviorDetail, boolean alPopStack, int feedCount, int asyncLdSize, boolean usScRep, int interOverDelaySec, String gromoreTag, String answerQuestionBaseUrl, String idiomQuestionBaseUrl, boolean fbMPlu, List<String> tags, int countA, int countB, String extraText, boolean widgetFlag, RedPkgBtnCtrl redPkgBtnCtrl, List<WithdrawInfoBean> withdrawInfos, int goldTimes, double amount, List<TextNotificationBean> textNotifications, NotificationControl notificationControl, WidgetFixedCtl widgetFixedCtl, WidgetNonFixedCtl widgetNonFixedCtl, boolean flagB, BackShowRedpkgCtl backShowRedpkgCtl, List<String> frdList, List<String> lrdList, int rewardType, RewardAction rewardAction, String label, List<String> extraList, AdReuseConfig adReuseConfig, int countD, int countC, long totalMillis, int countE, int extraFlag) {
        Checks.checkParameterNotNull(behaviorDetail, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(gromoreTag, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(answerQuestionBaseUrl, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(idiomQuestionBaseUrl, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(tags, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(extraText, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(redPkgBtnCtrl, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(withdrawInfos, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(textNotifications, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(notificationControl, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(widgetFixedCtl, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(widgetNonFixedCtl, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(backShowRedpkgCtl, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(lrdList, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(rewardAction, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(label, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(extraList, XorUtil.xorStrings("", ""));
        Checks.checkParameterNotNull(adReuseConfig, XorUtil.xorStrings("", ""));
        // Lists and nested objects are stored as the references given, not copied, so changes the
        // caller later makes through those references show up here.
        this.splashT = splashT;
        this.splashInterBid = splashInterBid;
        this.rForbiddenSwitch = rForbiddenSwitch;
        this.aAd = aAd;
        this.behaviorDetail = behaviorDetail;
        this.alPopStack = alPopStack;
        this.feedCount = feedCount;
        this.asyncLdSize = asyncLdSize;
        this.usScRep = usScRep;
        this.interOverDelaySec = interOverDelaySec;
        this.gromoreTag = gromoreTag;
        this.answerQuestionBaseUrl = answerQuestionBaseUrl;
        this.idiomQuestionBaseUrl = idiomQuestionBaseUrl;
        this.fbMPlu = fbMPlu;
        this.tags = tags;
        this.countA = countA;
        this.countB = countB;
        this.extraText = extraText;
        this.widgetFlag = widgetFlag;
        this.redPkgBtnCtrl = redPkgBtnCtrl;
        this.withdrawInfos = withdrawInfos;
        this.goldTimes = goldTimes;
        this.amount = amount;
        this.textNotifications = textNotifications;
        this.notificationControl = notificationControl;
        this.widgetFixedCtl = widgetFixedCtl;
        this.widgetNonFixedCtl = widgetNonFixedCtl;
        this.flagB = flagB;
        this.backShowRedpkgCtl = backShowRedpkgCtl;
        this.frdList = frdList;
        this.lrdList = lrdList;
        this.rewardType = rewardType;
        this.rewardAction = rewardAction;
        this.label = label;
        this.extraList = extraList;
        this.adReuseConfig = adReuseConfig;
        this.countD = countD;
        this.countC = countC;
        this.totalMillis = totalMillis;
        this.countE = countE;
        this.extraFlag = extraFlag;
    }

    /**
     * Default instance, also the one Gson starts from. Its positional arguments give, for example,
     * alPopStack true, feedCount 3, asyncLdSize 3, interOverDelaySec 1, countA 1, countB 5,
     * goldTimes 3, amount 0.0, countD 1, countC 5 and totalMillis 0.
     */
    public AppConfig() {
        // splashT is null here, which the main constructor accepts. textNotifications gets a new
        // ArrayList, while the other list arguments share EmptyItems.INSTANCE. Each nested control
        // object is built with argument 0.
        this(null, false, false, false, XorUtil.xorStrings("", ""), true, 3, 3, false, 1, "", XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), true, EmptyItems.INSTANCE, 1, 5, "", true, new RedPkgBtnCtrl(0), EmptyItems.INSTANCE, 3, 0.0, new ArrayList(), new NotificationControl(0, 0), new WidgetFixedCtl(0), new WidgetNonFixedCtl(0), true, new BackShowRedpkgCtl(0), EmptyItems.INSTANCE, EmptyItems.INSTANCE, 0, new RewardAction(0), XorUtil.xorStrings("", ""), EmptyItems.INSTANCE, new AdReuseConfig(0), 1, 5, 0L, 0, 0);
    }

    /**
     * Raw Creator type, so createFromParcel returns Object and newArray returns Object[]; callers
     * get AppConfig through the CREATOR field's generic declaration.
     */
    public static final class AppConfigCreator implements Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // This first check uses the Object-returning signature. When a patch supports it, the
            // patch's result is returned and none of the reads below take place.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4145,
                    new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // This second check targets the AppConfig-typed signature. If a patch supports it,
            // that result is used and the field-by-field read is skipped.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4143,
                    new Class[]{Parcel.class}, AppConfig.class);
            AppConfig appConfig;
            if (typedResult.isSupported) {
                appConfig = (AppConfig) typedResult.result;
            } else {
                Checks.checkParameterNotNull(parcel, XorUtil.xorStrings("", ""));
                // Each read takes the value at the current parcel position, so it must match
                // writeToParcel exactly. Adding, removing or reordering one field on either side
                // shifts every later read.
                String splashT = parcel.readString();
                // Booleans travel as ints. writeToParcel writes 1 or 0, and any nonzero value
                // reads back as true.
                boolean splashInterBid = parcel.readInt() != 0;
                boolean rForbiddenSwitch = parcel.readInt() != 0;
                boolean aAd = parcel.readInt() != 0;
                String behaviorDetail = parcel.readString();
                boolean alPopStack = parcel.readInt() != 0;
                int feedCount = parcel.readInt();
                int asyncLdSize = parcel.readInt();
                boolean usScRep = parcel.readInt() != 0;
                int interOverDelaySec = parcel.readInt();
                String gromoreTag = parcel.readString();
                String answerQuestionBaseUrl = parcel.readString();
                String idiomQuestionBaseUrl = parcel.readString();
                boolean fbMPlu = parcel.readInt() != 0;
                // createStringArrayList pairs with writeStringList and returns a new ArrayList of
                // the written strings.
                ArrayList<String> tags = parcel.createStringArrayList();
                int countA = parcel.readInt();
                int countB = parcel.readInt();
                String extraText = parcel.readString();
                boolean widgetFlag = parcel.readInt() != 0;
                // Each nested Parcelable reads its own fields through its CREATOR, moving the
                // shared parcel position past them.
                RedPkgBtnCtrl redPkgBtnCtrl = RedPkgBtnCtrl.CREATOR.createFromParcel(parcel);
                // A size prefix comes before the elements. If 2 was written, the loop reads
                // exactly two WithdrawInfoBean records before goldTimes.
                int withdrawCount = parcel.readInt();
                ArrayList withdrawInfos = new ArrayList(withdrawCount);
                for (int i = 0; i != withdrawCount; i++) {
                    withdrawInfos.add(WithdrawInfoBean.CREATOR.createFromParcel(parcel));
                }
                int goldTimes = parcel.readInt();
                double amount = parcel.readDouble();
                int notificationCount = parcel.readInt();
                ArrayList textNotifications = new ArrayList(notificationCount);
                for (int i = 0; i != notificationCount; i++) {
                    textNotifications.add(TextNotificationBean.CREATOR.createFromParcel(parcel));
                }
                NotificationControl notificationControl = NotificationControl.CREATOR.createFromParcel(parcel);
                WidgetFixedCtl widgetFixedCtl = WidgetFixedCtl.CREATOR.createFromParcel(parcel);
                WidgetNonFixedCtl widgetNonFixedCtl = WidgetNonFixedCtl.CREATOR.createFromParcel(parcel);
                boolean flagB = parcel.readInt() != 0;
                BackShowRedpkgCtl backShowRedpkgCtl = BackShowRedpkgCtl.CREATOR.createFromParcel(parcel);
                // A null frdList written with writeStringList reads back as null here, which
                // matches the constructor leaving frdList unchecked.
                ArrayList<String> frdList = parcel.createStringArrayList();
                ArrayList<String> lrdList = parcel.createStringArrayList();
                int rewardType = parcel.readInt();
                RewardAction rewardAction = RewardAction.CREATOR.createFromParcel(parcel);
                String label = parcel.readString();
                ArrayList<String> extraList = parcel.createStringArrayList();
                AdReuseConfig adReuseConfig = AdReuseConfig.CREATOR.createFromParcel(parcel);
                int countD = parcel.readInt();
                int countC = parcel.readInt();
                long totalMillis = parcel.readLong();
                int countE = parcel.readInt();
                int extraFlag = parcel.readInt();
                // The constructor fields are read first. Then the fields without a constructor
                // parameter are assigned directly, in the order writeToParcel appends them after
                // extraFlag.
                appConfig = new AppConfig(splashT, splashInterBid, rForbiddenSwitch, aAd, behaviorDetail, alPopStack, feedCount, asyncLdSize, usScRep, interOverDelaySec, gromoreTag, answerQuestionBaseUrl, idiomQuestionBaseUrl, fbMPlu, tags, countA, countB, extraText, widgetFlag, redPkgBtnCtrl, withdrawInfos, goldTimes, amount, textNotifications, notificationControl, widgetFixedCtl, widgetNonFixedCtl, flagB, backShowRedpkgCtl, frdList, lrdList, rewardType, rewardAction, label, extraList, adReuseConfig, countD, countC, totalMillis, countE, extraFlag);
                appConfig.videoAdTypes = parcel.readString();
                appConfig.fullScreenInterval = parcel.readLong();
                appConfig.statsEnabled = parcel.readInt() != 0;
                appConfig.redWithdrawLimit = parcel.readInt();
                // rewardConfig travels as a JSON string made by JsonUtils.toJson and is parsed
                // back here, so it must stay serialisable by those helpers.
                appConfig.rewardConfig = JsonUtils.fromJson(parcel.readString(), RewardConfig.class);
                appConfig.ecpmThreshold = parcel.readDouble();
                appConfig.topText = parcel.readString();
                appConfig.helpRedpkgIntervalMinutes = parcel.readInt();
                appConfig.concealDelayMinutes = parcel.readInt();
                // groupGuideConfig and features take the same JSON-string route, so after a parcel
                // round trip they are whatever JsonUtils.fromJson returns, not the initializer
                // instances.
                appConfig.groupGuideConfig = JsonUtils.fromJson(parcel.readString(), GroupGuideConfig.class);
                appConfig.features = JsonUtils.fromJson(parcel.readString(), Features.class);
            }
            return appConfig;
        }

        @Override
        public final Object[] newArray(int i) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false,
                    4144, new Class[]{int.class}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Returns an array of the concrete type with all i slots null, which Parcel then fills
            // when it reads typed arrays.
            return new AppConfig[i];
        }
    }

    /**
     * Plain check with no patch hook. The no-argument constructor sets rewardType to 0, so this is
     * false until JSON or a parcel supplies 1.
     */
    public final boolean isRewardTypeOne() {
        return this.rewardType == 1;
    }

    /**
     * Compares behaviorDetail with a fixed string through TextMatcher.matches; what it returns for
     * null or other input depends on that helper.
     */
    public final boolean hasBehaviorDetail() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4136, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return TextMatcher.matches(XorUtil.xorStrings("", ""), this.behaviorDetail);
    }

    /**
     * Hashes the constructor fields only, in declaration order, so it agrees with equals, which
     * compares the same set. The eleven later fields, such as features or topText, never change
     * the result.
     */
    @Override
    public final int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4140, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        String splash = this.splashT;
        // Running hash in the 31-multiplier style: each step adds one field's hash and multiplies
        // by 31. With splashT null, splashInterBid true and rForbiddenSwitch false, h goes 0, then
        // (0 + 1) * 31 = 31, then (31 + 0) * 31 = 961.
        int h = (splash == null ? 0 : splash.hashCode()) * 31;
        h = (h + (this.splashInterBid ? 1 : 0)) * 31;
        h = (h + (this.rForbiddenSwitch ? 1 : 0)) * 31;
        h = (h + (this.aAd ? 1 : 0)) * 31;
        // The mix helpers take the field value, the running hash and 31, in place of the inline
        // add-and-multiply used for booleans.
        h = StringHash.mix(this.behaviorDetail, h, 31);
        h = (h + (this.alPopStack ? 1 : 0)) * 31;
        h = IntHash.mix(this.feedCount, h, 31);
        h = IntHash.mix(this.asyncLdSize, h, 31);
        h = (h + (this.usScRep ? 1 : 0)) * 31;
        h = IntHash.mix(this.interOverDelaySec, h, 31);
        h = StringHash.mix(this.gromoreTag, h, 31);
        h = StringHash.mix(this.answerQuestionBaseUrl, h, 31);
        h = StringHash.mix(this.idiomQuestionBaseUrl, h, 31);
        h = (h + (this.fbMPlu ? 1 : 0)) * 31;
        h = ListHash.mix(this.tags, h, 31);
        h = IntHash.mix(this.countA, h, 31);
        h = IntHash.mix(this.countB, h, 31);
        h = StringHash.mix(this.extraText, h, 31);
        h = (h + (this.widgetFlag ? 1 : 0)) * 31;
        // Nested objects are dereferenced with no null test, which relies on the constructor
        // having checked them.
        h = (this.redPkgBtnCtrl.hashCode() + h) * 31;
        h = ListHash.mix(this.withdrawInfos, h, 31);
        h = IntHash.mix(this.goldTimes, h, 31);
        // Double.hashCode matches the Double.compare test in equals. For example, 0.0 and -0.0
        // have different bit patterns, so they hash apart just as they compare unequal.
        h = (Double.hashCode(this.amount) + h) * 31;
        h = ListHash.mix(this.textNotifications, h, 31);
        h = (this.notificationControl.hashCode() + h) * 31;
        h = (this.widgetFixedCtl.hashCode() + h) * 31;
        h = (this.widgetNonFixedCtl.hashCode() + h) * 31;
        h = (h + (this.flagB ? 1 : 0)) * 31;
        h = (this.backShowRedpkgCtl.hashCode() + h) * 31;
        List<String> frd = this.frdList;
        // frdList is the one list tested for null inline, since the constructor leaves it
        // unchecked; null adds 0.
        h = (h + (frd != null ? frd.hashCode() : 0)) * 31;
        h = ListHash.mix(this.lrdList, h, 31);
        h = IntHash.mix(this.rewardType, h, 31);
        h = (this.rewardAction.hashCode() + h) * 31;
        h = StringHash.mix(this.label, h, 31);
        h = ListHash.mix(this.extraList, h, 31);
        h = (this.adReuseConfig.hashCode() + h) * 31;
        h = IntHash.mix(this.countD, h, 31);
        h = IntHash.mix(this.countC, h, 31);
        h = (Long.hashCode(this.totalMillis) + h) * 31;
        h = IntHash.mix(this.countE, h, 31);
        // The last field is added without a trailing multiply. Overflow wraps as ordinary int
        // arithmetic throughout.
        return Integer.hashCode(this.extraFlag) + h;
    }

    @Override
    public final String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4139, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Builds a label-and-value listing of the constructor fields. The labels come from
        // XorUtil.xorStrings, and each append helper takes the builder, the value and two
        // surrounding strings.
        StringBuilder builder = new StringBuilder();
        builder.append(XorUtil.xorStrings("", ""));
        StringAppender.append(builder, this.splashT, "", "");
        builder.append(this.splashInterBid);
        builder.append(XorUtil.xorStrings("", ""));
        builder.append(this.rForbiddenSwitch);
        builder.append(XorUtil.xorStrings("", ""));
        builder.append(this.aAd);
        builder.append(XorUtil.xorStrings("", ""));
        StringAppender.append(builder, this.behaviorDetail, "", "");
        builder.append(this.alPopStack);
        builder.append(XorUtil.xorStrings("", ""));
        IntAppender.append(builder, this.feedCount, "", "");
        IntAppender.append(builder, this.asyncLdSize, "", "");
        builder.append(this.usScRep);
        builder.append(XorUtil.xorStrings("", ""));
        IntAppender.append(builder, this.interOverDelaySec, "", "");
        StringAppender.append(builder, this.gromoreTag, "", "");
        StringAppender.append(builder, this.answerQuestionBaseUrl, "", "");
        StringAppender.append(builder, this.idiomQuestionBaseUrl, "", "");
        builder.append(this.fbMPlu);
        builder.append(XorUtil.xorStrings("", ""));
        builder.append(this.tags);
        builder.append(XorUtil.xorStrings("", ""));
        IntAppender.append(builder, this.countA, "", "");
        IntAppender.append(builder, this.countB, "", "");
        StringAppender.append(builder, this.extraText, "", "");
        builder.append(this.widgetFlag);
        builder.append(XorUtil.xorStrings("", ""));
        builder.append(this.redPkgBtnCtrl);
        builder.append(XorUtil.xorStrings("", ""));
        builder.append(this.withdrawInfos);
        builder.append(XorUtil.xorStrings("", ""));
        IntAppender.append(builder, this.goldTimes, "", "");
        builder.append(this.amount);
        builder.append(XorUtil.xorStrings("", ""));
        builder.append(this.textNotifications);
        builder.append(XorUtil.xorStrings("", ""));
        builder.append(this.notificationControl);
        builder.append(XorUtil.xorStrings("", ""));
        builder.append(this.widgetFixedCtl);
        builder.append(XorUtil.xorStrings("", ""));
        builder.append(this.widgetNonFixedCtl);
        builder.append(XorUtil.xorStrings("", ""));
        builder.append(this.flagB);
        builder.append(XorUtil.xorStrings("", ""));
        builder.append(this.backShowRedpkgCtl);
        builder.append(XorUtil.xorStrings("", ""));
        builder.append(this.frdList);
        builder.append(XorUtil.xorStrings("", ""));
        builder.append(this.lrdList);
        builder.append(XorUtil.xorStrings("", ""));
        IntAppender.append(builder, this.rewardType, "", "");
        builder.append(this.rewardAction);
        builder.append(XorUtil.xorStrings("", ""));
        StringAppender.append(builder, this.label, "", "");
        builder.append(this.extraList);
        builder.append(XorUtil.xorStrings("", ""));
        builder.append(this.adReuseConfig);
        builder.append(XorUtil.xorStrings("", ""));
        IntAppender.append(builder, this.countD, "", "");
        IntAppender.append(builder, this.countC, "", "");
        builder.append(this.totalMillis);
        builder.append(XorUtil.xorStrings("", ""));
        IntAppender.append(builder, this.countE, "", "");
        // BuilderFinisher receives the builder, extraFlag and the closing ')' to add the last
        // value and produce the final text.
        return BuilderFinisher.finish(builder, this.extraFlag, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4141,
                new Class[]{Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types. Because AppConfig is final, no subclass can
        // make the comparison one-sided.
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) obj;
        // One short-circuit chain over the constructor fields that stops at the first difference.
        // Reference fields go through Checks.equal and primitives through !=. amount uses
        // Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        if (!Checks.equal(this.splashT, appConfig.splashT) || this.splashInterBid != appConfig.splashInterBid || this.rForbiddenSwitch != appConfig.rForbiddenSwitch || this.aAd != appConfig.aAd || !Checks.equal(this.behaviorDetail, appConfig.behaviorDetail) || this.alPopStack != appConfig.alPopStack || this.feedCount != appConfig.feedCount || this.asyncLdSize != appConfig.asyncLdSize || this.usScRep != appConfig.usScRep || this.interOverDelaySec != appConfig.interOverDelaySec || !Checks.equal(this.gromoreTag, appConfig.gromoreTag) || !Checks.equal(this.answerQuestionBaseUrl, appConfig.answerQuestionBaseUrl) || !Checks.equal(this.idiomQuestionBaseUrl, appConfig.idiomQuestionBaseUrl) || this.fbMPlu != appConfig.fbMPlu || !Checks.equal(this.tags, appConfig.tags) || this.countA != appConfig.countA || this.countB != appConfig.countB || !Checks.equal(this.extraText, appConfig.extraText) || this.widgetFlag != appConfig.widgetFlag || !Checks.equal(this.redPkgBtnCtrl, appConfig.redPkgBtnCtrl) || !Checks.equal(this.withdrawInfos, appConfig.withdrawInfos) || this.goldTimes != appConfig.goldTimes || Double.compare(this.amount, appConfig.amount) != 0 || !Checks.equal(this.textNotifications, appConfig.textNotifications) || !Checks.equal(this.notificationControl, appConfig.notificationControl) || !Checks.equal(this.widgetFixedCtl, appConfig.widgetFixedCtl) || !Checks.equal(this.widgetNonFixedCtl, appConfig.widgetNonFixedCtl) || this.flagB != appConfig.flagB || !Checks.equal(this.backShowRedpkgCtl, appConfig.backShowRedpkgCtl) || !Checks.equal(this.frdList, appConfig.frdList) || !Checks.equal(this.lrdList, appConfig.lrdList) || this.rewardType != appConfig.rewardType || !Checks.equal(this.rewardAction, appConfig.rewardAction) || !Checks.equal(this.label, appConfig.label) || !Checks.equal(this.extraList, appConfig.extraList) || !Checks.equal(this.adReuseConfig, appConfig.adReuseConfig) || this.countD != appConfig.countD || this.countC != appConfig.countC || this.totalMillis != appConfig.totalMillis || this.countE != appConfig.countE || this.extraFlag != appConfig.extraFlag) {
            return false;
        }
        return true;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the written contents hold no file descriptors.
        return 0;
    }

    /**
     * Writes the constructor fields first and the others after extraFlag, in the exact order the
     * creator reads them. The flags argument is passed to each nested writeToParcel.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // When a patch supports this call it does the whole write, and nothing below runs.
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 4142,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        Checks.checkParameterNotNull(parcel, XorUtil.xorStrings("", ""));
        parcel.writeString(this.splashT);
        // Booleans are written as 1 or 0 so the creator can read them back with readInt.
        parcel.writeInt(this.splashInterBid ? 1 : 0);
        parcel.writeInt(this.rForbiddenSwitch ? 1 : 0);
        parcel.writeInt(this.aAd ? 1 : 0);
        parcel.writeString(this.behaviorDetail);
        parcel.writeInt(this.alPopStack ? 1 : 0);
        parcel.writeInt(this.feedCount);
        parcel.writeInt(this.asyncLdSize);
        parcel.writeInt(this.usScRep ? 1 : 0);
        parcel.writeInt(this.interOverDelaySec);
        parcel.writeString(this.gromoreTag);
        parcel.writeString(this.answerQuestionBaseUrl);
        parcel.writeString(this.idiomQuestionBaseUrl);
        parcel.writeInt(this.fbMPlu ? 1 : 0);
        parcel.writeStringList(this.tags);
        parcel.writeInt(this.countA);
        parcel.writeInt(this.countB);
        parcel.writeString(this.extraText);
        parcel.writeInt(this.widgetFlag ? 1 : 0);
        // Nested controls write themselves in place, so each one's layout must also match its own
        // CREATOR.
        this.redPkgBtnCtrl.writeToParcel(parcel, i);
        List<WithdrawInfoBean> list = this.withdrawInfos;
        // The size goes first so the creator loops the right number of times. The constructor's
        // null checks are what keep withdrawInfos and textNotifications non-null for the size
        // call.
        parcel.writeInt(list.size());
        for (WithdrawInfoBean bean : list) {
            bean.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.goldTimes);
        parcel.writeDouble(this.amount);
        List<TextNotificationBean> list2 = this.textNotifications;
        parcel.writeInt(list2.size());
        for (TextNotificationBean bean : list2) {
            bean.writeToParcel(parcel, i);
        }
        this.notificationControl.writeToParcel(parcel, i);
        this.widgetFixedCtl.writeToParcel(parcel, i);
        this.widgetNonFixedCtl.writeToParcel(parcel, i);
        parcel.writeInt(this.flagB ? 1 : 0);
        this.backShowRedpkgCtl.writeToParcel(parcel, i);
        // writeStringList accepts null, matching the unchecked frdList and the null it reads back
        // as.
        parcel.writeStringList(this.frdList);
        parcel.writeStringList(this.lrdList);
        parcel.writeInt(this.rewardType);
        this.rewardAction.writeToParcel(parcel, i);
        parcel.writeString(this.label);
        parcel.writeStringList(this.extraList);
        this.adReuseConfig.writeToParcel(parcel, i);
        parcel.writeInt(this.countD);
        parcel.writeInt(this.countC);
        parcel.writeLong(this.totalMillis);
        parcel.writeInt(this.countE);
        parcel.writeInt(this.extraFlag);
        // The fields without a constructor parameter follow from here, in the same order the
        // creator assigns them.
        parcel.writeString(this.videoAdTypes);
        parcel.writeLong(this.fullScreenInterval);
        parcel.writeInt(this.statsEnabled ? 1 : 0);
        parcel.writeInt(this.redWithdrawLimit);
        // The three config objects go as JSON text instead of as Parcelables; the creator parses
        // each one back with JsonUtils.fromJson.
        parcel.writeString(JsonUtils.toJson(this.rewardConfig));
        parcel.writeDouble(this.ecpmThreshold);
        parcel.writeString(this.topText);
        parcel.writeInt(this.helpRedpkgIntervalMinutes);
        parcel.writeInt(this.concealDelayMinutes);
        parcel.writeString(JsonUtils.toJson(this.groupGuideConfig));
        parcel.writeString(JsonUtils.toJson(this.features));
    }

    public final int getCountA() {
        return this.countA;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this instance. On a
     * default instance it is EmptyItems.INSTANCE.
     */
    public final List<String> getTags() {
        return this.tags;
    }

    public final RewardAction getRewardAction() {
        return this.rewardAction;
    }

    public final String getGromoreTag() {
        return this.gromoreTag;
    }

    public final int getCountB() {
        return this.countB;
    }

    public final List<String> getExtraList() {
        return this.extraList;
    }

    public final String getSplashT() {
        return this.splashT;
    }

    public final int getInterOverDelaySec() {
        return this.interOverDelaySec;
    }

    /**
     * An empty string on a newly built instance because of the field initializer; after a parcel
     * it is whatever was written.
     */
    public final String getVideoAdTypes() {
        return this.videoAdTypes;
    }

    public final long getFullScreenInterval() {
        return this.fullScreenInterval;
    }

    public final double getAmount() {
        return this.amount;
    }

    /**
     * Built through the constructor, this list has passed its null check.
     */
    public final List<WithdrawInfoBean> getWithdrawInfos() {
        return this.withdrawInfos;
    }

    public final int getExtraFlag() {
        return this.extraFlag;
    }

    public final BackShowRedpkgCtl getBackShowRedpkgCtl() {
        return this.backShowRedpkgCtl;
    }

    public final String getExtraText() {
        return this.extraText;
    }

    public final WidgetFixedCtl getWidgetFixedCtl() {
        return this.widgetFixedCtl;
    }

    public final String getLabel() {
        return this.label;
    }

    public final NotificationControl getNotificationControl() {
        return this.notificationControl;
    }

    /**
     * May be null, since neither the constructor nor the parcel path rejects a null frdList.
     */
    public final List<String> getFrdList() {
        return this.frdList;
    }

    public final AdReuseConfig getAdReuseConfig() {
        return this.adReuseConfig;
    }

    public final String getIdiomQuestionBaseUrl() {
        return this.idiomQuestionBaseUrl;
    }

    public final int getCountC() {
        return this.countC;
    }

    public final List<String> getLrdList() {
        return this.lrdList;
    }

    public final long getTotalMillis() {
        return this.totalMillis;
    }

    public final WidgetNonFixedCtl getWidgetNonFixedCtl() {
        return this.widgetNonFixedCtl;
    }

    /**
     * On a default instance this is its own new ArrayList, unlike the shared EmptyItems.INSTANCE
     * in the other list fields.
     */
    public final List<TextNotificationBean> getTextNotifications() {
        return this.textNotifications;
    }

    public final RedPkgBtnCtrl getRedPkgBtnCtrl() {
        return this.redPkgBtnCtrl;
    }

    public final boolean isRForbiddenSwitch() {
        return this.rForbiddenSwitch;
    }

    public final int getRedWithdrawLimit() {
        return redWithdrawLimit;
    }

    /**
     * Has no initializer and no constructor parameter, so on a default instance it stays null
     * until JSON supplies it.
     */
    public final RewardConfig getRewardConfig() {
        return rewardConfig;
    }

    /**
     * True on a newly built instance because of the field initializer; a parcel carries the
     * written value.
     */
    public final boolean isStatsEnabled() {
        return this.statsEnabled;
    }

    public final String getTopText() {
        return this.topText;
    }

    /**
     * 0.0 unless JSON or a parcel supplies a value, since the field has no initializer.
     */
    public final double getEcpmThreshold() {
        return this.ecpmThreshold;
    }

    /** Minutes between two help-red-packet bubbles. */
    public final int getHelpRedpkgIntervalMinutes() {
        return this.helpRedpkgIntervalMinutes;
    }

    /** Minutes after the user put the red-packet offers aside before the bubble comes back. */
    public final int getConcealDelayMinutes() {
        return this.concealDelayMinutes;
    }

    /**
     * Not null on a newly built instance because of the initializer; after a parcel it is whatever
     * JsonUtils.fromJson returned.
     */
    public final GroupGuideConfig getGroupGuideConfig() {
        return this.groupGuideConfig;
    }

    /**
     * Follows the same rule as groupGuideConfig: an initializer instance at first, then the parsed
     * JSON after a parcel round trip.
     */
    public final Features getFeatures() {
        return this.features;
    }
}
