package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchUpdater extends LambdaBase<Unit> implements Function0<Unit> {
  public final AppState config;
  public final Function1<Set<String>, Unit> onResult;
  public final MutableState<String> queryState;
  public final MutableState<AnalysisResult> resultState;

  public SearchUpdater(AppState appState,
      Function1<? super Set<String>, Unit> function1, MutableState<String> mutableState,
      MutableState<AnalysisResult> mutableState2) {
    super(0);
    this.config = appState;
    this.onResult = (Function1<Set<String>, Unit>) (Function1) function1;
    this.queryState = mutableState;
    this.resultState = mutableState2;
  }

  @Override
  public final Unit invoke() {
    AnalysisResult analysisResult;
    String query = WritingDeskScreenKt.readText(this.queryState);

    String text = query;
    AppState appState = this.config;

    int i2 = 0;

    Intrinsics.checkNotNullParameter(text, "text");
    boolean blank = StringUtils.isBlank(text);
    List<Artifact> list3 = appState.artifacts;
    List topTitleRecallHits;
    if (blank) {
      topTitleRecallHits = EmptyList.INSTANCE;
    } else {
      Iterable<Artifact> list10 = list3;
      ArrayList list11 = new ArrayList();
      for (Object element : list10) {
        Object element2 = element;
        if (Splitter.containsText(text, ((Artifact) element).title, false)) {
          list11.add(element2);
        }

      }
      HashSet set = new HashSet();
      ArrayList tempList = new ArrayList();
      for (Object element : list11) {
        Object element2 = element;
        String key = ((Artifact) element).title;
        if (set.add(key)) {

          tempList.add(element2);


        }
      }
      topTitleRecallHits = tempList;
    }

    ArrayList topTitleRecallHitsAndCount = new ArrayList(
        CollectionUtils2.sizeOf(topTitleRecallHits));
    for (Artifact artifact : (Iterable<Artifact>) topTitleRecallHits) {


      String title = artifact.title;
      // count occurrences of the title in the text
      int titleCount = 0;
      int title_idx = Splitter.findIndex(text, title, 0, false, 6);
      while (title_idx >= 0) {
        titleCount++;
        title_idx = Splitter.findIndex(text, title, title.length() + title_idx, false, 4);
      }
      topTitleRecallHitsAndCount.add(new Pair2(title,
          titleCount));
    }
    ArrayList dup = new ArrayList();
    for (Object element : topTitleRecallHitsAndCount) {
      Object element2 = element;
      Pair2 pair = (Pair2) element;
      if (((Number) pair.second).intValue() > 1) {
        dup.add(element2);
      }
    }
    List list = dup;
    Iterable<ConfusableHint> iterable4 = appState.hints;
    ArrayList arrayList5 = new ArrayList();



    for (Object obj7 : iterable4) {
      ConfusableHint hintIt = (ConfusableHint) obj7;
      if (Splitter.containsText(text, hintIt.title, false)
          || Splitter.containsText(text, hintIt.alias, false)) {
        arrayList5.add(obj7);
      }
    }


    ArrayList arrayList6 = new ArrayList(CollectionUtils2.sizeOf(topTitleRecallHits));
    for (Artifact artifact : (Iterable<Artifact>) topTitleRecallHits) {

      arrayList6.add(artifact.key);
    }
    Set hitKeys = CollectionUtils.toSet(arrayList6);
    Iterable<Artifact> topKeyRecallHits = list3;
    ArrayList topKeyRecallHitsNomidens =
        new ArrayList();


    for (Object element : topKeyRecallHits) {
      Object element2 = element;
      Artifact artifact = (Artifact) element;
      if (hitKeys.contains(artifact.key) && !topTitleRecallHits.contains(artifact)
          && !Splitter.containsText(text, artifact.title, false)) {
        topKeyRecallHitsNomidens.add(element2);
      }
    }

    List alternateResults = CollectionUtils.take(topKeyRecallHitsNomidens, 8);


    Iterable<String> text_lines = (Iterable) new LineRegex("\\n+").split(text, 0);

    int text_lines_cout = 0;
    if (!(text_lines instanceof Collection && ((Collection) text_lines).isEmpty())) {
      for (String rawLine : text_lines) {
        if (!StringUtils.isBlank(rawLine)) {
          text_lines_cout++;
          if (text_lines_cout < 0) {

            ListFactory.throwOverflow();
            throw null;
          }
        }
      }
    }

    int minLines;
    if (!StringUtils.isBlank(text)) {
      minLines = 1;
    } else {
      minLines = 0;
    }
    if (text_lines_cout < minLines) {
      text_lines_cout = minLines;

    }
    // count non-whitespace characters
    int length = text.length();
    for (int i4 = 0; i4 < length; i4++) {
      char chars = text.charAt(i4);
      if (!CloseableHelper.isWhitespace(chars)) {
        i2++;
      }
    }


    analysisResult =
        new AnalysisResult(topTitleRecallHits, list, arrayList5,
            alternateResults, i2, text_lines_cout);

    MutableState<AnalysisResult> mutableState = this.resultState;
    mutableState.setValue(analysisResult);
    Iterable<Artifact> matchedFiles = (Iterable) mutableState.getValue().matched;

    ArrayList listOfPath = new ArrayList(CollectionUtils2.sizeOf(matchedFiles));
    for (Artifact matchdFile : matchedFiles) {

      listOfPath.add(matchdFile.path);
    }

    Set SetOfPath = CollectionUtils.toSet(listOfPath);
    this.onResult.invoke(SetOfPath);
    return Unit.INSTANCE;
  }
}
