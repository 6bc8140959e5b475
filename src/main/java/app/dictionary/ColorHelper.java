/*
 * Color and word helpers alongside a Provider and StateCallbacks implementation keyed by an int
 * kind. Theme colors resolve through a resource reference first, then through inline data.
 * Lightness comes from sRGB luminance, computed in a per-thread scratch array. An instance holds
 * only kind, which provide() uses to choose one value from static holders.
 */
package app.dictionary;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import app.tasks.Provider;
import app.view.StateCallbacks;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.bc;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.sa_2;
import com.google.android.gms.internal.measurement.yb;

import com.google.android.material.resources.MaterialAttributes;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public class ColorHelper
        implements Provider, StateCallbacks {
    public static CoroutineUtils sharedCoroutineUtils;
    public static final int DEFAULT_KIND = 0;
    /**
     * One scratch array per thread lets isLightColor reuse it without locking or allocating on
     * each call.
     */
    private static final ThreadLocal<double[]> XYZ_ARRAY = new ThreadLocal<>();
    /**
     * Picks the provide() branch; 0 and any value outside 1 to 4 take the default branch.
     */
    public final int kind;

    public ColorHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Case-insensitive check that letters holds every letter of word at least as often as word does.
     * Example: "apple" contains "pal" but not "ppp". An empty word always passes.
     */
    public static boolean containsLetters(String letters, String word) {
        // Locale.ENGLISH keeps lowercasing independent of the device locale, so for instance 'I'
        // always becomes 'i'.
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
        String lowerLetters = letters.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerLetters, "toLowerCase(...)");
        StringBuilder remaining = new StringBuilder(lowerLetters);
        String lowerWord = word.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerWord, "toLowerCase(...)");
        char[] charArray = lowerWord.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        // Every letter of word must be matched by a distinct letter of letters.
        for (char letter : charArray) {
            int index = remaining.indexOf(String.valueOf(letter));
            if (index == -1) {
                return false;
            }
            remaining.deleteCharAt(index);
        }
        return true;
    }

    public static int resolveThemeColor(Context context, int attr, int defaultColor) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        // typedValue is null when the attribute doesn't resolve, and then defaultColor is
        // returned.
        int resourceId = typedValue != null ? typedValue.resourceId : 0;
        Integer num = null;
        // A nonzero resourceId means the attribute references a color resource, loaded with
        // getColor; zero means data holds the color value itself.
        if (resourceId != 0) {
            num = Integer.valueOf(context.getColor(resourceId));
        } else if (typedValue != null) {
            num = Integer.valueOf(typedValue.data);
        }
        return num != null ? num.intValue() : defaultColor;
    }

    public static int resolveViewColor(View view, int attr) {
        Context context = view.getContext();
        // Unlike resolveThemeColor there is no default: an unresolved attribute throws, with the
        // view's class name in the message.
        TypedValue typedValue = MaterialAttributes.resolveTypedValueOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
        int resourceId = typedValue.resourceId;
        if (resourceId != 0) {
            return context.getColor(resourceId);
        }
        return typedValue.data;
    }

    public static int scaleAlpha(int color, int factor) {
        // Integer math scales alpha by factor/255: alpha 200 with factor 128 gives 25600/255 =
        // 100; factor 255 keeps alpha and 0 clears it.
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * factor) / 255);
    }

    // Converts to CIE XYZ and treats a luminance (Y) above 50% as light.
    public static boolean isLightColor(int color) {
        // Color 0 (transparent black) returns false without computing; apart from that, alpha is
        // ignored.
        if (color != 0) {
            ThreadLocal threadLocal = XYZ_ARRAY;
            double[] xyz = (double[]) threadLocal.get();
            if (xyz == null) {
                xyz = new double[3];
                threadLocal.set(xyz);
            }
            int red = Color.red(color);
            int blue = Color.blue(color);
            int green = Color.green(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            double redSrgb = red / 255.0d;
            // Undoes the sRGB transfer curve per channel; e.g. mid-gray 128 gives 0.502, which
            // linearises to about 0.216.
            double redLinear = redSrgb < 0.04045d ? redSrgb / 12.92d : Math.pow((redSrgb + 0.055d) / 1.055d, 2.4d);
            double greenSrgb = green / 255.0d;
            double greenLinear = greenSrgb < 0.04045d ? greenSrgb / 12.92d : Math.pow((greenSrgb + 0.055d) / 1.055d, 2.4d);
            double blueSrgb = blue / 255.0d;
            double blueLinear = blueSrgb < 0.04045d ? blueSrgb / 12.92d : Math.pow((blueSrgb + 0.055d) / 1.055d, 2.4d);
            xyz[0] = ((blueLinear * 0.1805d) + ((greenLinear * 0.3576d) + (redLinear * 0.4124d))) * 100.0d;
            xyz[1] = ((blueLinear * 0.0722d) + ((greenLinear * 0.7152d) + (redLinear * 0.2126d))) * 100.0d;
            xyz[2] = ((0.0193d * redLinear) + (0.1192d * greenLinear) + (blueLinear * 0.9505d)) * 100.0d;
            // Only Y decides: white gives 100 and passes, while mid-gray gives about 21.6 and
            // fails.
            if (xyz[1] / 100.0d > 0.5d) {
                return true;
            }
        }
        return false;
    }

    public static int blendColor(float alphaFactor, int background, int foreground) {
        // Foreground alpha is scaled and rounded before compositing: factor 0.5 on an opaque
        // foreground gives alpha 128, since Math.round(127.5) is 128.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(foreground, Math.round(alphaFactor * Color.alpha(foreground))), background);
    }

    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
    public static boolean isNotContinuationByte(byte value) {
        // E.g. 0x41 (65) and lead byte 0xC0 (-64) return true, while 0xBF (-65) returns false.
        return value > -65;
    }

    @Override
    public Object provide() {
        switch (kind) {
            default:
                return ((bc) yb.p.get()).a();
            case 1:
                return ((ra_2) sa_2.p.get()).b();
            case 2:
            return (int) ((ea_2) ba_2.p.get()).V();
        case 3:
            return ((ea_2) ba_2.p.get()).l();
        case 4:
                return (int) ((ea_2) ba_2.p.get()).x();
        }
    }

    /**
     * Both callbacks are no-ops, since an instance holds nothing but the final kind.
     */
    @Override
    public void clearState() {
    }

    @Override
    public void releaseResources() {
    }
}
