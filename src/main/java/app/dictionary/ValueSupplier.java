/*
 * Static helpers that freeze request builders, adapt executors to coroutine dispatchers and build
 * one-element lists, plus a Provider keyed by kind. Each provide() branch reads one value from a
 * static holder.
 */
package app.dictionary;

import app.collections.BuilderCollection;
import app.coroutines.ExecutorWithDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import app.tasks.Provider;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.bd;
import com.google.android.gms.internal.measurement.cd;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.fb_2;
import com.google.android.gms.internal.measurement.ib_2;
import com.google.android.gms.internal.measurement.ic;
import com.google.android.gms.internal.measurement.jc;
import com.google.android.gms.internal.measurement.la_2;
import com.google.android.gms.internal.measurement.ma_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class ValueSupplier
        implements Provider {
    public static final int DEFAULT_KIND = 0;
    /**
     * Selects the provide() branch; only 2 to 6 have their own case, and every other value uses
     * the default.
     */
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    // Freezes the builder; an empty one is swapped for the shared empty instance.
    public static BuilderCollection normalizeRequest(BuilderCollection request) {
        // The mutability check runs before freezing; the result may be the shared EMPTY rather
        // than request, so callers must use the return value.
        request.checkIsMutable();
        request.isReadOnly = true;
        return request.size > 0 ? request : BuilderCollection.EMPTY;
    }

    public static final CoroutineDispatcher asDispatcher(Executor executor) {
        ExecutorWithDispatcher dispatcherExecutor;
        // An executor that already carries a dispatcher gives back that dispatcher instead of a
        // second wrapper. Any other executor gets a new ExecutorCoroutineDispatcherImpl on each call.
        if (executor instanceof ExecutorWithDispatcher) {
            dispatcherExecutor = (ExecutorWithDispatcher) executor;
        } else {
            dispatcherExecutor = null;
        }
        if (dispatcherExecutor != null) {
            return dispatcherExecutor.dispatcher;
        }
        return new ExecutorCoroutineDispatcherImpl(executor);
    }
    public static List singleton(Object element) {
        // Collections.singletonList accepts null and returns a fixed-size list whose set and add
        // throw UnsupportedOperationException.
        List singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    @Override
    public Object provide() {
        // The return type is Object, so any primitive a holder method gives back is boxed.
        switch (kind) {
            default:
                return ((ib_2) fb_2.p.get()).b();
            case 2:
                return ((la_2) ma_2.p.get()).d();
            case 3:
                return ((bd) cd.p.get()).a();
            case 4:
                return ((ea_2) ba_2.p.get()).e0();
            case 5:
                return ((ea_2) ba_2.p.get()).M();
            case 6:
                return ((ic) jc.p.get()).c();
        }
    }
}
