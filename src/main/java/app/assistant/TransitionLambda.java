/*
 * One function object serves three graphics effects, chosen by kind. Kind 0 passes the progress
 * value to layer.g and layer.h and sets layer.m from expanded. Kind 1 clips drawn content to a
 * strip whose size follows progress. Any other kind sets layer.q from the offset when expanded, or
 * 0 otherwise. target is cast per kind, so it must match the constructor used.
 */
package app.assistant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionLambda implements g5.Function1 {
  public final int kind;
  public final Object target;
  public final boolean expanded;

  /**
   * Meant for kinds 0 and 1, where target must be an s.d_2; passing kind 2 here would make the
   * default branch cast it to M.e0_2 and fail.
   */
  public TransitionLambda(s.d_2 progress, boolean expanded, int kind) {
    this.kind = kind;
    this.target = progress;
    this.expanded = expanded;
  }

  /**
   * Always kind 2, so invoke takes the default branch and target is the M.e0_2 offset.
   */
  public TransitionLambda(boolean expanded, M.e0_2 offset) {
    this.kind = 2;
    this.expanded = expanded;
    this.target = offset;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (this.kind) {
      case 0:
        {
          canvas.O_2 layer = (canvas.O_2) p1;
          Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
          s.d_2 progress = (s.d_2) this.target;
          layer.g(((Number) progress.d()).floatValue());
          layer.h(((Number) progress.d()).floatValue());
          // The first argument to f0.r_2.i is 0 when expanded and 1 otherwise, so expanded and
          // collapsed layers differ only in that value.
          layer.m(f0.r_2.i(this.expanded ? 0.0F : 1.0F, 0.5F));
          return Unit.INSTANCE;
        }
      case 1:
        {
          f0ClipStrip((x0.F_2) p1);
          return Unit.INSTANCE;
        }
      default:
        {
          canvas.O_2 layer = (canvas.O_2) p1;
          Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
          layer.q(this.expanded ? ((M.e0_2) this.target).h() : 0.0F);
          return Unit.INSTANCE;
        }
    }
  }

  // Clips the content to a strip that grows from one edge as the animation advances.
  private void f0ClipStrip(x0.F_2 $this$drawWithContent) {
    Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
    float minSize = 48;
    float minSizePx = $this$drawWithContent.O(minSize);
    h0.b_2 drawScope = $this$drawWithContent.i_2;
    float range = e0.f.d(drawScope.e()) - $this$drawWithContent.O(minSize);
    // With D = e0.f.d of the draw size and M the converted 48: edge = progress × (D − M) + M.
    // Progress 0 gives M and progress 1 gives D; for example, D 1000, M 120 and progress 0.5 give
    // 560.
    float edge = ((Number) ((s.d_2) this.target).d()).floatValue() * range + minSizePx;
    boolean expanded = this.expanded;
    // Expanded keeps [0, edge], collapsed keeps [D − edge, D]. For example, with D 1000 and edge
    // 560 these are [0, 560] and [440, 1000].
    float left = expanded ? 0.0F : e0.f.d(drawScope.e()) - edge;
    float right = !expanded ? e0.f.d(drawScope.e()) : edge;
    float height = e0.f.b(drawScope.e());
    b3.m_2 drawContext = drawScope.j;
    long saved = drawContext.v();
    drawContext.o().d();
    try {
      ((C2.c_2) drawContext.b).i(left, 0.0F, right, height, 1);
      $this$drawWithContent.b();
    } finally {
      // The value saved from v() is passed to Y_2.A in finally, so that call happens even when
      // clipping or content drawing throws.
      androidx.health.platform.client.proto.Y_2.A(drawContext, saved);
    }
  }
}
