/*
 * Adapts the platform MeasurementManager's callback methods into Kotlin suspend-style calls. Each
 * wired method wraps the caller's continuation in a CancellableContinuationImpl, hands the manager
 * an OutcomeReceiver built from it, and then asks the continuation for an immediate result. If the
 * manager has not answered yet, the COROUTINE_SUSPENDED marker goes back to the caller, and the
 * coroutine stays parked until the receiver resumes it. An error delivered to the receiver resumes
 * the caller with that exception.
 */
package measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import androidx.core.os.OutcomeReceiverKt;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeasurementApi {
    /**
     * Lint's API-level checks are suppressed, so nothing in this class checks the platform level
     * before it touches MeasurementManager.
     */
    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static final class PlatformMeasurementApi extends MeasurementApi {
        // Looked up once in the constructor and reused by every call on this instance.
        public final MeasurementManager manager;

        public PlatformMeasurementApi(final Context context) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            // A null lookup result fails at the null check below, so a constructed instance always
            // holds a manager.
            MeasurementManager manager = (MeasurementManager) context.getSystemService(
                    MeasurementManager.class
            );
            Intrinsics.checkNotNullExpressionValue(manager, "context.getSystemService\u2026:class.java\n            )");
            this.manager = manager;
        }

        public Object registerWebSource(final WebSourceRegistrationRequest webSourceParams, final Continuation<
                ? super Unit> continuation) {
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(
                    IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuation.initCancellability();
            throw null;
        }

        public Object registerWebTrigger(final WebTriggerRegistrationRequest webTriggerParams, final Continuation<
                ? super Unit> continuation) {
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(
                    IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuation.initCancellability();
            throw null;
        }

        public Object registerSource(final Uri uri, final InputEvent inputEvent, final Continuation<
                ? super Unit> continuation) {
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(
                    IntrinsicsKt.intercepted(continuation), 1);
            // initCancellability must run before the continuation is handed out, so that
            // cancelling the caller's coroutine also cancels this wait.
            cancellableContinuation.initCancellability();

            // The receiver resumes the continuation with the outcome; the executor passed here is
            // what runs that callback.
            manager.registerSource(uri, inputEvent, new DirectExecutor(),
                    OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuation));

            // getResult yields the suspension marker if the receiver has not fired yet; otherwise
            // it yields the completed value or rethrows a delivered error.
            Object result = cancellableContinuation.getResult();
            // The completed value is discarded, so any outcome that did not suspend becomes
            // Unit.INSTANCE.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        public Object registerTrigger(final Uri uri, final Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl( IntrinsicsKt
                    .intercepted(continuation), 1);
            cancellableContinuation.initCancellability();

            // Same pattern as registerSource, with only the trigger URI and no input event.
            manager.registerTrigger(uri, new DirectExecutor(),
                    OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuation));

            Object result = cancellableContinuation.getResult();
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        public Object deleteRegistrations(final androidx.privacysandbox.ads.adservices.measurement.DeletionRequest deletionRequestParams,
                                          final Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(
                    IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuation.initCancellability();

            new DeletionRequest.Builder();
            throw null;
        }

        public Object getMeasurementApiStatus(final Continuation<? super Integer> continuation) {
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl( IntrinsicsKt
                    .intercepted(continuation), 1);
            cancellableContinuation.initCancellability();

            manager.getMeasurementApiStatus(new DirectExecutor(),
                    OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuation));

            // Unlike the Unit-returning calls, this result is returned as is: either the
            // suspension marker or the Integer status that the manager reported.
            return cancellableContinuation.getResult();
        }
    }
}
