// Part of the Jetpack Compose stand-in: the composition locals of the Android platform
// (AndroidCompositionLocals_androidKt, CompositionLocalsKt, LocalLifecycleOwnerKt) and the values
// that a ComposeView provides for them: its Context, Configuration, the view itself, its density,
// layout direction and font family resolver, a keyboard controller, a focus manager (Focus), the
// clipboard, and its view tree's LifecycleOwner and OnBackPressedDispatcherOwner. The scrambled
// and real holder names hand out these objects.
package standin.compose;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class PlatformLocals {
    public static final Local CONFIGURATION = new Local("LocalConfiguration", Local.notProvided("LocalConfiguration"));
    public static final Local CONTEXT = new Local("LocalContext", Local.notProvided("LocalContext"));
    public static final Local VIEW = new Local("LocalView", Local.notProvided("LocalView"));
    public static final Local LIFECYCLE_OWNER = new Local("LocalLifecycleOwner", Local.notProvided("LocalLifecycleOwner"));
    public static final Local DENSITY = new Local("LocalDensity", Local.notProvided("LocalDensity"));
    public static final Local LAYOUT_DIRECTION = new Local("LocalLayoutDirection", Local.notProvided("LocalLayoutDirection"));
    public static final Local FOCUS_MANAGER = new Local("LocalFocusManager", Local.notProvided("LocalFocusManager"));
    public static final Local FONT_FAMILY_RESOLVER = new Local("LocalFontFamilyResolver", Local.notProvided("LocalFontFamilyResolver"));
    public static final Local SOFTWARE_KEYBOARD_CONTROLLER = new Local("LocalSoftwareKeyboardController", () -> null);
    public static final Local BACK_DISPATCHER_OWNER = new Local("LocalOnBackPressedDispatcherOwner", () -> null);
    public static final Local CLIPBOARD_MANAGER = new Local("LocalClipboardManager", Local.notProvided("LocalClipboardManager"));

    private PlatformLocals() {
    }

    /** The locals a ComposeView provides to its composition. */
    public static LocalMap provide(View view) {
        Context context = view.getContext();
        // This copy is taken once, when the locals are provided. Compose replaces it on each
        // configuration change, but here it stays as taken.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        LocalMap map = LocalMap.EMPTY.plus(CONTEXT, context).plus(CONFIGURATION, configuration).plus(VIEW, view)
                .plus(SOFTWARE_KEYBOARD_CONTROLLER, new y0.f0_2(view)).plus(FOCUS_MANAGER, new androidx.compose.ui.focus.b_2())
                .plus(DENSITY, new ViewDensity(context.getResources().getDisplayMetrics().density, configuration.fontScale))
                .plus(LAYOUT_DIRECTION, configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? S0.k_2.Rtl : S0.k_2.Ltr)
                .plus(FONT_FAMILY_RESOLVER, new L0.h_2())
                .plus(CLIPBOARD_MANAGER, new androidx.compose.ui.platform.AndroidClipboardManager(context));
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        // This falls back to the context, while Compose requires the view tree's owner and throws
        // when there is none.
        if (owner == null && context instanceof LifecycleOwner) {
            owner = (LifecycleOwner) context;
        }
        if (owner != null) {
            map = map.plus(LIFECYCLE_OWNER, owner instanceof androidx.lifecycle.w_2 ? owner : new ViewLifecycleOwner(owner));
        }
        OnBackPressedDispatcherOwner backOwner = ViewTreeOnBackPressedDispatcherOwner.get(view);
        if (backOwner == null && context instanceof OnBackPressedDispatcherOwner) {
            backOwner = (OnBackPressedDispatcherOwner) context;
        }
        if (backOwner != null) {
            map = map.plus(BACK_DISPATCHER_OWNER, app.backpress.BackDispatcherOwner.of(backOwner));
        }
        return map;
    }

    /** The view tree's LifecycleOwner under the owner name the files cast it to (androidx.lifecycle.w_2). */
    static final class ViewLifecycleOwner implements androidx.lifecycle.w_2 {
        private final LifecycleOwner owner;

        ViewLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        public androidx.lifecycle.Lifecycle getLifecycle() {
            return owner.getLifecycle();
        }
    }
}
