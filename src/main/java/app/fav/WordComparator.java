package app.fav;

import app.domain.FavoriteEntity;

import java.util.Comparator;

/**
 * Compares favorites by word only, so equal words are not ordered further.
 */
public final class WordComparator<T> implements Comparator {
   public WordComparator() {
   }

   @Override
   public final int compare(Object a, Object b) {
      FavoriteEntity first = (FavoriteEntity) a;
      FavoriteEntity second = (FavoriteEntity) b;
      return c5.i0_2.b(first.word, second.word);
   }
}
