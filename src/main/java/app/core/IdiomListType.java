package app.core;

import com.drabelix.question.rank.RankInfoBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson's type of the weekly rank file: a list of rank entries. */
public final class IdiomListType extends TypeToken<List<RankInfoBean>> {
}
