/*
 * Adapts a FavCallback to the LiveData Observer interface, passing each changed value straight to
 * the callback.
 */
package app.fav;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {
   public final FavCallback callback;

   public ObserverAdapter(FavCallback callback) {
      this.callback = callback;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.callback;
   }

   @Override
   public final void onChanged(Object value) {
      this.callback.invoke(value);
   }

   /**
    * Two adapters are equal when they wrap equal callbacks, so a collection of observers treats
    * two wrappers around the same callback as one. hashCode follows the callback to match.
    */
   @Override
   public final boolean equals(Object other) {
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         Object function = ((FunctionAdapter) other).getFunctionDelegate();
         return this.callback.equals(function);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }
}
