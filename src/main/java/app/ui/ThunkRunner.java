package app.ui;

import androidx.activity.OnBackPressedDispatcher;

import app.dialogs.DialogHost;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
// Runs one of several actions, chosen by id, on the stored target.
public final class ThunkRunner implements Function0 {
   public final int id;
   public final Object target;

   public ThunkRunner(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Only id 0 is special; every other id treats the target as a DialogHost.
      switch (id) {
          default:{
              return ((DialogHost) target).provideValue();
          }
          case 0:{
              ((OnBackPressedDispatcher) target).onBackPressed();
              return Unit.INSTANCE;
          }
      }
   }
}
