/*
 * Static helpers for argument checks, clamping, main-thread detection and coroutine jobs and
 * exceptions, plus a Provider keyed by kind that also acts as an EventLogger. handleUncaught gives
 * an exception to every CoroutineExceptionHandler found by ServiceLoader, then to the current
 * thread's uncaught handler. logEvent never forwards its bundle and at most writes a debug log
 * line.
 */
package app.dictionary;

import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import app.analytics.EventLogger;
import app.tasks.Provider;

import java.util.ServiceLoader;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.cb_2;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.oc;
import com.google.android.gms.internal.measurement.pc;
import com.google.android.gms.internal.measurement.za_2;

public class CoroutineUtils
        implements Provider, EventLogger {
    public static final int DEFAULT_KIND = 0;
    public final int kind;

    public CoroutineUtils(int kind) {
        this.kind = kind;
    }

    public static void require(boolean condition) {
        if (!condition) {
            // Thrown with no message, so callers get a bare IllegalArgumentException.
            throw new IllegalArgumentException();
        }
    }

    public static float clamp(float x, float min, float max) {
        // Because min is checked first, a NaN x fails both tests and comes back as NaN; clamp(5,
        // 0, 3) returns 3.
        if (x < min) {
            return min;
        }
        if (x > max) {
            return max;
        }
        return x;
    }

    public static int clamp(int x, int min, int max) {
        if (x < min) {
            return min;
        }
        if (x > max) {
            return max;
        }
        return x;
    }

    public static boolean isMainThread() {
        // myLooper() is null on threads without a Looper, so those threads count as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }
    public static final void handleUncaught(CoroutineContext context, Throwable exception) {
        // Each registered handler runs in turn; one that throws is reported at once, and the loop
        // then continues with the next.
        for (CoroutineExceptionHandler handler : ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader())) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerException) {
                Throwable reported;
                // A handler that rethrows the original exception is reported as is; any other
                // failure is wrapped, with the original attached as suppressed.
                if (exception == handlerException) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    ExceptionsKt.addSuppressed(reported, exception);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        try {
            // The coroutine context is attached as a suppressed diagnostic; a failure to add it,
            // e.g. when suppression is disabled, is ignored.
            ExceptionsKt.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
        }

        Thread currentThread2 = Thread.currentThread();

        // Runs even after every handler succeeds, so the thread's handler receives the exception
        // last.
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }
    // mask bit 1 resets onCancelling to false, mask bit 2 sets invokeImmediately.
    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1<? super Throwable, Unit> handler, int mask) {
        if ((mask & 1) != 0) {
            onCancelling = false;
        }
        // E.g. mask 0 keeps onCancelling as passed with invokeImmediately false; mask 3 gives
        // false and true.
        boolean invokeImmediately = (mask & 2) != 0;
        return job.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override
    public Object provide() {
        // Kind 1, like 0 and any value outside 2 to 5, takes the default branch.
        switch (kind) {
            default:
                return ((cb_2) za_2.p.get()).d();
            case 2:
                return ((oc) pc.p.get()).b();
            case 3:
                return (int) ((ea_2) ba_2.p.get()).k();
            case 4:
                return ((ea_2) ba_2.p.get()).m();
            case 5:
                return ((ea_2) ba_2.p.get()).Z();
        }
    }

    @Override
    public void logEvent(Bundle bundle) {
        // Level 3 is Log.DEBUG; the bundle itself is never read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }
}
