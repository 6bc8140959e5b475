/*
 * Stores and reads app settings in the private SharedPreferences file named "un_pref", passing
 * reads straight through and writing with apply.
 */
package app.data;

import android.content.SharedPreferences;

import android.content.Context;
import app.repository.PreferenceRepository;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore implements PreferenceRepository {
    public final SharedPreferences prefs;

    public PreferencesStore(Context context) {
        prefs = context.getSharedPreferences("un_pref", Context.MODE_PRIVATE);
    }

    @Override
    public final int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public final void putValue(Object value, String key) {
        // Only String, Boolean and Integer values are written; any other type, such as a Long, is
        // ignored without error. apply saves asynchronously, so the new value can be read at once
        // but reaches disk later.
        if (value instanceof String)
            prefs.edit().putString(key, (String) value).apply();
        else if (value instanceof Boolean)
            prefs.edit().putBoolean(key, (boolean) value).apply();
        else if (value instanceof Integer)
            prefs.edit().putInt(key, (int) value).apply();
    }

    @Override
    public final String getString(String key, String defaultValue) {
        String string = prefs.getString(key, defaultValue);
        // Throws if the key is missing and defaultValue is null, so callers always get a non-null
        // string.
        Intrinsics.checkNotNull(string);
        return string;
    }

    @Override
    public final boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    @Override
    public final void clearRandomLastContains() {
        prefs.edit().remove("random_last_contains").apply();
    }
}
