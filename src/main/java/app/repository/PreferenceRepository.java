package app.repository;

/** The app's preferences (file "un_pref"); PreferencesStore is the one implementation. */
public interface PreferenceRepository {
    int getInt(String key, int defaultValue);

    void putValue(Object value, String key);

    String getString(String key, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    void clearRandomLastContains();
}
