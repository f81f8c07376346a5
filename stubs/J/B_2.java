// Stand-in for Material 3's SwitchColors (the thumb, track, border and icon colours of a switch,
// checked and unchecked, enabled and disabled) under the scrambled name the app's files use.
package J;

public final class B_2 {
    public final long[] colors;

    public B_2(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb, long uncheckedTrack,
            long uncheckedBorder, long uncheckedIcon, long disabledCheckedThumb, long disabledCheckedTrack, long disabledCheckedBorder,
            long disabledCheckedIcon, long disabledUncheckedThumb, long disabledUncheckedTrack, long disabledUncheckedBorder,
            long disabledUncheckedIcon) {
        // Only stored in argument order; no lookup by state exists here.
        this.colors = new long[] {checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder,
            uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, disabledCheckedBorder, disabledCheckedIcon, disabledUncheckedThumb,
            disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon};
    }
}
