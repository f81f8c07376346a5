package app.filter;

import app.actions.AppNameResolver;
import app.actions.DeviceHelper;
import app.backup.BackupManager;
import app.backup3.FileStateEntity;
import app.backup3.Repository;
import app.backup3.TransactionStore;
import app.chat.ChatHistoryUiState;
import app.chat.stream.ItemKeyLambda;
import app.chat.ui.AssistantActionDispatcher;
import app.db.ClipboardEntry;
import app.db.DatabaseHolder;
import clipboarddata.ClipboardDaoImpl;
import app.db.RankerDao;
import app.db.SelectionEvent;
import app.habit.LambdaSwitch;
import app.habits.FloatAnimator;
import app.habits.ListItemAccessor;
import app.habits2.HabitCheckInEntity;
import app.habits2.HabitCheckInDao;
import app.markdown.LazyItemContent;
import app.model.AppAction;
import app.model.AppItem;
import app.model.AppSettings;
import app.model.CommandItem;
import app.model.Contact;
import app.model.SearchItem;
import app.model.Settings2;
import app.nav.SequenceLambda;
import app.search.SearchEngine;
import app.settings.SpentsComposables;

import D.n1_2;

import E0.u_2;

import M.V0_2;
import M.b0_2;
import M.e0_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.H_2;
import androidx.lifecycle.J_2;

import canvas.O_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.concurrency.x_2;
import app.concurrency.z_2;

import s2.I_2;
import s2.y_2;

/**
 * One callback type serving many unrelated call sites; caseId picks the behaviour, and firstArg
 * and secondArg are cast to whatever that case expects, so a mismatched pair fails with
 * ClassCastException when invoked.
 */
public final class SwitchLambda implements g5.Function1 {
    public final Object firstArg;

    public final Object secondArg;

    public final int caseId;

    public SwitchLambda(Object firstArg, int caseId, Object secondArg) {

        this.caseId = caseId;

        this.firstArg = firstArg;

        this.secondArg = secondArg;

    }

