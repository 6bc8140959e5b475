package app.fav;

import app.domain.FavoriteEntity;

import java.util.Comparator;

/**
 * Compares favorites by sortKey only, first argument before second.
 */
public final class SortKeyComparator<T> implements Comparator {
   public SortKeyComparator() {
   }

   @Override
   public final int compare(Object a, Object b) {
      return c5.i0_2.b(((FavoriteEntity) a).sortKey, ((FavoriteEntity) b).sortKey);
   }
}
