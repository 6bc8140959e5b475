/*
 * Orders favorites by addedDate, newest first, by swapping the arguments, so a null date sorts
 * after every non-null one.
 */
package app.fav;

import app.data.entity.FavoriteEntity;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortKeyDescComparator<T> implements Comparator {
   public SortKeyDescComparator() {
   }

   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((FavoriteEntity) b).addedDate, ((FavoriteEntity) a).addedDate);
   }
}
