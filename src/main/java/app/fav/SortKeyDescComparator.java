package app.fav;

import app.domain.FavoriteEntity;

import java.util.Comparator;

/**
 * Same comparison with the arguments swapped, which gives the reverse order.
 */
public final class SortKeyDescComparator<T> implements Comparator {
   public SortKeyDescComparator() {
   }

   @Override
   public final int compare(Object a, Object b) {
      return c5.i0_2.b(((FavoriteEntity) b).sortKey, ((FavoriteEntity) a).sortKey);
   }
}
