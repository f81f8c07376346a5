/*
 * Handles one callback result, with the branch fixed by mode. Mode 0 takes a String and ends a
 * DeepMode session with it. Every other mode takes an AppInfo and shares the Uri held in
 * pendingUri to that app. Each branch first sets busy to false, then does its work, then resets
 * pendingUri. The context and both holders come from the caller; this class only reads and writes
 * them and never replaces them.
 */
package app.habits;

import android.content.Context;
import android.net.Uri;
import app.actions.DeepMode;
import app.model.AppInfo;
import app.chat.ui.AssistantHelpers;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppActionHandler implements g5.Function1 {
   public final int mode;
   public final Context context;
   /**
    * Cleared at the start of every branch, before the action runs, so it already reads false even
    * if the action then throws.
    */
   public final M.b0_2 busy;
   public final M.b0_2 pendingUri;

   public AppActionHandler(Context context, M.b0_2 busy, M.b0_2 pendingUri, int mode) {
      this.mode = mode;
      this.context = context;
      this.busy = busy;
      this.pendingUri = pendingUri;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      Context context = this.context;
      M.b0_2 pendingUri = this.pendingUri;
      M.b0_2 busy = this.busy;
      switch(this.mode) {
         case 0: {
            String description = (String)value;
            Intrinsics.checkNotNullParameter(description, "description");
            Boolean off = Boolean.FALSE;
            busy.setValue(off);
            Set sessions = DeepMode.distractingApps;
            DeepMode.endSession(context, description);
            // Mode 0 writes Boolean false into this holder, not null.
            pendingUri.setValue(off);
            return unit;
         }
         case 1: {
            AppInfo app = (AppInfo)value;
            Intrinsics.checkNotNullParameter(app, "app");
            busy.setValue(Boolean.valueOf(false));
            // In modes other than 0, a Uri must already be stored. checkNotNull fails on null, for
            // example after an earlier call of this handler has reset the holder.
            Uri uri = (Uri)pendingUri.getValue();
            Intrinsics.checkNotNull(uri);
            AssistantHelpers.shareToApp(context, app, uri);
            pendingUri.setValue(null);
            return unit;
         }
         case 2: {
            AppInfo app = (AppInfo)value;
            Intrinsics.checkNotNullParameter(app, "app");
            busy.setValue(Boolean.valueOf(false));
            Uri uri = (Uri)pendingUri.getValue();
            Intrinsics.checkNotNull(uri);
            AssistantHelpers.shareToApp(context, app, uri);
            pendingUri.setValue(null);
            return unit;
         }
         default: {
            AppInfo app = (AppInfo)value;
            Intrinsics.checkNotNullParameter(app, "app");
            busy.setValue(Boolean.valueOf(false));
            Uri uri = (Uri)pendingUri.getValue();
            Intrinsics.checkNotNull(uri);
            AssistantHelpers.shareToApp(context, app, uri);
            pendingUri.setValue(null);
            return unit;
         }
      }
   }
}
