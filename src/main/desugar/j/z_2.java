/*
 * Presents a platform DoubleStream, held in field a, through the b0_2 interface by forwarding each
 * call to it. Results are converted on the way out: double streams go through f, object streams
 * through v6_2.f, int and long streams through their own converters, BaseStream results through
 * e_2.f, and optional results through c_2.l. Nothing is buffered, so the usual stream rule holds
 * that one terminal operation consumes the wrapped stream.
 */
package j$.util.stream;

import java.util.Iterator;
import java.util.PrimitiveIterator;
import java.util.function.BiConsumer;
import java.util.function.DoubleBinaryOperator;
import java.util.function.DoubleConsumer;
import java.util.function.DoubleFunction;
import java.util.function.ObjDoubleConsumer;
import java.util.function.Supplier;
import java.util.stream.BaseStream;
import java.util.stream.DoubleStream;

// Adapts a java.util.stream.DoubleStream to the desugared double stream interface.
public final class z_2 implements b0_2 {
    /**
     * The wrapped stream; every method reads it, none replaces it, and equals and hashCode are
     * defined by it.
     */
    public final DoubleStream a;

    @Override
    public final j$.util.y_2 summaryStatistics() {
        // The terminal operation runs first and consumes the stream, and then an Error is always
        // thrown, so statistics can't be obtained through this wrapper.
        this.a.summaryStatistics();
        throw new Error("Java 8+ API desugaring (library desugaring) cannot convert from java.util.DoubleSummaryStatistics");
    }

    @Override
    public final b0_2 d(j$.util.r_2 mapper) {
        DoubleStream stream = this.a;
        // The mapper is stored in field b of a new r_2 built with argument 4, and that object is
        // what flatMap receives; the flattened result is wrapped again through f.
        j$.util.r_2 function = new j$.util.r_2(4);
        function.b = mapper;
        return z_2.f(stream.flatMap(function));
    }

    public z_2(DoubleStream stream) {
        this.a = stream;
    }

    // Unwraps a stream that already wraps a desugared one, otherwise wraps it.
    public static b0_2 f(DoubleStream stream) {
        // A null stream maps to null rather than to a wrapper around null.
        if (stream == null) {
            return null;
        }
        // Unwrapping an a0_2 returns the original desugared stream, so converting back and forth
        // never stacks wrappers.
        if (stream instanceof a0_2) {
            return ((a0_2)stream).a;
        }
        return new z_2(stream);
    }

    @Override
    public final IntStream A() {
        return IntStream$VivifiedWrapper.convert(this.a.mapToInt(null));
    }

    @Override
    public final boolean C() {
        return this.a.noneMatch(null);
    }

    @Override
    public final b0_2 a() {
        return z_2.f(this.a.takeWhile(null));
    }

    @Override
    public final j$.util.d0_2 average() {
        return j$.util.c_2.l(this.a.average());
    }

    @Override
    public final b0_2 b() {
        return z_2.f(this.a.filter(null));
    }

    @Override
    public final x6_2 boxed() {
        return v6_2.f(this.a.boxed());
    }

    @Override
    public final b0_2 c() {
        return z_2.f(this.a.dropWhile(null));
    }

    @Override
    public final void close() {
        this.a.close();
    }

    @Override
    public final Object collect(Supplier supplier, ObjDoubleConsumer accumulator, BiConsumer combiner) {
        return this.a.collect(supplier, accumulator, combiner);
    }

    @Override
    public final long count() {
        return this.a.count();
    }

    @Override
    public final b0_2 distinct() {
        return z_2.f(this.a.distinct());
    }

    @Override
    public final b0_2 e() {
        return z_2.f(this.a.map(null));
    }

    @Override
    public final boolean equals(Object obj) {
        DoubleStream doubleStream = this.a;
        // Another z_2 is unwrapped first, so two wrappers of the same platform stream are equal;
        // the result is whatever the platform stream's equals returns.
        if (obj instanceof z_2) {
            obj = ((z_2)obj).a;
        }
        return doubleStream.equals(obj);
    }

