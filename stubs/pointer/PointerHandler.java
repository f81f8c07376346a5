// Stand-in for Compose's PositionCalculator (screenToLocal on a packed offset) under a made-up name.
package pointer;

public interface PointerHandler {
    long mapPosition(long screenPosition);
}
