/*
 * A text view that, whenever a text appearance is applied, may also take a line height from that
 * appearance style. A theme flag decides whether it does. The static resolver reads pixel sizes
 * from a styled array and follows theme references.
 */
package app.textview;

import T1.u_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.usage.c0_2;

public final class LineHeightTextView extends c0_2 {

    /**
     * Returns the first non-negative dimension found at the given indices,
     * following theme attribute references.
     */
    public static int resolveDimensionPixelSize(Context context, TypedArray array, int... resIds) {

        int result = -1;

        // Stops at the first index that gives a value of zero or more, and returns -1 when none
        // does, including when resIds is empty.
        for (int i = 0; i < resIds.length && result < 0; i++) {

            int resId = resIds[i];

            TypedValue typedValue = new TypedValue();

            // When the value is a theme attribute reference, it is resolved through the current
            // theme, because the array itself holds only the attribute id.
            if (array.getValue(resId, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {

                TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{
                        typedValue.data
                });

                result = themeArray.getDimensionPixelSize(
                        0,
                        -1
                );

                // The styled array is recycled right after reading, once the dimension is copied
                // into result.
                themeArray.recycle();
            } else {
                result = array.getDimensionPixelSize(
                        resId,
                        -1
                );
            }
        }
        return result;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {

        super.setTextAppearance(
                context,
                resId
        );

        // The line height from the appearance is only applied when the theme flag is set.
        if (u_2.C(context, 2130904139, true)) {
            TypedArray appearance = context.getTheme().obtainStyledAttributes(resId, C3.a_2.q);
            // Tries index 1 of the obtained array first and index 2 only when index 1 gives a
            // negative result.
            int maximumHeight = resolveDimensionPixelSize(getContext(), appearance, 1, 2);
            appearance.recycle();
            // A negative value means neither index gave a size, so the current line height is left
            // as it is.
            if (maximumHeight >= 0) {
                setLineHeight(maximumHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }
}
