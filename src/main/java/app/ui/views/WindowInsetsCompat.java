/*
 * Wraps platform WindowInsets in an implementation object chosen by SDK level and reads the four
 * inset sides through it. applyToView builds a wrapper and, when the view is attached, gives it
 * the root insets and root view. subtractInsets shrinks an Insets value without letting any side
 * go below zero. Equality and hashing defer to the implementation object.
 */
package app.ui.views;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import j1.Insets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
  /**
   * Set once in the static block from the implementation that fits the running SDK.
   */
  public static WindowInsetsCompat CONSUMED;
  public final InsetsImplBase impl;

  /**
   * Builds a wrapper on the base implementation, with no platform insets behind it.
   */
  public WindowInsetsCompat() {
    InsetsImplBase implBase = new InsetsImplBase(this);
    this.impl = implBase;
  }

  public WindowInsetsCompat(WindowInsets windowInsets) {
    int sdk = Build.VERSION.SDK_INT;
    // Pick the implementation matching the running platform version.
    if (sdk >= 30) {
      this.impl = new InsetsImpl30(this, windowInsets);
    } else if (sdk >= 29) {
      this.impl = new InsetsImpl29(this, windowInsets);
    } else if (sdk >= 28) {
      this.impl = new InsetsImpl28(this, windowInsets);
    } else {
      this.impl = new InsetsImpl20(this, windowInsets);
    }
  }

  public static Insets subtractInsets(Insets insets, int left, int top, int right, int bottom) {
    // Each side is clamped at 0: an inset of 24 minus 30 gives 0, not -6.
    int i = Math.max(0, insets.a - left);
    int j = Math.max(0, insets.b - top);
    int k = Math.max(0, insets.c - right);
    int m = Math.max(0, insets.d - bottom);
    // Nothing changed, so the original instance can be reused.
    if (i == insets.a && j == insets.b && k == insets.c && m == insets.d)
      return insets;
    return Insets.b(i, j, k, m);
  }

  public static WindowInsetsCompat applyToView(View view, WindowInsets insets) {
    Objects.requireNonNull(insets);
    WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(insets);
    // Root insets and the root view are set only for a view attached to a window. A null or
    // detached view gets a wrapper with neither set.
    if (view != null && view.isAttachedToWindow()) {
      WeakHashMap weakHashMap = ViewTagHelper.viewMap;
      WindowInsetsCompat rootInsets = RootInsetsHelper.getRootInsets(view);
      InsetsImplBase insetsImplBase = windowInsetsCompat.impl;
      insetsImplBase.setRootInsets(rootInsets);
      insetsImplBase.setRootView(view.getRootView());
    } 
    return windowInsetsCompat;
  }

  public final int getBottom() {
    return this.impl.getInsets().d;
  }

  public final int getLeft() {
    return this.impl.getInsets().a;
  }

  public final int getRight() {
    return this.impl.getInsets().c;
  }

  public final int getTop() {
    return this.impl.getInsets().b;
  }

  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof WindowInsetsCompat))
      return false; 
    // Two wrappers are equal when their implementation objects are equal, whether or not they are
    // the same wrapper.
    other = ((WindowInsetsCompat)other).impl;
    return Objects.equals(this.impl, other);
  }

  public final WindowInsets toWindowInsets() {
    InsetsImplBase insetsImplBase = this.impl;
    // Only implementations that hold platform insets can return them; any other implementation
    // gives null.
    return (insetsImplBase instanceof InsetsImplWithWindow) ? ((InsetsImplWithWindow)insetsImplBase).platformInsets : null;
  }

  public final int hashCode() {
    InsetsImplBase insetsImplBase = this.impl;
    int i = (insetsImplBase == null) ? 0 : insetsImplBase.hashCode();
    return i;
  }

  static {
    // SDK 30 and above use the CONSUMED value of the newest implementation; older levels use the
    // base one.
    if (Build.VERSION.SDK_INT >= 30) {
      CONSUMED = InsetsImpl30.CONSUMED;
    } else {
      CONSUMED = InsetsImplBase.CONSUMED;
    } 
  }
}
