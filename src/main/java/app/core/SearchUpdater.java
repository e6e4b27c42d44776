/*
 * Runs as a no-argument callback that analyses the current text from contentState against the
 * app's artifacts and confusable hints. It finds title mentions, repeated titles, matching hints,
 * same-key alternates, a paragraph count and a non-whitespace character count. It stores the
 * AnalysisResult in resultState first. It then reads the matched artifacts back from that state
 * and passes the set of their paths to onResult.
 */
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
  public final AppState appState;
  public final Function1<Set<String>, Unit> onResult;
  public final MutableState<String> contentState;
  public final MutableState<AnalysisResult> resultState;

  public SearchUpdater(AppState appState,
      Function1<? super Set<String>, Unit> onResult, MutableState<String> contentState,
      MutableState<AnalysisResult> resultState) {
    super(0);
    this.appState = appState;
    this.onResult = (Function1<Set<String>, Unit>) onResult;
    this.contentState = contentState;
    this.resultState = resultState;
  }

  @Override
  public final Unit invoke() {
    AnalysisResult analysisResult;
    String text = WritingDeskScreenKt.readText(this.contentState);


    int charCount = 0;

    Intrinsics.checkNotNullParameter(text, "text");
    boolean blank = StringUtils.isBlank(text);
    List<Artifact> artifacts = appState.artifacts;
    List topTitleRecallHits;
    // Blank text skips the title scan entirely, so there are no title hits, no repeats and no
    // alternates.
    if (blank) {
      topTitleRecallHits = EmptyList.INSTANCE;
    } else {
      ArrayList titleHits = new ArrayList();
      for (Object element : artifacts) {
        // an empty title is no mention, and would hold the count below at one index
        if (!((Artifact) element).title.isEmpty() && Splitter.containsText(text, ((Artifact) element).title, false)) {
          titleHits.add(element);
        }

      }
      // Keeps only the first artifact for each title, in artifact order. For example, two
      // artifacts titled "Rome" leave only the earlier one.
      HashSet set = new HashSet();
      ArrayList distinctTitleHits = new ArrayList();
      for (Object element : titleHits) {
        String key = ((Artifact) element).title;
        if (set.add(key)) {

          distinctTitleHits.add(element);


        }
      }
      topTitleRecallHits = distinctTitleHits;
    }

    ArrayList topTitleRecallHitsAndCount = new ArrayList(
        KotlinIterables.sizeOf(topTitleRecallHits));
    for (Artifact artifact : (Iterable<Artifact>) topTitleRecallHits) {


      String title = artifact.title;
      // count occurrences of the title in the text
      int titleCount = 0;
      int title_idx = Splitter.findIndex(text, title, 0, false, 6);
      while (title_idx >= 0) {
        titleCount++;
        // The next search starts after the end of the previous match, so overlapping hits are not
        // counted. For example, the title "aa" counts once in "aaa".
        title_idx = Splitter.findIndex(text, title, title.length() + title_idx, false, 4);
      }
      topTitleRecallHitsAndCount.add(new KotlinPair(title,
          titleCount));
    }
    ArrayList repeats = new ArrayList();
    for (Object element : topTitleRecallHitsAndCount) {
      KotlinPair pair = (KotlinPair) element;
      // A title seen only once is a hit but not a repeat.
      if (((Number) pair.second).intValue() > 1) {
        repeats.add(element);
      }
    }
    Iterable<ConfusableHint> allHints = appState.hints;
    ArrayList matchedHints = new ArrayList();



    for (Object obj7 : allHints) {
      ConfusableHint hint = (ConfusableHint) obj7;
      // A hint matches when either its title or its alias appears in the text.
      if (Splitter.containsText(text, hint.title, false)
          || Splitter.containsText(text, hint.alias, false)) {
        matchedHints.add(obj7);
      }
    }


    ArrayList hitKeyList = new ArrayList(KotlinIterables.sizeOf(topTitleRecallHits));
    for (Artifact artifact : (Iterable<Artifact>) topTitleRecallHits) {

      hitKeyList.add(artifact.key);
    }
    Set hitKeys = CollectionUtils.toSet(hitKeyList);
    ArrayList sameKeyArtifacts =
        new ArrayList();


    for (Object element : artifacts) {
      Artifact artifact = (Artifact) element;
      // Alternates share a key with some hit but are not hits themselves, and their own title is
      // absent from the text.
      if (hitKeys.contains(artifact.key) && !topTitleRecallHits.contains(artifact)
          && !Splitter.containsText(text, artifact.title, false)) {
        sameKeyArtifacts.add(element);
      }
    }

    // At most eight alternates are kept, in artifact order.
    List alternateResults = CollectionUtils.take(sameKeyArtifacts, 8);


    // Splits on runs of newlines, so "a\n\nb" gives two pieces, and whitespace-only pieces are not
    // counted as paragraphs.
    Iterable<String> text_lines = (Iterable) new LineRegex("\\n+").split(text, 0);

    int paragraphCount = 0;
    if (!(text_lines instanceof Collection && ((Collection) text_lines).isEmpty())) {
      for (String rawLine : text_lines) {
        if (!StringUtils.isBlank(rawLine)) {
          paragraphCount++;
          // The count goes negative only after the int wraps, which this guard turns into an
          // overflow error.
          if (paragraphCount < 0) {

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
    // Non-blank text always reports at least one paragraph, and blank text reports zero.
    if (paragraphCount < minLines) {
      paragraphCount = minLines;

    }
    // count non-whitespace characters
    int length = text.length();
    for (int i4 = 0; i4 < length; i4++) {
      char chars = text.charAt(i4);
      if (!CloseableHelper.isWhitespace(chars)) {
        charCount++;
      }
    }


    analysisResult =
        new AnalysisResult(topTitleRecallHits, repeats, matchedHints,
            alternateResults, charCount, paragraphCount);

    this.resultState.setValue(analysisResult);
    // The paths come from the value just stored, so this read must follow the setValue above.
    Iterable<Artifact> matchedArtifacts = (Iterable) this.resultState.getValue().matched;

    ArrayList paths = new ArrayList(KotlinIterables.sizeOf(matchedArtifacts));
    for (Artifact matchedArtifact : matchedArtifacts) {

      paths.add(matchedArtifact.path);
    }

    Set pathSet = CollectionUtils.toSet(paths);
    // Converting to a set merges artifacts that share a path.
    this.onResult.invoke(pathSet);
    return Unit.INSTANCE;
  }
}
