/*
 * Process-wide cache mapping package names to lists of deeplink strings, persisted in AppSettings
 * as a JSON object of string arrays. ensureLoaded runs load once, using double-checked locking on
 * the volatile loaded flag; load parses the stored JSON into the AtomicReference and, when the
 * result is empty, launches ApplyStoredRankingsTask on the background scope. getDeeplinks reads
 * the current map without locking, and serialize turns a map back into the stored JSON form.
 */
package app.actions;

import S4.Failure;
import kotlin.collections.EmptyList;
import T4.EmptyMap;
import android.content.Context;
import app.model.AppSettings;
import h5.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeeplinkCache {
    public static final DeeplinkCache INSTANCE = new DeeplinkCache();
    /**
     * The map is replaced whole via set rather than modified here, so readers see either the old
     * or the new snapshot.
     */
    public static final AtomicReference cache = new AtomicReference(EmptyMap.INSTANCE);
    public static final x5.e_2 scope = r5.z_2.a(T1.f.n(r5.z_2.d(), app.concurrency.G_2.b));
    /**
     * Volatile so the unlocked fast path in ensureLoaded sees the write made inside the lock.
     */
    public static volatile boolean loaded;

    public static List getDeeplinks(String packageName) {
        Intrinsics.e(packageName, "packageName");
        // Unknown packages, and lookups before loading, get the shared EmptyList.INSTANCE.
        List list = (List) ((Map) cache.get()).get(packageName);
        return list == null ? EmptyList.INSTANCE : list;
    }

    public static void load(Context context, AppSettings appSettings) {
        String stored = appSettings.prefs.getString(appSettings.deeplinkKey, "");
        cache.set((Object) DeeplinkCache.parse(stored != null ? stored : ""));
        // loaded is set before the empty check, so an empty stored map triggers the background
        // task from this call, not from every later ensureLoaded call.
        loaded = true;
        if (((Map) cache.get()).isEmpty()) {
            r5.z_2.v(scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new ApplyStoredRankingsTask(appSettings, context).run((kotlin.coroutines.Continuation) c), 3);
        }
    }

    /**
     * Never throws: any parse error is caught and turned into EmptyMap.INSTANCE. Key order follows
     * json.keys(); keys whose value is not an array, and arrays left empty after filtering, are
     * skipped. Example: {"com.a":["x"],"com.b":"y"} keeps com.a and drops com.b, whose value is
     * not an array.
     */
    public static Map parse(String data) {
        Object object;
        if (p5.j.i0(data)) {
            return EmptyMap.INSTANCE;
        }
        try {
            JSONObject json = new JSONObject(data);
            Map map = new LinkedHashMap();
            Iterator<String> keys = json.keys();
            Intrinsics.d(keys, "keys(...)");
            while (keys.hasNext()) {
                String packageName = keys.next();
                JSONArray jSONArray = json.optJSONArray(packageName);
                if (jSONArray == null) continue;
                m5.b_2 range = T1.G_2.G(0, jSONArray.length());
                ArrayList arrayList = new ArrayList(T4.q_2.Q(range, 10));
                m5.c_2 iterator = range.iterator();
                while (iterator.k) {
                    arrayList.add((Object) jSONArray.optString(iterator.a()));
                }
                Collection destination = new ArrayList();
                for (Object object0 : arrayList) {
                    String value = (String) object0;
                    Intrinsics.b((Object) value);
                    if (p5.j.i0(value)) continue;
                    destination.add(object0);
                }
                List values = (List) destination;
                if (values.isEmpty()) continue;
                map.put((Object) packageName, values);
            }
            object = map;
        }
        catch (Throwable th) {
            object = T1.j.g(th);
        }
        if (object instanceof Failure) {
            object = EmptyMap.INSTANCE;
        }
        return (Map) object;
    }

    /**
     * Inverse of parse: empty lists are skipped and an empty map gives an empty string. Any
     * Throwable, including the checked JSONException that put can throw, leaves through rethrow
     * unchanged.
     */
    public static String serialize(Map rankings) {
        try {
            if (rankings.isEmpty()) {
                return "";
            }
            JSONObject jSONObject = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) rankings.entrySet()) {
                String packageName = (String) entry.getKey();
                List values = (List) entry.getValue();
                if (values.isEmpty()) continue;
                jSONObject.put(packageName, (Object) new JSONArray((Collection) values));
            }
            String result = jSONObject.toString();
            Intrinsics.d(result, "toString(...)");
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unlocked check of loaded is the fast path; repeating it inside the lock keeps concurrent
     * first callers from loading twice. The application context is passed on instead of the given
     * context.
     */
    public final void ensureLoaded(Context context) {
        Intrinsics.e(context, "context");
        if (loaded) {
            return;
        }
        Object object = this;
        synchronized (object) {
            if (!loaded) {
                Object applicationContext = context.getApplicationContext();
                Intrinsics.d(applicationContext, "getApplicationContext(...)");
                Object context2 = context.getApplicationContext();
                Intrinsics.d(context2, "getApplicationContext(...)");
                DeeplinkCache.load((Context) applicationContext, new AppSettings((Context) context2));
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
