/*
 * Wraps the SharedPreferences file app_prefs with typed getters and setters. Each setter writes
 * one key and stores it in the background with apply(). Reads return 0 or false for a key that was
 * never written. getInstance builds a new wrapper on each call, so state is shared only through
 * the file. The first privacy dialog's yes, no, agreement and policy counters are aliases: they
 * use the same keys as the agree, disagree, user-agreement and policy click counters. The second
 * dialog has keys of its own. isLoggedIn reads PreferManager, not this file.
 */
package app.core;

import android.content.SharedPreferences;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * Start-up and privacy-consent state: launch count, splash shown, consent given and the counters of
 * the privacy dialog, in their own preferences file.
 */
public final class AppPrefs {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String KEY_SPLASH_SHOWN = "splash_shown";
    public static final String KEY_LAUNCH_COUNT = "launch_count";
    public static final String KEY_WX_LOGIN_COUNT = "wx_login_count";
    public static final String KEY_LATEST_ACTIVITY = "latest_activity";
    public static final String KEY_PRIVACY_CONCEAL_PENDING = "privacy_conceal_pending";
    public static final String KEY_PRIVACY_CONCEAL_PENDING_2 = "privacy2_conceal_pending";
    private static final String KEY_PRIVACY_SHOW_COUNT = "privacy_show_count";
    private static final String KEY_PRIVACY2_SHOW_COUNT = "privacy2_show_count";
    private static final String KEY_PRIVACY2_YES_COUNT = "privacy2_yes_count";
    private static final String KEY_PRIVACY2_NO_COUNT = "privacy2_no_count";
    private static final String KEY_PRIVACY2_AGREEMENT_COUNT = "privacy2_agreement_count";
    private static final String KEY_PRIVACY2_POLICY_COUNT = "privacy2_policy_count";
    /**
     * Read by getAgreeState and written by setState.
     */
    private static final String KEY_STATE = "login_state";
    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";
    private static final String KEY_AGREED_AT = "privacy_agreed_at";
    private static final String KEY_AGREE_COUNT = "privacy_agree_count";
    private static final String KEY_DISAGREE_COUNT = "privacy_disagree_count";
    private static final String KEY_CLICK_COUNT = "privacy_click_count";
    private static final String KEY_USER_AGREEMENT_CLICKS = "user_agreement_clicks";
    private static final String KEY_PRIVACY_POLICY_CLICKS = "privacy_policy_clicks";
    private static final String KEY_USER_AGREEMENT_VIEWED_AT = "user_agreement_viewed_at";
    private static final String KEY_PRIVACY_POLICY_VIEWED_AT = "privacy_policy_viewed_at";
    /**
     * Public, and the only way to reach keys that have no full accessor pair here: splash_shown
     * and latest_activity have neither getter nor setter, wx_login_count has only a getter, and
     * the two conceal-pending flags have only setters.
     */
    public final SharedPreferences preferences;

    private AppPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static AppPrefs getInstance() {
        // Mode 0 is Context.MODE_PRIVATE. Android returns the same SharedPreferences object for
        // the same file name, so separate wrappers see each other's writes.
        return new AppPrefs(IdiomApp.instance.getSharedPreferences("app_prefs", 0));
    }

    public int getLaunchCount() {
        return preferences.getInt(KEY_LAUNCH_COUNT, 0);
    }

    /**
     * Stores the value as given. To count a launch, a caller reads getLaunchCount, adds one and
     * passes the result back.
     */
    public void setLaunchCount(int count) {
        preferences.edit().putInt(KEY_LAUNCH_COUNT, count).apply();
    }

    /** The answer of the start-up login-state check: 0 answered, 1 failed. */
    public int getAgreeState() {
        return preferences.getInt(KEY_STATE, 0);
    }

    public void setState(int state) {
        preferences.edit().putInt(KEY_STATE, state).apply();
    }

    public boolean isPrivacyAgreed() {
        return preferences.getBoolean(KEY_PRIVACY_AGREED, false);
    }

    public void setPrivacyAgreed(boolean agreed) {
        preferences.edit().putBoolean(KEY_PRIVACY_AGREED, agreed).apply();
    }

    /** Stores the time the user agreed to the privacy terms. */
    public void recordAgreement() {
        // Stores wall-clock milliseconds. isAgreementRecorded counts any value above 0 as
        // recorded, so a key that was never written (default 0) means no agreement.
        preferences.edit().putLong(KEY_AGREED_AT, System.currentTimeMillis()).apply();
    }

    public boolean isAgreementRecorded() {
        return preferences.getLong(KEY_AGREED_AT, 0L) > 0L;
    }

    public int getAgreeCount() {
        return preferences.getInt(KEY_AGREE_COUNT, 0);
    }

    public void setAgreeCount(int count) {
        preferences.edit().putInt(KEY_AGREE_COUNT, count).apply();
    }

    public int getDisagreeCount() {
        return preferences.getInt(KEY_DISAGREE_COUNT, 0);
    }

    public void setDisagreeCount(int count) {
        preferences.edit().putInt(KEY_DISAGREE_COUNT, count).apply();
    }

    public int getClickCount() {
        return preferences.getInt(KEY_CLICK_COUNT, 0);
    }

