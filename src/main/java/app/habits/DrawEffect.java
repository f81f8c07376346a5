/*
 * Supplies two Compose drawing blocks, chosen by mode. Mode 0 runs as a drawBehind body: it paints
 * a solid layer, then a three-stop brush built through T2.a_2.A. Any other mode runs as a
 * graphicsLayer body that scales a layer value by plus or minus 8. The highlighted flag picks the
 * color set in mode 0 and the sign in the other mode.
 */
package app.habits;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawEffect implements Function1 {
   public final int mode;
   public final boolean highlighted;

   public DrawEffect(int mode, boolean highlighted) {
      this.mode = mode;
      this.highlighted = highlighted;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.mode) {
         case 0:
            DrawScope scope = (DrawScope)value;
            Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
            // When highlighted, the fill uses Color.b with 0.1 and the stops use 0.32, 0.41 and
            // 0.5. Otherwise the fill uses Color.d with 0.55 and the stops use Color.b with 0.08,
            // 0.12 and 0.18.
            if (this.highlighted) {
               Color[] colors = new Color[3];
               long base = Color.b;
               DrawScope.B(scope, Color.b(base, 0.1F), 0L, 0L, 126);
               colors[0] = new Color(Color.b(base, 0.32F));
               colors[1] = new Color(Color.b(base, 0.41F));
               colors[2] = new Color(Color.b(base, 0.5F));
               DrawScope.k0(scope, T2.a_2.A(T4.p_2.L(colors), 0.0F, 0.0F, 14), 0L, 0L, 0.0F, null, 126);
            } else {
               DrawScope.B(scope, Color.b(Color.d, 0.55F), 0L, 0L, 126);
               Color[] colors = new Color[3];
               long base = Color.b;
               colors[0] = new Color(Color.b(base, 0.08F));
               colors[1] = new Color(Color.b(base, 0.12F));
               colors[2] = new Color(Color.b(base, 0.18F));
               DrawScope.k0(scope, T2.a_2.A(T4.p_2.L(colors), 0.0F, 0.0F, 14), 0L, 0L, 0.0F, null, 126);
            }

            return Unit.INSTANCE;
         default:
            GraphicsLayerScope layer = (GraphicsLayerScope)value;
            Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
            float factor;
            if (this.highlighted) {
               factor = 8.0F;
            } else {
               factor = -8.0F;
            }

            // Example: if a() returns 3, o receives 24 when highlighted and -24 otherwise.
            layer.o(layer.a() * factor);
            return Unit.INSTANCE;
      }
   }
}
