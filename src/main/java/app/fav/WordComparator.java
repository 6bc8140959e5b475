/*
 * Orders favorites by their word using String.compareTo, so the order is case-sensitive: "Zebra"
 * comes before "apple", and a null word comes first.
 */
package app.fav;

import app.data.entity.FavoriteEntity;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class WordComparator<T> implements Comparator {
   public WordComparator() {
   }

   @Override
   public final int compare(Object a, Object b) {
      FavoriteEntity first = (FavoriteEntity) a;
      FavoriteEntity second = (FavoriteEntity) b;
      return ComparisonsKt.compareValues(first.word, second.word);
   }
}
