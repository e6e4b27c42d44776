package core;

import java.util.List;

import app.core.QuestionItem;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** The question bank: one page of questions from a full URL. */
public interface QuestionApi {
    @GET
    Observable<List<QuestionItem>> fetchQuestions(@Url String url);
}
