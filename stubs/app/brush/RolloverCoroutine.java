// Stand-in for Compose's ShaderBrushSpan (its size state and brush) under a made-up name.
package app.brush;

public class RolloverCoroutine {
    public final M.b0_2 sizeState = new standin.compose.StateImpl(new app.geometry.PackedSize(9205357640488583168L), standin.compose.Marker.STRUCTURAL);
    public final Shader brush;

    public RolloverCoroutine(Shader brush) {
        this.brush = brush;
    }

    /** A ShaderBrush: createShader(size). */
    public interface Shader {
        Object createShader(long size);
    }
}
