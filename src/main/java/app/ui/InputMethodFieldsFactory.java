/*
 * Builds, on each invoke, a holder of three private InputMethodManager fields made accessible by
 * reflection, or returns the Unavailable singleton when a field lookup fails with
 * NoSuchFieldException.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;

// Looks up InputMethodManager's hidden fields by reflection.
public final class InputMethodFieldsFactory implements Function0 {

   @Override
   public final Object invoke() {
      try {
         Field servedView = InputMethodManager.class.getDeclaredField("mServedView");
         servedView.setAccessible(true);
         Field nextServedView = InputMethodManager.class.getDeclaredField("mNextServedView");
         nextServedView.setAccessible(true);
         Field handler = InputMethodManager.class.getDeclaredField("mH");
         handler.setAccessible(true);
         return new InputMethodFields.InputMethodState(handler, servedView, nextServedView);
      } catch (NoSuchFieldException e) {
         return InputMethodFields.Unavailable.INSTANCE;
      }
   }
}
