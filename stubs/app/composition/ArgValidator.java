// Stand-in for Compose's movable-content insert list (its entries, app.composition.KeyEntry) under a made-up name.
package app.composition;

public class ArgValidator {
    public final java.util.List<Object> entries = new java.util.ArrayList<>();
}