    @Override
    public final j$.util.d0_2 findAny() {
        return j$.util.c_2.l(this.a.findAny());
    }

    @Override
    public final j$.util.d0_2 findFirst() {
        return j$.util.c_2.l(this.a.findFirst());
    }

    @Override
    public final void forEach(DoubleConsumer action) {
        this.a.forEach(action);
    }

    @Override
    public final void forEachOrdered(DoubleConsumer action) {
        this.a.forEachOrdered(action);
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing the same wrapped stream.
        return this.a.hashCode();
    }

    @Override
    public final boolean isParallel() {
        return this.a.isParallel();
    }

    @Override
    public final j$.util.j0_2 iterator_2() {
        PrimitiveIterator.OfDouble ofDouble = this.a.iterator();
        // Same null, unwrap and wrap steps as f, applied to the primitive iterator: an i0_2 yields
        // its field a, and anything else is wrapped in h0_2.
        if (ofDouble == null) {
            return null;
        }
        if (ofDouble instanceof j$.util.i0_2) {
            return ((j$.util.i0_2)ofDouble).a;
        }
        return new j$.util.h0_2(ofDouble);
    }

    @Override
    public final Iterator iterator() {
        // Unlike iterator_2, this returns the platform iterator as a plain Iterator with no
        // conversion.
        return ((BaseStream) this.a).iterator();
    }

    @Override
    public final b0_2 limit(long maxSize) {
        return z_2.f(this.a.limit(maxSize));
    }

    @Override
    public final x6_2 mapToObj(DoubleFunction mapper) {
        return v6_2.f(this.a.mapToObj(mapper));
    }

    @Override
    public final j$.util.d0_2 max() {
        return j$.util.c_2.l(this.a.max());
    }

    @Override
    public final j$.util.d0_2 min() {
        return j$.util.c_2.l(this.a.min());
    }

    @Override
    public final g_2 onClose(Runnable closeHandler) {
        // BaseStream-typed results go through e_2.f and come back as g_2, while parallel and
        // sequential also have b0_2-typed forms that use f.
        return e_2.f(this.a.onClose(closeHandler));
    }

    @Override
    public final boolean p() {
        return this.a.anyMatch(null);
    }

    @Override
    public final b0_2 parallel() {
        return z_2.f(this.a.parallel());
    }

    @Override
    public final g_2 parallel_2() {
        return e_2.f(((BaseStream) this.a).parallel());
    }

    @Override
    public final b0_2 peek(DoubleConsumer action) {
        return z_2.f(this.a.peek(action));
    }

    @Override
    public final double reduce(double identity, DoubleBinaryOperator op) {
        return this.a.reduce(identity, op);
    }

    @Override
    public final j$.util.d0_2 reduce(DoubleBinaryOperator op) {
        return j$.util.c_2.l(this.a.reduce(op));
    }

    @Override
    public final b0_2 sequential() {
        return z_2.f(this.a.sequential());
    }

    @Override
    public final g_2 sequential_2() {
        return e_2.f(((BaseStream) this.a).sequential());
    }

    @Override
    public final b0_2 skip(long n) {
        return z_2.f(this.a.skip(n));
    }

    @Override
    public final b0_2 sorted() {
        return z_2.f(this.a.sorted());
    }

    @Override
    public final j$.util.i1_2 spliterator() {
        // There are two spliterator forms: the BaseStream one is converted by g1_2.a and the
        // double one by u0_2.a.
        return j$.util.g1_2.a(((BaseStream) this.a).spliterator());
    }

    @Override
    public final j$.util.w0_2 spliterator_2() {
        return j$.util.u0_2.a(this.a.spliterator());
    }

    @Override
    public final double sum() {
        return this.a.sum();
    }

    @Override
    public final double[] toArray() {
        return this.a.toArray();
    }

    @Override
    public final boolean u() {
        return this.a.allMatch(null);
    }

    @Override
    public final g_2 unordered() {
        return e_2.f(this.a.unordered());
    }

    @Override
    public final k1_2 v() {
        return i1_2.f(this.a.mapToLong(null));
    }
}
