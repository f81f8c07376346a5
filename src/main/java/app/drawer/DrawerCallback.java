/*
 * Turns two-argument calls into one of four actions chosen by kind. Kind 0 saves an app's custom
 * label. Kind 1 saves the app's alias list. Kind 2 resolves a pending assistant action. Any other
 * kind forwards both arguments to y0.r_2.e. Kinds 0 and 1 act on an AppDrawerFragment, write to
 * its AppSettings and then ask the fragment's view model to refresh apps; DrawerContent creates
 * them for onAppRename and onAppSetAlias. Because kind is final, each instance handles one kind
 * for its whole lifetime.
 */
package app.drawer;

import android.content.Context;

import androidx.lifecycle.a0_2;

import com.quatedor.ftw.ui.AppDrawerFragment;

import app.model.AppInfo;
import app.model.AppSettings;
import index.AliasSyncTask;
import app.actions.AppIndex;
import app.actions.DeeplinkCache;
import app.continuation.SearchLambda;
import app.assistant.PendingAction;
import app.assistant.AssistantToolRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited j_2 value must have the type its branch casts to: AppDrawerFragment for kinds 0
 * and 1, AssistantToolRunner for 2, and y0.r_2 otherwise. A mismatch throws ClassCastException
 * before any state changes.
 */
public final class DrawerCallback extends h5.g_2 implements g5.e_2 {
    /**
     * Values 0 and 1 are the drawer-fragment branches and 2 is the assistant branch; every other
     * value falls to default.
     */
    public final int kind;

