// Stand-in for androidx.recyclerview.widget.RecyclerView.State under a made-up name.
package app.list;

public class RecyclerState extends androidx.recyclerview.widget.RecyclerView.State {
}
