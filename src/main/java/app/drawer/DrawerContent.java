/*
 * Builds the app drawer's search screen from an AppDrawerFragment. Kind 0 first reads drawer
 * state, display mode, gravity, the rename and search flags, the drawer option and the search
 * query from the fragment. It then keeps one callback object per screen action in the composer and
 * passes everything to SearchScreenKt.ResultItem, after which it may show a picker dialog. Any
 * other kind wraps a new kind-0 instance and hands it to AppTheme.Theme. The callbacks reach
 * fragment methods through DrawerActionHandler, DrawerCallback, ClearPendingRef, AppDrawerActions
 * and DrawerStateSupplier.
 */
package app.drawer;

import android.net.Uri;

import com.quatedor.ftw.ui.AppDrawerFragment;

import app.filter.ClearPendingRef;
import app.model.AppSettings;
import app.chat.ui.AssistantHelpers;
import app.chat.stream.DrawerActionHandler;
import app.launcher.search.SearchScreenKt;
import app.search.SearchEngine;
import app.theme.AppTheme;

/**
 * Both kinds start with the same guard on the second argument and return the shared S4.p_2.a
 * value, whether or not anything was built.
 */
public final class DrawerContent implements g5.e_2 {
    /**
     * 0 builds the screen; any other value takes the default branch, which themes a kind-0
     * instance.
     */
    public final int kind;
    /**
     * Supplies all state read in kind 0 and is the target of every kept callback except the no-op
     * one; composer.i is checked against it in each block.
     */
    public final AppDrawerFragment fragment;

    public DrawerContent(AppDrawerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) first;
                    // Work is skipped only when the low two bits of the second argument equal 2
                    // and composer.C() returns true. For example, 6 (binary 110) has low bits 2
                    // and may skip, while 3 has low bits 3 and always builds.
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // This local and this.fragment are the same object, so blocks that use one
                        // or the other behave alike.
                        AppDrawerFragment fragment = this.fragment;
                        SearchEngine drawerState = fragment.drawerState;
                        // drawerState and prefs must be set before this runs; a null here stops
                        // the build before any composer.V call.
                        if (drawerState == null) {
                            h5.i.j("drawerState");
                            throw null;
                        }
                        int mode = fragment.mode;
                        AppSettings prefs = fragment.prefs;
                        if (prefs == null) {
                            h5.i.j("prefs");
                            throw null;
                        }
                        String gravityKey = prefs.gravityKey;
                        // When no gravity is stored under gravityKey, 8388613 is used instead.
                        int gravity = prefs.sharedPreferences.getInt(gravityKey, 8388613);
                        boolean renameMode = fragment.renameMode;
                        boolean searching = (Boolean) fragment.searchingState.getValue();
                        // This reads the same prefs field a second time and checks it again for
                        // null.
                        AppSettings currentPrefs = fragment.prefs;
                        if (currentPrefs == null) {
                            h5.i.j("prefs");
                            throw null;
                        }
                        boolean drawerOption = currentPrefs.isDrawerOptionEnabled();
                        // These seven values are read once per build, so changes made to the
                        // fragment after this point only show on a later build.
                        String query = fragment.getSearchQuery();

