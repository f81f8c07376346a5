// Stand-in helper: hands on to navigation's and lifecycle's internal members (private fields by reflection) for app/dispatch2's stand-ins.
package navimpl;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavDeepLink;

import java.lang.reflect.Field;

public final class NavInternals {
    private NavInternals() {
    }

    public static ViewModel savedStateHandlesVM(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }

    public static NavDeepLink deepLink(String uriPattern, String action, String mimeType) {
        return new NavDeepLink(uriPattern, action, mimeType);
    }

    /**
     * A missing or inaccessible field comes out as an IllegalStateException wrapping the
     * reflective cause.
     */
    public static Object get(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Class<?> owner, Object target, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
