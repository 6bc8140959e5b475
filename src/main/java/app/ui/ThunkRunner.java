package app.ui;

import androidx.activity.OnBackPressedDispatcher;

import app.dialogs.DialogHost;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
// Runs one of several actions, chosen by kind, on the stored target.
public final class ThunkRunner implements Function0 {
   public final int kind;
   public final Object target;

   public ThunkRunner(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Only kind 0 is special; every other kind treats the target as a DialogHost.
      switch (kind) {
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
