/*
 * Holds every argument for SearchScreenKt.ResultItem so it can run later as a two-argument
 * callback. The constructor stores each setting and callback in a final field. invoke takes a
 * composer and a changed value, then calls ResultItem with the stored fields in declaration order,
 * followed by that composer and M.d_2.Y(1). Nothing here calls the stored callbacks or reads the
 * settings. They all reach ResultItem unchanged, so every invoke passes the same values.
 */
package app.habits;

import app.launcher.search.SearchScreenKt;
import app.search.SearchEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UsageScreenAction implements Function2 {
   /**
    * engine and the six values after it are passed through as the leading arguments of ResultItem.
    */
   public final SearchEngine engine;
   public final int maxResults;
   public final int columnCount;
   public final boolean isGrid;
   public final boolean hasSubscriptions;
   public final boolean isCompact;
   public final String placeholder;
   /**
    * This class only forwards the callback fields; it never invokes them itself.
    */
   public final Function1 onItemClick;
   public final Function1 onItemLongClick;
   public final Function1 onDismiss;
   public final Function1 onPin;
   public final Function1 onUnpin;
   public final Function1 onSettings;
   /**
    * onRemove and onReorder are the only two-argument callbacks; the Function0 fields take no
    * arguments.
    */
   public final Function2 onRemove;
   public final Function2 onReorder;
   public final Function1 onSearch;
   public final Function1 onClear;
   public final Function1 onOpen;
   public final Function1 onRestore;
   public final Function1 onShare;
   public final Function1 onPrint;
   public final Function1 onSave;
   public final Function1 onExport;
   public final Function1 onImport;
   public final Function0 onCancel;
   public final Function1 onSelect;
   public final Function1 onFilter;
   public final Function1 onSort;
   public final Function0 onRefresh;
   public final Function1 onToggle;
   public final Function0 onDone;
   public final Function0 onBack;
   public final Function1 onHelp;
   public final Function1 onInfo;
   public final Function0 onConfirm;
   public final Function1 onCopy;
   public final Function1 onPaste;
   public final Function1 onDelete;
   public final Function1 onArchive;
   public final Function0 onStart;
   public final Function0 onStop;

   /**
    * The trailing changed parameter is not stored. Every other parameter lands in the field of the
    * same name, with no null checks.
    */
   public UsageScreenAction(SearchEngine engine, int maxResults, int columnCount, boolean isGrid, boolean hasSubscriptions, boolean isCompact, String placeholder, Function1 onItemClick, Function1 onItemLongClick, Function1 onDismiss, Function1 onPin, Function1 onUnpin, Function1 onSettings, Function2 onRemove, Function2 onReorder, Function1 onSearch, Function1 onClear, Function1 onOpen, Function1 onRestore, Function1 onShare, Function1 onPrint, Function1 onSave, Function1 onExport, Function1 onImport, Function0 onCancel, Function1 onSelect, Function1 onFilter, Function1 onSort, Function0 onRefresh, Function1 onToggle, Function0 onDone, Function0 onBack, Function1 onHelp, Function1 onInfo, Function0 onConfirm, Function1 onCopy, Function1 onPaste, Function1 onDelete, Function1 onArchive, Function0 onStart, Function0 onStop, int changed) {
      this.engine = engine;
      this.maxResults = maxResults;
      this.columnCount = columnCount;
      this.isGrid = isGrid;
      this.hasSubscriptions = hasSubscriptions;
      this.isCompact = isCompact;
      this.placeholder = placeholder;
      this.onItemClick = onItemClick;
      this.onItemLongClick = onItemLongClick;
      this.onDismiss = onDismiss;
      this.onPin = onPin;
      this.onUnpin = onUnpin;
      this.onSettings = onSettings;
      this.onRemove = onRemove;
      this.onReorder = onReorder;
      this.onSearch = onSearch;
      this.onClear = onClear;
      this.onOpen = onOpen;
      this.onRestore = onRestore;
      this.onShare = onShare;
      this.onPrint = onPrint;
      this.onSave = onSave;
      this.onExport = onExport;
      this.onImport = onImport;
      this.onCancel = onCancel;
      this.onSelect = onSelect;
      this.onFilter = onFilter;
      this.onSort = onSort;
      this.onRefresh = onRefresh;
      this.onToggle = onToggle;
      this.onDone = onDone;
      this.onBack = onBack;
      this.onHelp = onHelp;
      this.onInfo = onInfo;
      this.onConfirm = onConfirm;
      this.onCopy = onCopy;
      this.onPaste = onPaste;
      this.onDelete = onDelete;
      this.onArchive = onArchive;
      this.onStart = onStart;
      this.onStop = onStop;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // composer must be an M.p_2; any other type fails the cast.
      M.p_2 currentComposer = (M.p_2)composer;
      int flags = M.d_2.Y(1);
      // Arguments are positional, so this order must match ResultItem's parameter list. Swapping
      // two callbacks of the same function type would still compile but hand each one the other's
      // place.
      SearchScreenKt.ResultItem(
         this.engine,
         this.maxResults,
         this.columnCount,
         this.isGrid,
         this.hasSubscriptions,
         this.isCompact,
         this.placeholder,
         this.onItemClick,
         this.onItemLongClick,
         this.onDismiss,
         this.onPin,
         this.onUnpin,
         this.onSettings,
         this.onRemove,
         this.onReorder,
         this.onSearch,
         this.onClear,
         this.onOpen,
         this.onRestore,
         this.onShare,
         this.onPrint,
         this.onSave,
         this.onExport,
         this.onImport,
         this.onCancel,
         this.onSelect,
         this.onFilter,
         this.onSort,
         this.onRefresh,
         this.onToggle,
         this.onDone,
         this.onBack,
         this.onHelp,
         this.onInfo,
         this.onConfirm,
         this.onCopy,
         this.onPaste,
         this.onDelete,
         this.onArchive,
         this.onStart,
         this.onStop,
         currentComposer,
         flags
      );
      return Unit.INSTANCE;
   }
}