    public void setClickCount(int count) {
        preferences.edit().putInt(KEY_CLICK_COUNT, count).apply();
    }

    public int getUserAgreementClicks() {
        return preferences.getInt(KEY_USER_AGREEMENT_CLICKS, 0);
    }

    public void setUserAgreementClicks(int count) {
        preferences.edit().putInt(KEY_USER_AGREEMENT_CLICKS, count).apply();
    }

    public int getPrivacyPolicyClicks() {
        return preferences.getInt(KEY_PRIVACY_POLICY_CLICKS, 0);
    }

    public void setPrivacyPolicyClicks(int count) {
        preferences.edit().putInt(KEY_PRIVACY_POLICY_CLICKS, count).apply();
    }

    public void recordUserAgreementView() {
        preferences.edit().putLong(KEY_USER_AGREEMENT_VIEWED_AT, System.currentTimeMillis()).apply();
    }

    public void recordPrivacyPolicyView() {
        preferences.edit().putLong(KEY_PRIVACY_POLICY_VIEWED_AT, System.currentTimeMillis()).apply();
    }

    public int getWxLoginCount() {
        return preferences.getInt(KEY_WX_LOGIN_COUNT, 0);
    }

    /**
     * Comes from PreferManager and does not use login_state in this file.
     */
    public boolean isLoggedIn() {
        return PreferManager.isLoginSuccess();
    }

    // The privacy dialog's counters, read to report them once reporting is allowed and then reset:
    // the first dialog's answers are the counters the dialog itself keeps.

    public void setPrivacyConcealPending(boolean pending) {
        preferences.edit().putBoolean(KEY_PRIVACY_CONCEAL_PENDING, pending).apply();
    }

    public void setPrivacyConcealPending2(boolean pending) {
        preferences.edit().putBoolean(KEY_PRIVACY_CONCEAL_PENDING_2, pending).apply();
    }

    public int getPrivacyShowCount() {
        return preferences.getInt(KEY_PRIVACY_SHOW_COUNT, 0);
    }

    /**
     * Writes privacy_show_count, the key getPrivacyShowCount reads. Passing 0 resets the count
     * after it is reported.
     */
    public void setPrivacyShowConcealCount(int count) {
        preferences.edit().putInt(KEY_PRIVACY_SHOW_COUNT, count).apply();
    }

    public int getPrivacyYesCount() {
        // Same key as getAgreeCount (privacy_agree_count). For example, setAgreeCount(3) followed
        // by getPrivacyYesCount() returns 3, and resetting through either setter clears both.
        return getAgreeCount();
    }

    public void setPrivacyYesConcealCount(int count) {
        setAgreeCount(count);
    }

    public int getPrivacyNoCount() {
        // Same key as getDisagreeCount (privacy_disagree_count).
        return getDisagreeCount();
    }

    public void setPrivacyNoConcealCount(int count) {
        setDisagreeCount(count);
    }

    public int getPrivacyAgreementCount() {
        // Same key as getUserAgreementClicks (user_agreement_clicks).
        return getUserAgreementClicks();
    }

    public void setPrivacyAgreementConcealCount(int count) {
        setUserAgreementClicks(count);
    }

    public int getPrivacyPolicyCount() {
        // Same key as getPrivacyPolicyClicks (privacy_policy_clicks).
        return getPrivacyPolicyClicks();
    }

    public void setPrivacyPolicyConcealCount(int count) {
        setPrivacyPolicyClicks(count);
    }

    public int getPrivacy2ShowCount() {
        // The second dialog's counters use their own privacy2_ keys, so resetting them leaves the
        // first dialog's counters, and the agree and click counters they share keys with,
        // unchanged.
        return preferences.getInt(KEY_PRIVACY2_SHOW_COUNT, 0);
    }

    public void setPrivacy2ShowConcealCount(int count) {
        preferences.edit().putInt(KEY_PRIVACY2_SHOW_COUNT, count).apply();
    }

    public int getPrivacy2YesCount() {
        return preferences.getInt(KEY_PRIVACY2_YES_COUNT, 0);
    }

    public void setPrivacy2YesConcealCount(int count) {
        preferences.edit().putInt(KEY_PRIVACY2_YES_COUNT, count).apply();
    }

    public int getPrivacy2NoCount() {
        return preferences.getInt(KEY_PRIVACY2_NO_COUNT, 0);
    }

    public void setPrivacy2NoConcealCount(int count) {
        preferences.edit().putInt(KEY_PRIVACY2_NO_COUNT, count).apply();
    }

    public int getPrivacy2AgreementCount() {
        return preferences.getInt(KEY_PRIVACY2_AGREEMENT_COUNT, 0);
    }

    public void setPrivacy2AgreementConcealCount(int count) {
        preferences.edit().putInt(KEY_PRIVACY2_AGREEMENT_COUNT, count).apply();
    }

    public int getPrivacy2PolicyCount() {
        return preferences.getInt(KEY_PRIVACY2_POLICY_COUNT, 0);
    }

    public void setPrivacy2PolicyConcealCount(int count) {
        preferences.edit().putInt(KEY_PRIVACY2_POLICY_COUNT, count).apply();
    }
}
