package app.fav;

import androidx.lifecycle.u_2;

public final class ObserverAdapter implements u_2, u9.f_2 {
   public final FavCallback callback;

   public ObserverAdapter(FavCallback callback) {
      this.callback = callback;
   }

   @Override
   public final t9.l_2 a() {
      return this.callback;
   }

   @Override
   public final void b(Object value) {
      this.callback.k(value);
   }

   /**
    * Adapters are equal when they wrap equal callbacks, so the same callback is matched however it
    * is wrapped. hashCode follows the callback.
    */
   @Override
   public final boolean equals(Object other) {
      if (other instanceof u_2 && other instanceof u9.f_2) {
         t9.l_2 function = ((u9.f_2) other).a();
         return this.callback.equals(function);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }
}
