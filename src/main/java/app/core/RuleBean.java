/*
 * Value object pairing a privacy policy URL with a user agreement URL, both required to be
 * non-null. toString, hashCode and equals each ask PatchProxy first and return its result when it
 * reports the call as supported. Otherwise they fall back to a version built from the two fields.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class RuleBean {
    public final String privacyPolicyUrl;
    public final String userAgreementUrl;

    public RuleBean(String PRIVACY_POLICY_URL_MARKET, String USER_AGREEMENT_URL_MARKET) {
        super();
        // Rejecting null here lets hashCode call hashCode on both fields without its own null
        // check.
        NullChecks.checkNotNullParameter(PRIVACY_POLICY_URL_MARKET, "PRIVACY_POLICY_URL_MARKET");
        NullChecks.checkNotNullParameter(USER_AGREEMENT_URL_MARKET, "USER_AGREEMENT_URL_MARKET");
        this.privacyPolicyUrl = PRIVACY_POLICY_URL_MARKET;
        this.userAgreementUrl = USER_AGREEMENT_URL_MARKET;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1972, new Class[0], String.class);
        // The labels keep the constructor's parameter names, so new RuleBean("a", "b") prints
        // RuleBean(PRIVACY_POLICY_URL_MARKET=a, USER_AGREEMENT_URL_MARKET=b).
        return result.isSupported ? (String) result.result : "RuleBean(PRIVACY_POLICY_URL_MARKET=" + this.privacyPolicyUrl + ", USER_AGREEMENT_URL_MARKET=" + this.userAgreementUrl + ')';
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1973, new Class[0], Integer.TYPE);
        // A patched result is unboxed, so it must be a non-null Integer. The fallback hash is the
        // first field's hash times 31 plus the second field's hash.
        return result.isSupported ? (Integer) result.result : this.privacyPolicyUrl.hashCode() * 31 + this.userAgreementUrl.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 1974, new Class[]{Object.class}, Boolean.TYPE);
        // Two beans are equal when both URL strings are equal, which keeps equals consistent with
        // the hashCode fallback.
        return result.isSupported ? (Boolean) result.result : this == other || other instanceof RuleBean && NullChecks.areEqual(this.privacyPolicyUrl, ((RuleBean) other).privacyPolicyUrl) && NullChecks.areEqual(this.userAgreementUrl, ((RuleBean) other).userAgreementUrl);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
