package fonts;

import androidx.core.content.res.ResourcesCompat;

/** Stand-in for the font request holder of androidx.core's font loading, which the library keeps private. */
public final class FontLoader {
    public static final class FontRequest {
        public ResourcesCompat.FontCallback callback;
    }
}
