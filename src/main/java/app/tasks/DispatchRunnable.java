/*
 * Runnable that performs one of four actions chosen by kind. Kind 0 applies consent settings
 * through an event manager, and kind 1 sends measurementEnabled settings to a remote service. Kind
 * 2 appends a result item to a queue under the queue's lock, and any other kind hands a typeface
 * to a font callback. The second constructor fixes kind 3.
 */
package app.tasks;

import android.graphics.Typeface;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;
import androidx.core.graphics.TypefaceCompat;
import results.ResultItem;
import results.ResultQueue;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Arguments are stored crosswise: the first becomes target and the third becomes payload. For
     * example, new DispatchRunnable(queue, 2, item) leaves item in payload and queue in target,
     * which is what case 2 casts.
     */
    public DispatchRunnable(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = target;
        this.target = payload;
    }

    public DispatchRunnable(TypefaceCompat.ResourcesCallbackAdapter request, Typeface t) {
        this.kind = 3;
        this.payload = request;
        this.target = t;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Each branch casts payload and target to the types its kind expects, so a mismatched pair
        // throws ClassCastException here.
        switch (kind) {
            case 0:
                EventManager eventManager = ((ServiceConnectionHolder) this.target).manager;
                eventManager.prepare();

                ConsentSettings consentSettings = (ConsentSettings) this.payload;

                eventManager.getWorker().check();

                eventManager.verifyReady();

                // Settings with a null name are rejected before apply is reached.
                Preconditions.checkNotNull(consentSettings.name);

                eventManager.apply(consentSettings);
                return;
            case 1:
                ConsentSettings consentSettings2 = (ConsentSettings) this.payload;
                ServiceClient serviceClient = (ServiceClient) this.target;
                RemoteService remoteService = serviceClient.remoteService;
                // With no connected service the request is logged and dropped, with no retry from
                // this task.
                if (remoteService == null) {
                    serviceClient.getLogger().warning.log("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    remoteService.sendMeasurementEnabled(consentSettings2);
                    serviceClient.onRequestSent();
                    return;
                } catch (RemoteException e1) {
                    // The failure is logged and swallowed, so onRequestSent runs only after a send
                    // that did not throw.
                    serviceClient.getLogger().warning.logWithValue(e1, "Failed to send measurementEnabled to the service");
                    return;
                }
            case 2:
                ResultItem item = (ResultItem) this.payload;

                // Adding while holding the queue's lock keeps the add ordered against other code
                // that synchronizes on the same lock.
                synchronized (((ResultQueue) this.target).lock) {
                    ((ResultQueue) this.target).queue.add(item);
                    return;
                }
            default:
                // The default branch covers kind 3 from the second constructor as well as any
                // other unlisted kind.
                TypefaceCompat.ResourcesCallbackAdapter fontRequest = (TypefaceCompat.ResourcesCallbackAdapter) this.payload;
                Typeface typeface = (Typeface) this.target;
                fontRequest.onTypefaceRetrieved(typeface);
                return;
        }
    }
}
