// Stand-in for a Compose expandable holder (its expanded state) under a made-up name.
package app.notification;

public class ToggleHolder {
    public final M.b0_2 isExpanded = new standin.compose.StateImpl(Boolean.FALSE, standin.compose.Marker.STRUCTURAL);
}
