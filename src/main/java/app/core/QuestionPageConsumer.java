/*
 * Consumer for a freshly fetched page of questions. It advances the stored page counter and merges
 * the page into the question list, which is kept as JSON in preferences and also in
 * RewardDataManager. It then preloads videos and the images for media questions, and finally
 * invokes the optional callback. The preference string is the shared state: each call reads it,
 * appends to it and rewrites it.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.drabelix.question.helper.QuestionBankHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class QuestionPageConsumer<T> implements Consumer {
    public final Function0<Unit> callback;

    public QuestionPageConsumer(Function0<Unit> function0) {
        this.callback = function0;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        List it = (List) o;
        PreferManager.setQuestionNextPage(PreferManager.getQuestionNextPage() + 1);
        // The counter wraps after 85: a stored 85 becomes 86 here and is reset to 0.
        if (PreferManager.getQuestionNextPage() > 85) {
            PreferManager.setQuestionNextPage(0);
        }
        Intrinsics.checkNotNull(it, XorUtil.xorStrings("", ""));
        Collection questions = it;
        // An empty page still advances the counter and runs the callback, but stores and preloads
        // nothing.
        if (!questions.isEmpty()) {
            XorUtil.xorStrings("", "");
            // With nothing stored yet, the page itself becomes the stored list; otherwise the page
            // is appended to the stored list.
            if (PreferManager.getCurPageQuestionStr().length() == 0) {
                String questionString = GsonUtils.toJson(it);
                Intrinsics.checkNotNull(questionString, XorUtil.xorStrings("", ""));
                PreferManager.setCurPageQuestionStr(questionString);
                RewardDataManager.getInstance().questionList = it;
            } else {
                String curPageQuestionStr = PreferManager.getCurPageQuestionStr();
                Type type = new QuestionListType().getType();
                // Robust patch hooks may take over the JSON parsing
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{curPageQuestionStr, type}, null,
                        GsonUtils.changeQuickRedirect, true, 5565, new Class[]{String.class, Type.class}, Object.class);
                Object storedQuestions;
                // If no hook takes the first call, a second hook is tried with the Gson instance.
                // Plain Gson parsing runs only when neither hook handles it.
                if (proxyResult.isSupported) {
                    storedQuestions = proxyResult.result;
                } else {
                    Gson gson = GsonUtils.getGson();
                    PatchProxyResult gsonProxyResult = PatchProxy.proxy(new Object[]{gson, curPageQuestionStr, type}, null,
                            GsonUtils.changeQuickRedirect, true, 5569, new Class[]{Gson.class, String.class, Type.class},
                            Object.class);
                    if (gsonProxyResult.isSupported) {
                        storedQuestions = gsonProxyResult.result;
                    } else {
                        storedQuestions = gson.fromJson(curPageQuestionStr, type);
                    }
                }
                Intrinsics.checkNotNull(storedQuestions, XorUtil.xorStrings("", ""));
                // The parsed value must be an ArrayList or the cast throws; new questions go after
                // the stored ones, so the order is kept.
                ArrayList listExistQuestions = (ArrayList) storedQuestions;
                listExistQuestions.addAll(questions);
                String json = GsonUtils.toJson(listExistQuestions);
                Intrinsics.checkNotNull(json, XorUtil.xorStrings("", ""));
                PreferManager.setCurPageQuestionStr(json);
                RewardDataManager.getInstance().questionList = listExistQuestions;
            }
            QuestionBankHelper.preloadVideos();
            Iterable allQuestions = it;
            Collection mediaQuestions = new ArrayList();
            for (Object element : allQuestions) {
                QuestionItem item = (QuestionItem) element;
                // Only questions of type 2 or 3 are kept for image preloading.
                boolean z = item.getQuestionType() == 2 || item.getQuestionType() == 3;
                if (z) {
                    mediaQuestions.add(element);
                }
            }
            Iterable mediaQuestionList = (List) mediaQuestions;
            Collection urls = new ArrayList(CollectionUtils.sizeOf(mediaQuestionList));
            for (Object element : mediaQuestionList) {
                QuestionItem question = (QuestionItem) element;
                // Each kept question contributes its parsed value as an image URL.
                urls.add(question.getParsed().getValue());
            }
            Iterable urlList = urls;
            Collection nonEmptyUrls = new ArrayList();
            for (Object element : urlList) {
                String url = (String) element;
                // Empty strings are dropped so no request is made for them.
                boolean z2 = url.length() > 0;
                if (z2) {
                    nonEmptyUrls.add(element);
                }
            }
            Iterable nonEmptyUrlList = (List) nonEmptyUrls;
            // Each URL left after CollectionOps.distinct is loaded through GlideApp, with the
            // application instance as context, and then preloaded.
            for (Object element : (Iterable) CollectionOps.distinct(nonEmptyUrlList)) {
                String url = (String) element;
                ImageRequestBuilder request = GlideApp.with(IdiomApp.instance).load(url);
                request.preload();
            }
        }
        // Runs for every page, empty or not, after the storing and preloading steps have started.
        Function0<Unit> function = this.callback;
        if (function != null) {
            function.invoke();
        }
    }
}
