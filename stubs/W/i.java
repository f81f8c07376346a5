// Stand-in for Compose's Snapshot under the scrambled name the app's files use (the snapshot an apply
// observer is told about).
package W;

public class i {
}
