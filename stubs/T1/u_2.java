// Stand-in for Material's MaterialAttributes under the scrambled name T1.u_2: C = resolveBoolean.
package T1;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class u_2 {
    private u_2() {
    }

    public static boolean C(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