    @Override
    public final Object k(Object arg) {
        try {
            S4.p_2 unit = S4.p_2.a;
            Object second = secondArg;
            Object first = firstArg;
            switch (caseId) {
                case 0:
                    {
                        O_2 layerScope = (O_2) arg;
                        h5.i.e(layerScope, "$this$graphicsLayer");
                        layerScope.b(((Number) ((V0_2) first).getValue()).floatValue());
                        // The translation scales with layerScope.y.a() times 8, so at a factor of
                        // 2 and a second value of 0.5 the layer moves by 8 units.
                        float offset = layerScope.y.a() * 8;
                        layerScope.q(((Number) ((V0_2) second).getValue()).floatValue() * offset);
                        return unit;
                    }
                case 1:
                    {
                        I2.a_2 connection = (I2.a_2) arg;
                        h5.i.e(connection, "_connection");
                        ((RankerDao) first).insertAdapter.o(connection, (ArrayList) second);
                        return unit;
                    }
                case 2:
                    {
                        I2.a_2 connection = (I2.a_2) arg;
                        h5.i.e(connection, "_connection");
                        ((DatabaseHolder) first).cache.p(connection, (SelectionEvent) second);
                        return unit;
                    }
                case 3:
                    {
                        // The low 32 bits of the packed value hold the height; masking with
                        // 0xffffffffL drops the upper half before the narrowing cast.
                        int height = (int) (((S0.j) arg).a & 0xffffffffL);
                        float dp = ((S0.b_2) second).m0(height);
                        S0.e_2 size = new S0.e_2(dp);
                        ((g5.c_2) first).k(size);
                        return unit;
                    }
                case 4:
                    {
                        h5.i.e((S0.b_2) arg, "$this$offset");
                        // The result packs both values into one long, and the h5 helper turns that
                        // long into an offset object.
                        long offset = j5.a_2.b(j5.a_2.m(((e0_2) first).h()), j5.a_2.m(((e0_2) second).h()));
                        return new S0.h_2(offset);
                    }
                case 5:
                    // Only runs on false; a true argument leaves the animation untouched.
                    if (!(Boolean) arg) {
                        FloatAnimator animator = new FloatAnimator((s.d_2) second, null);
                        z_2.v((x_2) first, null, null, animator, 3);
                    }
                    return unit;
                case 6:
                    {
                        SearchItem item = (SearchItem) arg;
                        h5.i.e(item, "sr");
                        // Items of any type not listed below keep a score of 0.
                        int score = 0;
                        boolean isApp = item instanceof AppItem;
                        SearchEngine engine = (SearchEngine) first;
                        String query = (String) second;
                        if (isApp) {
                            AppItem appItem = (AppItem) item;
                            // These getClass calls only force a null check on engine; the scoring
                            // itself is static.
                            engine.getClass();
                            p5.h_2 pattern = AppNameResolver.pattern;
                            score = AppNameResolver.score(query, appItem.label);
                        } else if (item instanceof Contact) {
                            Contact contact = (Contact) item;
                            engine.getClass();
                            score = SearchEngine.contactScore(contact, query);
                        } else if (item instanceof Settings2) {
                            p5.h_2 pattern = AppNameResolver.pattern;
                            score = AppNameResolver.score(query, ((Settings2) item).settingsLabel);
                        } else if (item instanceof CommandItem) {
                            p5.h_2 pattern = AppNameResolver.pattern;
                            score = AppNameResolver.score(query, ((CommandItem) item).label);
                        } else if (item instanceof AppAction) {
                            p5.h_2 pattern = AppNameResolver.pattern;
                            score = AppNameResolver.score(query, ((AppAction) item).title);
                        }
                        return score;
                    }
                case 7:
                    {
                        String starter = (String) arg;
                        h5.i.e(starter, "starter");
                        DeviceHelper.vibrateShort((Context) first);
                        ((g5.c_2) second).k(starter);
                        return unit;
                    }
                case 8:
                    {
                        y.e_2 scope = (y.e_2) arg;
                        h5.i.e(scope, "$this$LazyColumn");
                        ChatHistoryUiState chatHistoryUiState = (ChatHistoryUiState) first;
                        LambdaSwitch lambdaSwitch = new LambdaSwitch(21);

                        // The list is read once, so its size and the key, type and content lambdas
                        // all see the same snapshot for this pass.
                        List list = chatHistoryUiState.items;
                        int size = list.size();

                        ItemKeyLambda itemKey = new ItemKeyLambda(lambdaSwitch, 22, list);
                        ListItemAccessor contentType = new ListItemAccessor(2, list);
                        LazyItemContent content = new LazyItemContent(list, (g5.c_2) second, 1);
                        scope.b(size, itemKey, contentType, new U.a_2(-632812321, content, true));
                        return unit;
                    }
                case 9:
                    {
                        int intValue = (Integer) arg;
                        // Maps the selected step (1..7) to a scale factor; other values reset to 1.0.
                        float scale = intValue != 1 ? intValue != 2 ? intValue != 3 ? intValue != 5 ? intValue != 6 ? intValue != 7 ? 1.0f : 1.3f : 1.2f : 1.1f : 0.9f : 0.75f : 0.6f;
                        AppSettings appSettings = (AppSettings) first;
                        String scaleKey = appSettings.scaleKey;
                        SharedPreferences preferences = appSettings.preferences;
                        // Writing and recreating only when the stored value differs stops a repeat
                        // selection from restarting the activity again.
                        if (preferences.getFloat(scaleKey, 1.0f) != scale) {
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putFloat(appSettings.scaleKey, scale).apply();
                            edit.apply();
                            Context context = (Context) second;
                            Activity activity = null;
                            // Only an Activity context can be recreated; any other context saves
                            // the value without any visible reload.
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                            }
                            if (activity != null) {
                                activity.recreate();
                            }
                        }
                        return unit;
                    }
                case 10:
                    {
                        Boolean checked = (Boolean) arg;
                        checked.getClass();
                        List items = SpentsComposables.requiredPermissions;
                        ((b0_2) first).setValue(checked);
                        Boolean unchecked = Boolean.FALSE;
                        ((b0_2) second).setValue(unchecked);
                        return unit;
                    }
                case 11:
                    {
                        h5.i.e((e.a_2) arg, "it");
                        Context context = (Context) first;
                        h5.i.e(context, "context");
                        String[] strArr = {"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"};
                        T4.p_2.L(strArr);

                        SharedPreferences sharedPreferences2 = context.getSharedPreferences("com.example.ftw", 0);
                        h5.i.d(sharedPreferences2, "getSharedPreferences(...)");

                        ((b0_2) second).setValue(!p5.j.i0(String.valueOf(sharedPreferences2.getString("MONEY_LOG_DIRECTORY_URI", ""))) ? "Custom" : "Internal");
                        return unit;
                    }
                case 12:
                    {
                        E0.j receiver = (E0.j) arg;
                        h5.i.e(receiver, "$this$semantics");
                        List actions = T4.p_2.L(new E0.d_2[]{new E0.d_2("Close", new ForwardingAction(20, (g5.a_2) first)),
                                new E0.d_2("Type instead", new ForwardingAction(21, (g5.a_2) second))});
                        n5.e_2[] properties = E0.t_2.a;
                        u_2 customActions = E0.i.v;
                        n5.e_2 property = E0.t_2.a[25];
                        customActions.a(receiver, actions);
                        return unit;
                    }
                case 13:
                    {
                        Integer num = (Integer) arg;
                        int intValue2 = num;
                        BackupManager localSettings = (BackupManager) first;
                        localSettings.prefs.setProgress(intValue2);
                        ((AssistantActionDispatcher) second).invoke(num);
                        return unit;
                    }
                case 14:
                    {
                        s2.z_2 builder = (s2.z_2) arg;
                        h5.i.e(builder, "$this$navOptions");
                        n1_2 anim = builder.a;
                        // Zeroing both animation fields turns off the transition for this
                        // navigation.
                        anim.a = 0;
                        anim.b = 0;
                        s2.t_2 destination = (s2.t_2) first;
                        if (destination instanceof s2.u_2) {
                            int n = s2.t_2.n;
                            // The loop walks up from the destination through its parents; when it
                            // finds the current destination, options stay as they are, and when it
                            // runs out of parents, the target is set with the inclusive flag.
                            Iterator iterator = o5.j.x(destination, new SequenceLambda(15)).iterator();
                            s2.t_2 current;
                            s2.t_2 currentDestination;
                            do {
                                boolean hasNext = iterator.hasNext();
                                s2.w_2 navigation = (s2.w_2) second;
                                if (!hasNext) {
                                    int p = s2.u_2.p;
                                    builder.d = T1.h_2.A(navigation.b.g()).j_2.a;
                                    builder.e = true;
                                    return unit;
                                }
                                current = (s2.t_2) iterator.next();
                                currentDestination = navigation.b.f();
                            } while (!h5.i.a(current, currentDestination != null ? currentDestination.k : null));
                        }
                        return unit;
                    }
                case 15:
                    {
                        s2.h_2 backStackEntry = (s2.h_2) arg;
                        h5.i.e(backStackEntry, "backStackEntry");
                        s2.t_2 destination = backStackEntry.j;
                        Object result = null;
                        if (destination != null) {
                            v2.c_2 savedState = backStackEntry.p;
                            Bundle bundle = savedState.a();
                            y_2 navOptions = (y_2) second;
                            I_2 navigator = (I_2) first;
                            s2.t_2 navigated = navigator.c(destination, bundle, navOptions);
                            if (navigated != null) {
                                // An identical destination reuses the existing entry; a different
                                // one gets a new entry built from a copy of the saved state.
                                if (navigated.equals(destination)) {
                                    result = backStackEntry;
                                } else {
                                    result = navigator.b().b(navigated, navigated.b(savedState.a()));
                                }
                            }
                        }
                        return result;
                    }
                case 16:
                    {
                        // Inserts the entry and returns its row id, or -1 when no row was inserted.
                        I2.a_2 connection = (I2.a_2) arg;
                        h5.i.e(connection, "_connection");
                        E4.a_2 insertAdapter = ((ClipboardDaoImpl) first).insertAdapter;
                        ClipboardEntry entry = (ClipboardEntry) second;
                        // nullif(?, 0) makes an id of 0 insert as NULL, so SQLite assigns the row
                        // id itself.
                        I2.c_2 insertStatement = connection.Y("INSERT OR ABORT INTO `clipboard_history` (`id`,`text`,`timestamp`) VALUES (nullif(?, 0),?,?)");
                        try {
                            insertAdapter.f(insertStatement, entry);
                            insertStatement.M();
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                T1.p_2.d(insertStatement, error);
                            }
                        }
                        insertStatement.close();
                        I2.c_2 changesStatement = connection.Y("SELECT changes()");
                        long changes;
                        try {
                            changesStatement.M();
                            changes = changesStatement.r(0);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                T1.p_2.d(changesStatement, error);
                            }
                        }
                        changesStatement.close();
                        long rowId;
                        // changes() is checked first, so last_insert_rowid() is only read after a
                        // row really went in; otherwise it could return an older row's id.
                        if ((int) changes == 0) {
                            rowId = -1L;
                        } else {
                            I2.c_2 rowIdStatement = connection.Y("SELECT last_insert_rowid()");
                            try {
                                rowIdStatement.M();
                                rowId = rowIdStatement.r(0);
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } finally {
                                    T1.p_2.d(rowIdStatement, error);
                                }
                            }
                            rowIdStatement.close();
                        }
                        return rowId;
                    }
                case 17:
                    {
                        I2.a_2 connection = (I2.a_2) arg;
                        h5.i.e(connection, "_connection");
                        ((TransactionStore) first).cache.p(connection, (FileStateEntity) second);
                        return unit;
                    }
                case 18:
                    {
                        I2.a_2 connection = (I2.a_2) arg;
                        h5.i.e(connection, "_connection");
                        ((Repository) first).insertAdapter.o(connection, (List) second);
                        return unit;
                    }
                case 19:
                    {
                        I2.a_2 connection = (I2.a_2) arg;
                        h5.i.e(connection, "_connection");
                        ((HabitCheckInDao) first).insertAdapter.p(connection, (HabitCheckInEntity) second);
                        return unit;
                    }
                case 20:
                    {
                        I2.a_2 connection = (I2.a_2) arg;
                        h5.i.e(connection, "_connection");
                        ((HabitCheckInDao) first).insertAdapter.o(connection, (List) second);
                        return unit;
                    }
                default:
                    // compareAndSet lets exactly one pending value through: the flag is consumed
                    // before delivery, so later calls do nothing until it is set again.
                    if (((AtomicBoolean) ((H_2) first).m).compareAndSet(true, false)) {
                        ((J_2) second).b(arg);
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
