/*
 * Ties the locally held question list to the configured question bank address, fetches question
 * pages and queues video preloading. loadQuestions first calls resetCacheIfUrlChanged, which
 * clears the list, page state and preloadedVideoUrls when getBaseUrl differs from the address
 * saved in preferences. If the held list can be reused, loadQuestions only calls preloadVideos.
 * Otherwise it gets the question API and requests the next page.
 */
package com.drabelix.question.helper;

import android.annotation.SuppressLint;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.http.location.AppConfig;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.ApiClient;
import app.core.AppConfigManager;
import app.core.CollectionOps;
import app.core.KotlinIterables;
import kotlin.collections.EmptySet;
import app.core.ErrorConsumer;
import core.QuestionApi;
import app.core.QuestionItem;
import app.core.QuestionPageConsumer;
import app.core.RewardDataManager;
import app.core.RuntimeChecks;
import kotlin.text.StringsKt;
import app.core.XorUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class QuestionBankHelper {

    /**
     * Compared with the url passed to loadQuestions to decide whether the held list can be reused.
     */
    public static final String urlPrefix = XorUtil.xorStrings("", "");
    public static final String defaultUrl;
    /**
     * Urls taken by the last preloadVideos call; emptied when the base url changes.
     */
    public static Set<String> preloadedVideoUrls;
    public static Set<String> videoUrlCache;

    static {
        XorUtil.xorStrings("", "");
        defaultUrl = XorUtil.xorStrings("", "");
        preloadedVideoUrls = EmptySet.INSTANCE;
        videoUrlCache = preloadedVideoUrls;
    }

    // Queues a preload for the video urls of the first questions that were not preloaded yet.
    public static final void preloadVideos() {
        List<QuestionItem> questionList = RewardDataManager.getInstance().questionList;

        // At most three items; a shorter list yields all of its items.
        Iterable<QuestionItem> firstQuestions = (Iterable<QuestionItem>) CollectionOps.take(questionList, 3);
        ArrayList<QuestionItem> videoQuestions = new ArrayList<>();
        Iterator<QuestionItem> iterator = firstQuestions.iterator();

        while (iterator.hasNext()) {
            QuestionItem question = iterator.next();
            // Only question types below 5 are kept.
            boolean hasVideo = question.getQuestionType() < 5;
            if (hasVideo) {
                videoQuestions.add(question);
            }
        }

        ArrayList<String> videoUrls = new ArrayList<>(KotlinIterables.sizeOf(videoQuestions));
        for (QuestionItem question : videoQuestions) {
            videoUrls.add(question.getParsed().getQuestionId());
        }

        ArrayList<String> nonBlankUrls = new ArrayList<>();
        for (String url : videoUrls) {
            if (!StringsKt.isBlank(url)) {
                nonBlankUrls.add(url);
            }
        }

        // Duplicates are dropped so one url is not queued twice in the same request.
        Iterable<String> distinctUrls = (Iterable<String>) CollectionOps.distinct(nonBlankUrls);
        ArrayList<String> newUrls = new ArrayList<>();
        for (String url : distinctUrls) {
            if (!preloadedVideoUrls.contains(url)) {
                newUrls.add(url);
            }
        }

        // Replaces rather than extends the set. With a previous set {a, b} and current urls [b,
        // c], newUrls is [c] and the set becomes {b, c}, so a is queued again if it later comes
        // back.
        preloadedVideoUrls = CollectionOps.toSet(distinctUrls);
        if (newUrls.isEmpty()) {
            return;
        }
        OneTimeWorkRequest workRequest = PreLoadVideoWork.Companion.createRequest(
                newUrls.toArray(new String[0])
        );
        WorkManager.getInstance(IdiomApp.instance).enqueue(workRequest);
    }

    public static final String getBaseUrl() {
        AppConfig config = AppConfigManager.getConfig();
        String configuredUrl;
        if (config != null) {
            configuredUrl = config.getIdiomQuestionBaseUrl();
        } else {
            configuredUrl = null;
        }

        // A missing config or url becomes an empty string after trimming, which selects
        // defaultUrl.
        String baseUrl = StringsKt.trim(configuredUrl == null ? "" : configuredUrl).toString();
        if (baseUrl.length() == 0) {
            baseUrl = defaultUrl;
        }

        // Case-insensitive prefix match; on a match the first 8 characters are swapped for the
        // replacement string.
        if (StringsKt.startsWith(baseUrl, XorUtil.xorStrings("", ""), true)) {
            String replacement = XorUtil.xorStrings("", "");
            String rest = baseUrl.substring(Math.min(8, baseUrl.length()));
            baseUrl = replacement + rest;
        }

        // Case-sensitive suffix check; without that ending a slash is appended, so the path added
        // in loadQuestions joins onto it.
        return !StringsKt.endsWith(baseUrl, XorUtil.xorStrings("", ""), false) ? baseUrl.concat("/") : baseUrl;
    }

    @SuppressLint({"CheckResult"})
    public static final void loadQuestions(String currentUrl, Function0 block) {
        // Runs first so a changed base url clears the list before the reuse check below reads it.
        resetCacheIfUrlChanged();
        if (RuntimeChecks.areEqual(urlPrefix, currentUrl)) {
            List<QuestionItem> questionList = RewardDataManager.getInstance().questionList;
            if (!questionList.isEmpty()) {
                preloadVideos();
                return;
            }
        }

        // When the patch proxy reports isSupported, its result replaces the normal lookup;
        // otherwise the client is a lazily created singleton.
        PatchProxyResult clientResult = PatchProxy.proxy(new Object[0], null, ApiClient.changeQuickRedirect, true, 4496,
                new Class[0], ApiClient.class);
        ApiClient apiClient;
        if (clientResult.isSupported) {
            apiClient = (ApiClient) clientResult.result;
        } else {
            if (ApiClient.instance == null) {
                synchronized (ApiClient.class) {
                    if (ApiClient.instance == null) {
                        ApiClient.instance = new ApiClient();
                    }
                }
            }
            apiClient = ApiClient.instance;
        }

        PatchProxyResult apiResult = PatchProxy.proxy(new Object[0], apiClient, ApiClient.changeQuickRedirect, false, 4495,
                new Class[0], QuestionApi.class);
        QuestionApi questionApi;
        if (apiResult.isSupported) {
            questionApi = (QuestionApi) apiResult.result;
        } else {
            if (ApiClient.questionApi == null) {
                synchronized (QuestionApi.class) {
                    ApiClient.questionApi = ApiClient.serviceFactory.create(QuestionApi.class);
                }
            }
            questionApi = ApiClient.questionApi;
        }

        // Page number kept in preferences; resetCacheIfUrlChanged sets it back to 1.
        int questionNextPage = PreferManager.getQuestionNextPage();
        // The call runs on the io scheduler. Success goes to QuestionPageConsumer with block on
        // the main thread, and errors go to ErrorConsumer.
        questionApi.fetchQuestions(getBaseUrl() + XorUtil.xorStrings("", "") + questionNextPage)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QuestionPageConsumer(block), ErrorConsumer.INSTANCE);
    }

    public static final void resetCacheIfUrlChanged() {
        String baseUrl = getBaseUrl();
        CharSequence savedBaseUrl = PreferManager.getQuestionBankBaseUrl();
        boolean savedUrlEmpty;
        if (savedBaseUrl.length() == 0) {
            savedUrlEmpty = true;
        } else {
            savedUrlEmpty = false;
        }

        // With nothing saved yet, the current url is saved, and data is cleared only when that url
        // differs from defaultUrl.
        if (savedUrlEmpty) {
            PreferManager.setQuestionBankBaseUrl(baseUrl);
            boolean isDefault = false;
            if (RuntimeChecks.areEqual(baseUrl, defaultUrl)) {
                isDefault = true;
            }
            if (isDefault) {
                return;
            }
        } else {
            if (RuntimeChecks.areEqual(savedBaseUrl, baseUrl)) {
                return;
            }

            PreferManager.setQuestionBankBaseUrl(baseUrl);
        }

        // Clearing the list and page state makes the next load start at page 1 of the new bank.
        // Emptying preloadedVideoUrls lets its videos be queued afresh.
        RewardDataManager.getInstance().questionList = new ArrayList<>();
        PreferManager.setCurPageQuestionStr("");
        PreferManager.setQuestionNextPage(1);
        preloadedVideoUrls = EmptySet.INSTANCE;
    }
}
