/*
 * Presents a regex Matcher's groups as a list, with index 0 as the whole match and 1 through
 * groupCount as the capturing groups. getGroup reads a group's start and end from the matcher and
 * wraps its text and range in a MatchGroup. Iteration maps each index through GroupMapper to
 * getGroup, so groups that took no part in the match show up as null entries.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;

public final class MatchGroupCollection extends AbstractCharList {
   public final MatchResultHolder matchResult;

   public MatchGroupCollection(MatchResultHolder matchResult) {
      this.matchResult = matchResult;
   }

   @Override
   public final boolean contains(Object element) {
      // Null is passed on to the superclass so a null entry can still be found, while any other
      // non-MatchGroup is rejected.
      if (element != null && !(element instanceof MatchGroup)) {
         return false;
      } else {
         return super.contains((MatchGroup)element);
      }
   }

   @Override
   public final int getSize() {
      // The +1 counts group 0, so a pattern with two groups gives a size of 3.
      return this.matchResult.matcher.groupCount() + 1;
   }

   public final MatchGroup getGroup(int index) {
      MatchResultHolder holder = this.matchResult;
      Matcher matcher = holder.matcher;
      IntRange range = CapacityUtils.range(matcher.start(index), matcher.end(index));
      int start = range.getStart().intValue();
      Object group = null;
      // Matcher.start returns -1 for a group that did not match, and null is returned in that
      // case.
      if (start >= 0) {
         String value = holder.matcher.group(index);
         Intrinsics.checkNotNullExpressionValue(value, "matchResult.group(index)");
         MatchGroup matchGroup = new MatchGroup(value, range);
         group = matchGroup;
      }

      return (MatchGroup)group;
   }

   @Override
   public final boolean isEmpty() {
      // This is always false because getSize is at least 1.
      return false;
   }

   @Override
   public final Iterator<MatchGroup> iterator() {
      ElementSequence indices = SequenceUtils.asSequence(CollectionUtils.indices(this));
      GroupMapper mapper = new GroupMapper();
      MappedSequence mapped = new MappedSequence(indices, mapper);
      return new MappedSequence.MappedIterator(mapped);
   }

   final class GroupMapper extends LambdaBase implements Function1 {
      GroupMapper() {
         super(1);
      }

      @Override
      public Object invoke(Object index) {
         return this.invoke(((Number)index).intValue());
      }

      public final MatchGroup invoke(int index) {
         return MatchGroupCollection.this.getGroup(index);
      }
   }
}