    /**
     * The first six arguments go to the superclass in a different order, with flags moved ahead of
     * owner and receiver; only kind is kept in this class.
     */
    public DrawerCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object j(Object first, Object second) {
        // Kinds 0 and 1 return this shared value; kind 2 and default return whatever their
        // delegate returns.
        S4.p_2 unit = S4.p_2.a;
        Object receiver = this.j_2;
        switch (kind) {
            case 0:
                {
                    AppInfo app = (AppInfo) first;
                    String label = (String) second;
                    AppDrawerFragment fragment = (AppDrawerFragment) receiver;
                    AppSettings prefs = fragment.prefs;
                    // A missing prefs object stops the call here, before anything is written; if
                    // h5.i.j returns, throw null raises NullPointerException.
                    if (prefs == null) {
                        h5.i.j("prefs");
                        throw null;
                    }
                    String packageName = app.appPackage;
                    // The label is stored under the package name as its key, and apply() writes it
                    // to disk asynchronously. AppIndex is reset and the app list refreshed only
                    // after the in-memory edit is made.
                    prefs.sharedPreferences.edit().putString(packageName, label).apply();
                    AppIndex.reset();
                    fragment.getViewModel().refreshApps();
                    return unit;
                }
            case 1:
                {
                    AppInfo app = (AppInfo) first;
                    // Nothing here rejects an empty list; an empty result after filtering removes
                    // the package's entry further down.
                    Iterable aliases = (List) second;
                    AppDrawerFragment fragment = (AppDrawerFragment) receiver;
                    DeeplinkCache cacheStore = DeeplinkCache.INSTANCE;
                    Context context = fragment.K();
                    AppSettings prefs = fragment.prefs;
                    if (prefs == null) {
                        h5.i.j("prefs");
                        throw null;
                    }
                    String packageName = app.appPackage;
                    // Trim, drop blanks, cut to 30 chars, dedupe ignoring case, keep at most 8
                    ArrayList trimmed = new ArrayList<>(T4.q_2.Q(aliases, 10));
                    for (String alias : (Iterable<String>) aliases) {
                        trimmed.add(p5.j.D0(alias).toString());
                    }
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object alias : trimmed) {
                        if (!p5.j.i0((String) alias)) {
                            nonBlank.add(alias);
                        }
                    }
                    ArrayList shortened = new ArrayList<>(T4.q_2.Q(nonBlank, 10));
                    for (String alias : (ArrayList<String>) nonBlank) {
                        shortened.add(p5.j.A0(alias, 30));
                    }
                    // Keys are lower-cased with Locale.ROOT, and the first spelling seen wins: for
                    // ["Mail", "mail", "Post"] the set takes mail and post, so unique becomes
                    // ["Mail", "Post"].
                    HashSet seen = new HashSet<>();
                    ArrayList unique = new ArrayList<>();
                    for (Object alias : shortened) {
                        String key = ((String) alias).toLowerCase(Locale.ROOT);
                        if (seen.add(key)) {
                            unique.add(alias);
                        }
                    }
                    List limited = T4.o_2.t0(unique, 8);
                    // ensureLoaded runs before the cache is read, so whatever it sets up is in
                    // place for the get below.
                    cacheStore.ensureLoaded(context);
                    AtomicReference cache = DeeplinkCache.cache;
                    Object current = cache.get();
                    // Only the entry for packageName is changed in the map derived from the
                    // current cache value, so other packages' aliases are carried over.
                    Map map = T4.C_2.F((Map) current);
                    if (limited.isEmpty()) {
                        map.remove(packageName);
                    } else {
                        map.put(packageName, limited);
                    }
                    // The map goes into the cache first and is then serialized into prefs, so both
                    // hold the same aliases before the sync task starts.
                    cache.set(map);
                    prefs.setAppAliases(DeeplinkCache.serialize(map));
                    // AliasSyncTask gets the filtered list, not the raw input, and is launched on
                    // DeeplinkCache.scope.
                    r5.z_2.v(DeeplinkCache.scope, null, null, new AliasSyncTask(context, packageName, limited, null), 3);
                    AppIndex.INSTANCE.refresh(context);
                    fragment.getViewModel().refreshApps();
                    // AliasUpdatedTask is launched last, on the scope that a0_2.g gives for this
                    // fragment.
                    r5.z_2.v(a0_2.g(fragment), null, null, new AliasUpdatedTask(fragment, null), 3);
                    return unit;
                }
            case 2:
                {
                    String id = (String) first;
                    W4.c_2 continuation = (W4.c_2) second;
                    AssistantToolRunner session = (AssistantToolRunner) receiver;
                    // The query is captured before the session fields are cleared below, so the
                    // tool action still receives it.
                    String query = session.lastQuery;
                    // Pick the only item with this id; none or several give null
                    Iterator iterator = ((Iterable) session.pendingState).iterator();
                    boolean found = false;
                    Object match = null;
                    // Trace for ids [a, b, a] with id a: the first a sets found and match, b is
                    // skipped, and the second a falls through to match = null. With ids [b], the
                    // loop ends with found false and also reaches match = null.
                    while (true) {
                        if (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (!((PendingAction) item).id.equals(id)) {
                                continue;
                            }
                            if (!found) {
                                found = true;
                                match = item;
                                continue;
                            }
                        } else if (found) {
                            break;
                        }
                        match = null;
                        break;
                    }
                    PendingAction selected = (PendingAction) match;
                    // pendingState and suggestions both get this same T4.x_2.i_2 value, and
                    // lastQuery becomes "", before the tool action runs.
                    T4.x_2 empty = T4.x_2.i_2;
                    session.pendingState = empty;
                    session.lastQuery = "";
                    session.suggestions = empty;
                    // The selected action, possibly null, goes into a SearchLambda of kind 2.
                    // runToolAction's return value is passed back as is, along with the
                    // continuation given to this call.
                    return session.runToolAction(query, new SearchLambda(session, selected, null, 2), continuation);
                }
            default:
                {
                    // Any kind other than 0, 1 or 2 forwards both arguments to y0.r_2.e, with the
                    // receiver cast to y0.r_2, and returns its result.
                    d0.b_2 input = (d0.b_2) first;
                    e0.d_2 config = (e0.d_2) second;
                    return y0.r_2.e((y0.r_2) receiver, input, config);
                }
        }
    }
}
