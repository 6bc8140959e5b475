/*
 * Configures Firebase Remote Config once, when constructed: it sets a minimum fetch interval of
 * 3600 seconds, reads defaults from the remote_config_defaults XML resource, installs them and
 * starts a fetch-and-activate. The XML is parsed by hand as a flat list of entry elements, each
 * holding a key text and a value text. None of the returned tasks is awaited, so the constructor
 * returns before the settings, defaults or fetched values are in place.
 */
package app.data;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.fennevo.findword.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.jvm.internal.Intrinsics;
public final class RemoteConfigSetup {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigSetup(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        // FirebaseApp.getInstance needs the default app to be initialized already, otherwise it
        // throws IllegalStateException.
        Context context = FirebaseApp.getInstance().getApplicationContext();
        HashMap<String, String> map = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
                int eventType = parser.getEventType();
                // tagName holds the innermost open tag; key and value collect the current entry
                // and are reset at the end of each entry.
                String tagName = null;
                String key = null;
                String value = null;
                // 1: end of document, 2: start tag, 3: end tag, 4: text
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            // Example: <entry><key>a</key><value>1</value></entry> maps "a" to
                            // "1", while an entry with no value logs a warning and adds nothing. A
                            // later entry with the same key replaces the earlier one.
                            if (key != null && value != null)
                                map.put(key, value);
                            else
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            key = null;
                            value = null;
                        }
                        // Reset at every end tag, so text that follows a closing tag is not taken
                        // as part of that tag.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = parser.getText();
                                break;
                            case "value":
                                value = parser.getText();
                                break;
                            default:
                                // Text under any tag other than key or value is logged and
                                // dropped.
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // After a parse error, the entries read so far are still installed as defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // Copied into a Map<String, Object> to match the type setDefaultsAsync takes.
        remoteConfig.setDefaultsAsync(new HashMap<String, Object>(map));
        // One fetch and activate; the values it brings apply from the next read.
        this.remoteConfig.fetchAndActivate();
    }
}
