package measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import callback.ContinuationCallback;
import da.g_2;
import tasks.Coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the platform attribution measurement service. Each call suspends a coroutine until the
 * platform callback resumes it.
 */
public abstract class MeasurementApi {
    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static final class PlatformMeasurementApi extends MeasurementApi {
        public final MeasurementManager manager;

        // Looks up MeasurementManager from the context. Construction fails with a null-check error
        // if the device has no such service.
        public PlatformMeasurementApi(final Context context) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            MeasurementManager manager = (MeasurementManager) context.getSystemService(
                    MeasurementManager.class
            );
            Intrinsics.checkNotNullExpressionValue(manager, "context.getSystemService\u2026:class.java\n            )");
            this.manager = manager;
        }

        public Object registerWebSource(final WebSourceParams webSourceParams, final Continuation<
                ? super Unit> continuation) {
            g_2 cancellableContinuation = new g_2(1,
                    Coroutines.intercepted(continuation));
            cancellableContinuation.v();
            throw null;
        }

        public Object registerWebTrigger(final WebTriggerParams webTriggerParams, final Continuation<
                ? super Unit> continuation) {
            g_2 cancellableContinuation = new g_2(1,
                    Coroutines.intercepted(continuation));
            cancellableContinuation.v();
            throw null;
        }

        // Registers an attribution source from a URI and an input event. Returns
        // COROUTINE_SUSPENDED while it waits, or Unit if the callback has already finished.
        public Object registerSource(final Uri uri, final InputEvent inputEvent, final Continuation<
                ? super Unit> continuation) {
            g_2 cancellableContinuation = new g_2(1,
                    Coroutines.intercepted(continuation));
            cancellableContinuation.v();

            // ContinuationCallback resumes the suspended continuation with whatever outcome the
            // platform reports.
            manager.registerSource(uri, inputEvent, new DirectExecutor(),
                    new ContinuationCallback(cancellableContinuation));

            Object result = cancellableContinuation.u();
            // The suspended marker must pass through unchanged so the caller actually suspends.
            // Any other result is replaced by Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        // Same suspend-and-resume pattern as registerSource, applied to a trigger URI.
        public Object registerTrigger(final Uri uri, final Continuation<? super Unit> continuation) {
            g_2 cancellableContinuation = new g_2(1, Coroutines
                    .intercepted(continuation));
            cancellableContinuation.v();

            manager.registerTrigger(uri, new DirectExecutor(),
                    new ContinuationCallback(cancellableContinuation));

            Object result = cancellableContinuation.u();
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        public Object deleteRegistrations(final DeletionRequestParams deletionRequestParams,
                                          final Continuation<? super Unit> continuation) {
            g_2 cancellableContinuation = new g_2(1,
                    Coroutines.intercepted(continuation));
            cancellableContinuation.v();

            new DeletionRequest.Builder();
            throw null;
        }

        // Unlike the register calls, this returns the raw result. The caller gets either the
        // suspended marker or the status value from the callback.
        public Object getMeasurementApiStatus(final Continuation<? super Integer> continuation) {
            g_2 cancellableContinuation = new g_2(1, Coroutines
                    .intercepted(continuation));
            cancellableContinuation.v();

            manager.getMeasurementApiStatus(new DirectExecutor(),
                    new ContinuationCallback(cancellableContinuation));

            return cancellableContinuation.u();
        }
    }
}