                        // Each callback is remembered in the composition and rebuilt when the fragment changes
                        composer.V(5004770);
                        // A true result from composer.i, or the M.l_2.a marker from composer.L(),
                        // makes the block build a new object and store it with f0; otherwise the
                        // object from composer.L() is reused as is.
                        boolean stale = composer.i(this.fragment);
                        Object cached = composer.L();
                        M.V_2 empty = M.l_2.a;
                        if (stale || cached == empty) {
                            // Each DrawerActionHandler block passes arity 1,
                            // AppDrawerFragment.class, the method name with its JVM descriptor,
                            // flags 0 and its own kind, here 1. The result is cast to g5.c_2, as
                            // is every arity-1 callback here.
                            cached = new DrawerActionHandler(1, this.fragment, AppDrawerFragment.class, "onQueryChange",
                                    "onQueryChange(Ljava/lang/String;)V", 0, 1);
                            composer.f0(cached);
                        }
                        g5.c_2 onQueryChange = (g5.c_2) cached;
                        // Every block closes with composer.q(false) after the composer.V that
                        // opened it, so each V in this method has exactly one matching q.
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            cached = new DrawerActionHandler(1, this.fragment, AppDrawerFragment.class, "onQuerySubmit",
                                    "onQuerySubmit(Ljava/lang/String;)V", 0, 6);
                            composer.f0(cached);
                        }
                        g5.c_2 onQuerySubmit = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            cached = new DrawerActionHandler(1, this.fragment, AppDrawerFragment.class, "onRenameClick",
                                    "onRenameClick(Ljava/lang/String;)V", 0, 9);
                            composer.f0(cached);
                        }
                        g5.c_2 onRenameClick = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // onAppClick, onAppInfo and onAppDelete take the app model type named
                            // in their descriptors and use kinds 11, 12 and 13.
                            cached = new DrawerActionHandler(1, this.fragment, AppDrawerFragment.class, "onAppClick",
                                    "onAppClick(Lcom/quatedor/ftw/data/AppModel;)V", 0, 11);
                            composer.f0(cached);
                        }
                        g5.c_2 onAppClick = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            cached = new DrawerActionHandler(1, this.fragment, AppDrawerFragment.class, "onAppInfo",
                                    "onAppInfo(Lcom/quatedor/ftw/data/AppModel;)V", 0, 12);
                            composer.f0(cached);
                        }
                        g5.c_2 onAppInfo = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            cached = new DrawerActionHandler(1, this.fragment, AppDrawerFragment.class, "onAppDelete",
                                    "onAppDelete(Lcom/quatedor/ftw/data/AppModel;)V", 0, 13);
                            composer.f0(cached);
                        }
                        g5.c_2 onAppDelete = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // onAppRename uses DrawerCallback kind 0, so a rename from the screen
                            // stores the new label under the app's package in shared preferences
                            // and refreshes the app list.
                            cached = new DrawerCallback(2, this.fragment, AppDrawerFragment.class, "onAppRename",
                                    "onAppRename(Lcom/quatedor/ftw/data/AppModel;Ljava/lang/String;)V", 0, 0);
                            composer.f0(cached);
                        }
                        g5.e_2 onAppRename = (g5.e_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // onAppSetAlias uses DrawerCallback kind 1, the branch that filters
                            // the alias list, updates DeeplinkCache and prefs and starts the sync
                            // task. Both two-argument callbacks are cast to g5.e_2.
                            cached = new DrawerCallback(2, this.fragment, AppDrawerFragment.class, "onAppSetAlias",
                                    "onAppSetAlias(Lcom/quatedor/ftw/data/AppModel;Ljava/util/List;)V", 0, 1);
                            composer.f0(cached);
                        }
                        g5.e_2 onAppSetAlias = (g5.e_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // onContactClick has kind 14, the highest DrawerActionHandler kind;
                            // across this method, kinds 1 through 14 each appear exactly once.
                            cached = new DrawerActionHandler(1, this.fragment, AppDrawerFragment.class, "onContactClick",
                                    "onContactClick(Lcom/quatedor/ftw/data/SearchResult$Contact;)V", 0, 14);
                            composer.f0(cached);
                        }
                        g5.c_2 onContactClick = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // AppDrawerActions takes only the fragment and a kind number, with no
                            // name or descriptor. Kinds 2, 12 and 13 fill the three callbacks that
                            // follow onContactClick in the ResultItem call.
                            cached = new AppDrawerActions(fragment, 2);
                            composer.f0(cached);
                        }
                        g5.c_2 contactCallback = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            cached = new AppDrawerActions(fragment, 12);
                            composer.f0(cached);
                        }
                        g5.c_2 contactSecondCallback = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            cached = new AppDrawerActions(fragment, 13);
                            composer.f0(cached);
                        }
                        g5.c_2 contactThirdCallback = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // onSettingsClick uses DrawerActionHandler kind 2; its descriptor
                            // names the settings search-result type.
                            cached = new DrawerActionHandler(1, this.fragment, AppDrawerFragment.class, "onSettingsClick",
                                    "onSettingsClick(Lcom/quatedor/ftw/data/SearchResult$Settings;)V", 0, 2);
                            composer.f0(cached);
                        }
                        g5.c_2 onSettingsClick = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // AppDrawerActions kind 3 follows onSettingsClick in the ResultItem
                            // argument list.
                            cached = new AppDrawerActions(fragment, 3);
                            composer.f0(cached);
                        }
                        g5.c_2 settingsCallback = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // The system-command and app-action handlers use kinds 3 and 4, and
                            // each takes its own search-result type.
                            cached = new DrawerActionHandler(1, this.fragment, AppDrawerFragment.class, "onSystemCommandClick",
                                    "onSystemCommandClick(Lcom/quatedor/ftw/data/SearchResult$SystemCommand;)V", 0,
                                    3);
                            composer.f0(cached);
                        }
                        g5.c_2 onSystemCommandClick = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            cached = new DrawerActionHandler(1, this.fragment, AppDrawerFragment.class, "onAppActionClick",
                                    "onAppActionClick(Lcom/quatedor/ftw/data/SearchResult$AppAction;)V", 0, 4);
                            composer.f0(cached);
                        }
                        g5.c_2 onAppActionClick = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // Outside the dialog block, AppDrawerActions kinds 2 through 13 are
                            // used once each, except 11, which is built only for the dialog.
                            cached = new AppDrawerActions(fragment, 4);
                            composer.f0(cached);
                        }
                        g5.c_2 appActionCallback = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // DrawerStateSupplier yields a zero-argument callback cast to g5.a_2;
                            // this kind-1 instance comes before the two clipboard item handlers in
                            // the ResultItem call.
                            cached = new DrawerStateSupplier(fragment, 1);
                            composer.f0(cached);
                        }
                        g5.a_2 clipboardCallback = (g5.a_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            cached = new DrawerActionHandler(1, this.fragment, AppDrawerFragment.class, "onClipboardItemClick",
                                    "onClipboardItemClick(Lcom/quatedor/ftw/data/SearchResult$ClipboardItem;)V", 0,
                                    5);
                            composer.f0(cached);
                        }
                        g5.c_2 onClipboardItemClick = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // Clipboard click and delete use kinds 5 and 7, with kind 6 already
                            // taken by onQuerySubmit above.
                            cached = new DrawerActionHandler(1, this.fragment, AppDrawerFragment.class, "onClipboardItemDelete",
                                    "onClipboardItemDelete(Lcom/quatedor/ftw/data/SearchResult$ClipboardItem;)V", 0,
                                    7);
                            composer.f0(cached);
                        }
                        g5.c_2 onClipboardItemDelete = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // AppDrawerActions kind 5 is the last of the clipboard-group callbacks
                            // passed to ResultItem.
                            cached = new AppDrawerActions(fragment, 5);
                            composer.f0(cached);
                        }
                        g5.c_2 clipboardToggle = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // ClearPendingRef blocks wrap fragment methods with no arguments, so
                            // they pass arity 0 and a ()V descriptor; kinds 4, 5 and 6 go to
                            // openNewChatGpt, openChatGptHistory and checkMessageAndExit.
                            cached = new ClearPendingRef(0, this.fragment, AppDrawerFragment.class, "openNewChatGpt", "openNewChatGpt()V", 0,
                                    4);
                            composer.f0(cached);
                        }
                        g5.a_2 openNewChatGpt = (g5.a_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // AppDrawerActions kind 6 sits between the two ClearPendingRef
                            // callbacks for the new-chat and history actions.
                            cached = new AppDrawerActions(fragment, 6);
                            composer.f0(cached);
                        }
                        g5.c_2 chatGptToggle = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            cached = new ClearPendingRef(0, this.fragment, AppDrawerFragment.class, "openChatGptHistory",
                                    "openChatGptHistory()V", 0, 5);
                            composer.f0(cached);
                        }
                        g5.a_2 openChatGptHistory = (g5.a_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // DrawerStateSupplier kinds 2 and 3 are used below for the chat and
                            // file groups; kind 4 appears only in the dialog block.
                            cached = new DrawerStateSupplier(fragment, 2);
                            composer.f0(cached);
                        }
                        g5.a_2 chatGptCallback = (g5.a_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // onAiFileClick uses DrawerActionHandler kind 8 and takes the AI file
                            // search-result type.
                            cached = new DrawerActionHandler(1, this.fragment, AppDrawerFragment.class, "onAiFileClick",
                                    "onAiFileClick(Lcom/quatedor/ftw/data/SearchResult$AiFileItem;)V", 0, 8);
                            composer.f0(cached);
                        }
                        g5.c_2 onAiFileClick = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            cached = new AppDrawerActions(fragment, 7);
                            composer.f0(cached);
                        }
                        g5.c_2 aiFileCallback = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            cached = new DrawerStateSupplier(fragment, 3);
                            composer.f0(cached);
                        }
                        g5.a_2 aiFilesCallback = (g5.a_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // The quick-log group uses AppDrawerActions kinds 8, 9 and 10 around
                            // onQuickLogClick, which has DrawerActionHandler kind 10.
                            cached = new AppDrawerActions(fragment, 8);
                            composer.f0(cached);
                        }
                        g5.c_2 quickLogCallback = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            cached = new AppDrawerActions(fragment, 9);
                            composer.f0(cached);
                        }
                        g5.c_2 quickLogSecondCallback = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            cached = new DrawerActionHandler(1, this.fragment, AppDrawerFragment.class, "onQuickLogClick",
                                    "onQuickLogClick(Lcom/quatedor/ftw/data/SearchResult$QuickLog;)V", 0, 10);
                            composer.f0(cached);
                        }
                        g5.c_2 onQuickLogClick = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            cached = new AppDrawerActions(fragment, 10);
                            composer.f0(cached);
                        }
                        g5.c_2 quickLogThirdCallback = (g5.c_2) cached;
                        composer.q(false);

                        composer.V(5004770);
                        stale = composer.i(this.fragment);
                        cached = composer.L();
                        if (stale || cached == empty) {
                            // checkMessageAndExit is the last fragment-bound callback; it is
                            // passed just before the no-op.
                            cached = new ClearPendingRef(0, this.fragment, AppDrawerFragment.class, "checkMessageAndExit",
                                    "checkMessageAndExit()V", 0, 6);
                            composer.f0(cached);
                        }
                        g5.a_2 checkMessageAndExit = (g5.a_2) cached;
                        composer.q(false);

                        // This block uses its own key and skips the composer.i check, because
                        // NoopLambda(0) holds no fragment; it is built only when composer.L()
                        // returns the marker.
                        composer.V(1849434622);
                        cached = composer.L();
                        if (cached == empty) {
                            cached = new NoopLambda(0);
                            composer.f0(cached);
                        }
                        g5.a_2 noop = (g5.a_2) cached;
                        composer.q(false);

                        // The arguments must follow ResultItem's parameter order. Many neighbours
                        // share a type, such as g5.c_2, so a swap would still compile but wire a
                        // handler to the wrong action. The trailing 0 follows the composer.
                        SearchScreenKt.ResultItem(drawerState, mode, gravity, renameMode, searching, drawerOption, query,
                                onQueryChange, onQuerySubmit, onRenameClick, onAppClick, onAppInfo, onAppDelete,
                                onAppRename, onAppSetAlias, onContactClick, contactCallback, contactSecondCallback,
                                contactThirdCallback, onSettingsClick, settingsCallback, onSystemCommandClick,
                                onAppActionClick, appActionCallback, clipboardCallback, onClipboardItemClick,
                                onClipboardItemDelete, clipboardToggle, openNewChatGpt, chatGptToggle,
                                openChatGptHistory, chatGptCallback, onAiFileClick, aiFileCallback, aiFilesCallback,
                                quickLogCallback, quickLogSecondCallback, onQuickLogClick, quickLogThirdCallback,
                                checkMessageAndExit, noop, composer, 0);

                        // The picker dialog and its two callbacks are built only while flagState
                        // is true and pendingState holds a non-null Uri; on other builds these
                        // blocks are not run at all.
                        if ((Boolean) fragment.flagState.getValue() && (Uri) fragment.pendingState.getValue() != null) {
                            composer.V(5004770);
                            stale = composer.i(fragment);
                            cached = composer.L();
                            if (stale || cached == empty) {
                                // AppDrawerActions kind 11 and DrawerStateSupplier kind 4 are used
                                // only here, as the two callbacks given to showPickerDialog.
                                cached = new AppDrawerActions(fragment, 11);
                                composer.f0(cached);
                            }
                            g5.c_2 testApkCallback = (g5.c_2) cached;
                            composer.q(false);
                            composer.V(5004770);
                            stale = composer.i(fragment);
                            cached = composer.L();
                            if (stale || cached == empty) {
                                cached = new DrawerStateSupplier(fragment, 4);
                                composer.f0(cached);
                            }
                            g5.a_2 testApkDismiss = (g5.a_2) cached;
                            composer.q(false);
                            // The dismiss callback is passed before the selection callback, after
                            // the flags value 0 and the composer.
                            AssistantHelpers.showPickerDialog(0, composer, testApkDismiss, testApkCallback);
                        }
                    }
                    // Kind 0 returns the same value whether it built the screen or took the skip
                    // path.
                    return S4.p_2.a;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) first;
                    // The default kind uses the same low-two-bits guard as kind 0 before doing any
                    // work.
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // A new kind-0 DrawerContent over the same fragment is passed to U.f.b
                        // with key 874302965 and the composer, and the result becomes Theme's
                        // second argument. Theme gets false as its first argument and 48 as its
                        // last int.
                        AppTheme.Theme(false, U.f.b(874302965, new DrawerContent(this.fragment, 0), composer), composer, 48);
                    }
                    return S4.p_2.a;
                }
        }
    }
}
