/*
 * Orders favorites by addedDate, oldest first; compareValues puts a null date before any non-null
 * one.
 */
package app.fav;

import app.data.entity.FavoriteEntity;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortKeyComparator<T> implements Comparator {
   public SortKeyComparator() {
   }

   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((FavoriteEntity) a).addedDate, ((FavoriteEntity) b).addedDate);
   }
}
