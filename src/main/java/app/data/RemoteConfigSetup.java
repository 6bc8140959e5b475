package app.data;

import a7.v_2;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.datastore.preferences.protobuf.w0_2;

import b7.w_2;

import com.fennevo.findword.R;
import com.google.android.gms.internal.measurement.w4_2;

import f5.m_2;

import kotlin.Unit;
import g8.k_2;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.jvm.internal.Intrinsics;
/**
 * All setup runs in the constructor: the config settings, the defaults parsed from
 * R.xml.remote_config_defaults, storing those defaults, and one fetch.
 */
public final class RemoteConfigSetup {
    public final g8.f_2 remoteConfig;

    public RemoteConfigSetup(g8.f_2 remoteConfig) {
        w_2 executor = w_2.INSTANCE;
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
        k_2.a_2 settings = new k_2.a_2();
        long j = com.google.firebase.remoteconfig.internal.c_2.i;
        settings.a = j;
        // This later assignment is the one in effect, so settings.a is 3600 when k is built.
        settings.a = 3600L;
        Unit unit = Unit.INSTANCE;
        k_2 k = new k_2(settings);
        m_2.c(remoteConfig.c, new g8.c_2(remoteConfig, k));
        Context context = remoteConfig.a;
        HashMap<String, String> map = new HashMap<>();
        try {
            Resources resources = context.getResources();
            // With no resources the map stays empty, and the empty defaults are still stored
            // below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
                int eventType = parser.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // 1: end of document, 2: start tag, 3: end tag, 4: text
                for (; eventType != 1; eventType = parser.next()) {
                    if (eventType == 2) {
                        tagName = parser.getName();
                    } else if (eventType == 3) {
                        // Key and value are reset after every entry, so an entry missing one of
                        // them is skipped instead of taking a value from the entry before it.
                        if (parser.getName().equals("entry")) {
                            // A duplicate key keeps the last value, because HashMap.put replaces
                            // it.
                            if (key != null && value != null)
                                map.put(key, value);
                            else
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            key = null;
                            value = null;
                        }
                        // Clearing tagName on every end tag means whitespace text between tags is
                        // not taken as a key or value.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = parser.getText();
                                break;
                            case "value":
                                value = parser.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // After a parse error, entries already collected stay in the map and are still stored.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            com.google.firebase.remoteconfig.internal.b_2.a_2 builder = com.google.firebase.remoteconfig.internal.b_2.c();
            builder.a = new JSONObject(map);
            com.google.firebase.remoteconfig.internal.b_2 storedDefaults = builder.a();
            remoteConfig.f.e(storedDefaults).n(executor, new v_2(3));
        } catch (JSONException e2) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
            m_2.e(null);
        }
        g8.f_2 remote = this.remoteConfig;
        com.google.firebase.remoteconfig.internal.c_2 fetchHandler = remote.g;
        // The value stored under "minimum_fetch_interval_in_seconds" is used, falling back to
        // c_2.i.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.c_2.i);
        // The headers are copied, so adding the fetch-type header leaves fetchHandler.h unchanged.
        HashMap<String, String> customHeaders = new HashMap<>(fetchHandler.h);
        customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        fetchHandler.e.b()
                .h(fetchHandler.c, new h8.i_2(fetchHandler, minimumFetchInterval, customHeaders))
                .n(executor, new w4_2())
                .n(remote.c, new g8.d_2(remote))
                .b(new w0_2(6));
    }
}
