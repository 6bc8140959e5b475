/*
 * Base for back-navigation callbacks: subclasses must supply handleBackPressed, while the start,
 * progress and onStart hooks default to doing nothing beyond rejecting a null event.
 */
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.activity.BackEventCompat;
import androidx.activity.Cancellable;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackCallback {
   public boolean enabled;
   /**
    * Copy-on-write list, so it can be iterated while entries are added or removed without a
    * ConcurrentModificationException.
    */
   public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
   public FunctionReferenceImpl cancelable;

   public BackCallback(boolean enabled) {
      super();
      this.enabled = enabled;
   }

   public abstract void handleBackPressed();

   public void onStart() {
   }

   public void handleBackStarted(BackEventCompat backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
   }

   public void handleBackProgressed(BackEventCompat backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
   }
}
