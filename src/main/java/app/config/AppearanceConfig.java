/*
 * Holds an immutable set of display settings (theme, text-size scale, keyboard auto-show flag,
 * font, ink and a nested currency setting) and gives it value semantics. Two instances are equal
 * exactly when all six fields match, and hashCode folds the same six fields, so equal instances
 * hash alike.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class AppearanceConfig {
   public final CurrencyConfig currency;
   public final String font;
   public final String ink;
   public final boolean autoShowKeyboard;
   public final float textSizeScale;
   public final String theme;

   public AppearanceConfig(String theme, float textSizeScale, boolean autoShowKeyboard, String font, String ink, CurrencyConfig currency) {
      this.theme = theme;
      this.textSizeScale = textSizeScale;
      this.autoShowKeyboard = autoShowKeyboard;
      this.font = font;
      this.ink = ink;
      this.currency = currency;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof AppearanceConfig) {
            AppearanceConfig var2 = (AppearanceConfig)other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==, which keeps equals consistent with Float.hashCode.
            if((Intrinsics.areEqual(this.theme, var2.theme) ^ true) || Float.compare(this.textSizeScale, var2.textSizeScale) != 0 || this.autoShowKeyboard != var2.autoShowKeyboard || (Intrinsics.areEqual(this.font, var2.font) ^ true) || (Intrinsics.areEqual(this.ink, var2.ink) ^ true) || (Intrinsics.areEqual(this.currency, var2.currency) ^ true)) {
               return false;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Multiplies by 31 and adds each field in declaration order. hashCode is called on theme,
      // font, ink and currency, so each of them must be non-null here.
      return ((((this.theme.hashCode() * 31 + Float.hashCode(this.textSizeScale)) * 31 + Boolean.hashCode(this.autoShowKeyboard)) * 31 + this.font.hashCode()) * 31 + this.ink.hashCode()) * 31 + this.currency.hashCode();
   }

   @Override
   public final String toString() {
      return "AppearanceConfig(theme=" + this.theme + ", textSizeScale=" + this.textSizeScale + ", autoShowKeyboard=" + this.autoShowKeyboard + ", font=" + this.font + ", ink=" + this.ink + ", currency=" + this.currency + ")";
   }
}
