/*
 * Builds the quiz cards for a session from the app's artifacts, stories and confusable-word hints.
 * collectCards keeps the artifacts that match the spec's era, category and level. It then builds
 * one shuffled list per requested exercise type through the create*Card builders and deals those
 * lists out round by round until the session size is reached. Every shuffle in a session draws
 * from the one SeededRandom made from the spec's seed, so the order of the calls decides what each
 * shuffle receives. Each card id joins its type and record id with '|', and findCardById splits it
 * to rebuild that single card with a fixed seed per type.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public class CardFactory {
    public static List collectCards(AppState repository, QuizSessionSpec sessionSpec) {
        int seed = sessionSpec.seed;
        // The second argument is the int's sign fill: 0 for a seed of 5 and -1 for a seed of -5.
        SeededRandom random = new SeededRandom(seed, seed >> 31);
        
        List<Artifact> matchedArtifacts = new ArrayList<>();
        for (Artifact artifact : repository.artifacts) {
            // "全部" works as a wildcard for era and category, as difficulty 0 does for level, so an
            // artifact must pass all three tests to be kept.
            boolean matchEra = "全部".equals(sessionSpec.era) || NullSafe.areEqual(artifact.era, sessionSpec.era);
            boolean matchCategory = "全部".equals(sessionSpec.category) || NullSafe.areEqual(artifact.category, sessionSpec.category);
            boolean matchLevel = sessionSpec.difficulty == 0 || artifact.level == sessionSpec.difficulty;
            if (matchEra && matchCategory && matchLevel) {
                matchedArtifacts.add(artifact);
            }
        }
        
        // With no matches this returns before any card is built, so the random source is never
        // advanced.
        if (matchedArtifacts.isEmpty()) {
            return EmptyItemList.INSTANCE;
        }

        Iterable<ExerciseType> kinds = sessionSpec.kinds;
        int capacity = LangUtils.mapCapacity(IterableSizes.sizeOrDefault(kinds));
        // The map is sized for the number of kinds with a floor of 16, and a LinkedHashMap keeps
        // the kinds in spec order for the dealing loop below.
        Map<ExerciseType, List<Card>> byType = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (ExerciseType type : kinds) {
            List<Card> cards = new ArrayList<>();
            switch (type) {
                case CLUE:
                    for (Artifact artifact : matchedArtifacts) {
                        cards.add(createClueCard(repository, artifact, random));
                    }
                    break;
                case SOURCE:
                    for (Artifact artifact : matchedArtifacts) {
                        cards.add(createSourceCard(repository, artifact, random));
                    }
                    break;
                case STORY:
                    // A story counts only if an artifact found by its name has the same id as a
                    // matched artifact. Stories whose name finds no artifact are dropped.
                    for (Story story : repository.stories) {
                        Artifact artifact = repository.findArtifact(story.artifactName);
                        boolean isArtifactMatched = false;
                        if (artifact != null) {
                            for (Artifact matched : matchedArtifacts) {
                                if (NullSafe.areEqual(matched.id, artifact.id)) {
                                    isArtifactMatched = true;
                                    break;
                                }
                            }
                        }
                        if (isArtifactMatched) {
                            cards.add(createStoryCard(repository, story, random));
                        }
                    }
                    break;
                case ASSEMBLE:
                    for (Artifact artifact : matchedArtifacts) {
                        cards.add(createAssembleCard(artifact, random));
                    }
                    break;
                case CONTEXT:
                    // A hint is kept when either of its words is the text of a matched artifact.
                    // Each kept hint then yields two cards, the left-side one first.
                    List<ConfusableHint> matchedHints = new ArrayList<>();
                    for (ConfusableHint hint : repository.contexts) {
                        boolean isHintMatched = false;
                        for (Artifact artifact : matchedArtifacts) {
                            if (NullSafe.areEqual(artifact.text, hint.leftWord) || NullSafe.areEqual(artifact.text, hint.rightWord)) {
                                isHintMatched = true;
                                break;
                            }
                        }
                        if (isHintMatched) {
                            matchedHints.add(hint);
                        }
                    }
                    for (ConfusableHint hint : matchedHints) {
                        cards.addAll(Arrays.asList(
                            createContextCard(repository, hint, false),
                            createContextCard(repository, hint, true)
                        ));
                    }
                    break;
                default:
                    // This is reached only for an exercise type that none of the cases above
                    // handles.
                    throw new UnknownModeException();
            }
            // Each type's list is shuffled on its own, so the index-based dealing below takes a
            // random card of that type.
            byType.put(type, ListFactory.shuffled(cards, random));
        }

        // Take one card of each type per round until the session is full or every type is used up.
        List<Card> result = new ArrayList<>();
        // Round i adds the i-th card of every type. For example, with size 5 and 4 CLUE and 4
        // SOURCE cards, rounds 0 and 1 add four cards, round 2 adds a fifth (CLUE), and round 3
        // returns at the size check.
        for (int i = 0; ; i++) {
            boolean added = false;
            int size = result.size();
            int maxSize = sessionSpec.size;
            if (size >= maxSize) {
                return ListFactory.shuffled(result, random);
            }
            for (ExerciseType type : kinds) {
                List<Card> cardList = byType.get(type);
                if (cardList != null) {
                    Card card = CollectionUtils.getOrNull(i, cardList);
                    if (card != null) {
                        // When the session is already full, the card is skipped but added is still
                        // set, so the loop ends at the size check at the top of the next round
                        // instead of at the exhausted check.
                        if (result.size() < maxSize) {
                            result.add(card);
                        }
                        added = true;
                    }
                }
            }
            // No type had an i-th card, meaning every list is used up, so the session comes back
            // with fewer cards than requested. The final shuffle mixes the types, which were dealt
            // in kind order.
            if (!added) {
                return ListFactory.shuffled(result, random);
            }
        }
    }

    /**
     * The answer is the whole text, and the fragments are its characters one per entry, shuffled.
     * A four-character text gives four single-character tiles.
     */
    public static Card createAssembleCard(Artifact artifact, SeededRandom random) {
        String id = "assemble|" + artifact.id;
        ExerciseType type = ExerciseType.ASSEMBLE;
        String prompt = "根据释义，将散落字片拼成成语：" + artifact.meaning;
        String answer = artifact.text;
        List<String> fragments = new ArrayList<>();
        for (int i = 0; i < artifact.text.length(); i++) {
            fragments.add(String.valueOf(artifact.text.charAt(i)));
        }
        List<String> shuffledFragments = ListFactory.shuffled(fragments, random);
        String explanation = "正确拼合为“" + artifact.text + "”。" + artifact.meaning;
        return new Card(id, type, prompt, answer, shuffledFragments, explanation, artifact.origin, artifact.id);
    }

    /**
     * Distractors come from every artifact in the state, not only the session's matches, minus any
     * text equal to the answer. Up to 3 are kept, so a card has at most 4 choices and fewer when
     * the state holds fewer artifacts.
     */
    public static Card createClueCard(AppState appState, Artifact artifact, SeededRandom random) {
        String id = "clue|" + artifact.id;
        ExerciseType type = ExerciseType.CLUE;
        String prompt = artifact.meaning;
        String answer = artifact.text;
        List<String> allTexts = new ArrayList<>();
        for (Artifact existing : appState.artifacts) {
            allTexts.add(existing.text);
        }
        List<String> distractors = new ArrayList<>();
        for (String text : allTexts) {
            if (!NullSafe.areEqual(text, answer)) {
                distractors.add(text);
            }
        }
        List<String> shuffledDistractors = ListFactory.shuffled(distractors, random);
        List<String> choices = CollectionUtils.prepend(answer, CollectionUtils.takeFirst(shuffledDistractors, 3));
        List<String> shuffledChoices = ListFactory.shuffled(choices, random);
        String explanation = artifact.text + "（" + artifact.reading + "）：" + artifact.meaning;
        return new Card(id, type, prompt, answer, shuffledChoices, explanation, artifact.origin, artifact.id);
    }

    /**
     * The prompt quotes the text, and the choices are origin clues.
     */
    public static Card createSourceCard(AppState appState, Artifact artifact, SeededRandom random) {
        String id = "source|" + artifact.id;
        ExerciseType type = ExerciseType.SOURCE;
        String prompt = "“" + artifact.text + "”与哪条出处线索相符？";
        String answer = artifact.origin;
        
        List<String> allOrigins = new ArrayList<>();
        for (Artifact a : appState.artifacts) {
            allOrigins.add(a.origin);
        }
        List<String> distractors = new ArrayList<>();
        for (String origin : allOrigins) {
            if (!NullSafe.areEqual(origin, answer)) {
                distractors.add(origin);
            }
        }
        // Origins are de-duplicated both before and after the answer is prepended. Artifacts often
        // share an origin, and without this a choice could repeat. If the state holds only two
        // distinct origins, the card shows two choices.
        List<String> shuffledDistractors = ListFactory.shuffled(CollectionUtils.distinct(distractors), random);
        List<String> choices = CollectionUtils.prepend(answer, CollectionUtils.takeFirst(shuffledDistractors, 3));
        List<String> shuffledChoices = ListFactory.shuffled(CollectionUtils.distinct(choices), random);
        String explanation = artifact.text + "的馆藏出处线索为" + artifact.origin + "。" + artifact.meaning;
        return new Card(id, type, prompt, answer, shuffledChoices, explanation, artifact.origin, artifact.id);
    }

    /**
     * Ids have the form type|recordId, with a third L or R token for context cards. An unknown
     * type, an empty token list or a record that is not found gives null.
     */
    public static Card findCardById(AppState repository, String id) {
        List<String> tokens = StringSplitter.split(id, new char[]{'|'});
        String type = CollectionUtils.firstOrNull(tokens);
        if (type == null) {
            return null;
        }
        // This is null when the id has no second token, and the lookups below then receive null.
        String targetId = CollectionUtils.getOrNull(1, tokens);

        switch (type) {
            case "clue":
                Artifact artifact = repository.findArtifactById(targetId);
                // Rebuilt cards use a fixed seed per type instead of the session's random source.
                // Their choice order therefore follows that seed and can differ from the order
                // shown in the session.
                if (artifact != null) return createClueCard(repository, artifact, new SeededRandom(17, 0));
                break;
            case "source":
                Artifact sourceArtifact = repository.findArtifactById(targetId);
                if (sourceArtifact != null) return createSourceCard(repository, sourceArtifact, new SeededRandom(19, 0));
                break;
            case "assemble":
                Artifact assembleArtifact = repository.findArtifactById(targetId);
                if (assembleArtifact != null) return createAssembleCard(assembleArtifact, new SeededRandom(23, 0));
                break;
            case "story":
                for (Story story : repository.stories) {
                    if (NullSafe.areEqual(story.id, targetId)) {
                        return createStoryCard(repository, story, new SeededRandom(29, 0));
                    }
                }
                break;
            case "context":
                for (ConfusableHint hint : repository.contexts) {
                    if (NullSafe.areEqual(hint.id, targetId)) {
                        // Only a third token of exactly "R" selects the right side. A missing or
                        // different token rebuilds the left-side card.
                        return createContextCard(repository, hint, NullSafe.areEqual(CollectionUtils.getOrNull(2, tokens), "R"));
                    }
                }
                break;
            default:
                break;
        }
        
        return null;
    }

    /**
     * The chosen side gives both the answer and the sentence in which that answer is blanked out.
     * The choices stay in left-then-right order with no shuffle, so this builder needs no random
     * source.
     */
    public static Card createContextCard(AppState appState, ConfusableHint hint, boolean right) {
        String answer = right ? hint.rightWord : hint.leftWord;
        String sentence = right ? hint.rightContext : hint.leftContext;
        String side = right ? "R" : "L";
        String id = "context|" + hint.id + '|' + side;
        ExerciseType type = ExerciseType.CONTEXT;
        String prompt = StringUtils.replaceWordWith(sentence, answer, "____");
        List<String> choices = Arrays.asList(hint.leftWord, hint.rightWord);
        String explanation = hint.explanation + " 本句应使用“" + answer + "”。";
        Artifact originArtifact = appState.findArtifact(answer);
        String origin;
        // The origin falls back to a fixed phrase when no artifact has the answer as its text or
        // that artifact's origin is null.
        if (originArtifact == null || (origin = originArtifact.origin) == null) {
            origin = "现代汉语语境";
        }
        Artifact idArtifact = appState.findArtifact(answer);
        // The artifact id stays null when the answer is not the text of any artifact.
        String artifactId = idArtifact != null ? idArtifact.id : null;
        return new Card(id, type, prompt, answer, choices, explanation, origin, artifactId);
    }

    public static Card createStoryCard(AppState appState, Story story, SeededRandom random) {
        String id = "story|" + story.id;
        ExerciseType type = ExerciseType.STORY;
        String prompt = "请把“" + story.artifactName + "”的典故片段按因果顺序排好。";
        // The answer is the steps in their stored order joined by arrows, and that stored order is
        // the correct sequence.
        String answer = CollectionUtils.joinToString(story.steps, "→", null, null, null, 62);
        // Only the displayed copy is shuffled. The original steps are also passed as the card's
        // last argument, so the card keeps the correct order next to the shuffled one.
        List<String> shuffledSteps = ListFactory.shuffled(story.steps, random);
        String explanation = "“" + story.artifactName + "”的故事顺序体现了起因、选择与结果之间的关系。";
        // The story's summary fills the card's origin slot. The artifact id comes from a lookup by
        // name and is null when no artifact has that text.
        Artifact artifact = appState.findArtifact(story.artifactName);
        String artifactId = artifact != null ? artifact.id : null;
        return new Card(id, type, prompt, answer, shuffledSteps, explanation, story.summary, artifactId, story.steps);
    }

}
