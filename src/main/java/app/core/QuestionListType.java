package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Gson type of the stored question page: a list of questions. */
public final class QuestionListType extends TypeToken<ArrayList<QuestionItem>> {
}
