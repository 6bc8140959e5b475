package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

import runtime.MethodReference;
import runtime.NullChecks;

public abstract class BackCallback {
   public boolean enabled;
   /**
    * Copy-on-write, so handles can be added or removed while another thread iterates the list.
    */
   public final CopyOnWriteArrayList<CallbackHandle> cancellables = new CopyOnWriteArrayList<>();
   public MethodReference cancelable;

   public BackCallback(boolean enabled) {
      super();
      this.enabled = enabled;
   }

   /**
    * Only this is required; the start and progress hooks default to a null check on the event.
    */
   public abstract void handleBackPressed();

   public void onStart() {
   }

   public void handleBackStarted(BackEvent backEvent) {
      NullChecks.checkParameter(backEvent, "backEvent");
   }

   public void handleBackProgressed(BackEvent backEvent) {
      NullChecks.checkParameter(backEvent, "backEvent");
   }
}
