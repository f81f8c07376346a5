// Stand-in for the Health Connect client's units.Power.Companion (the receiver of bound power factories)
// under the scrambled name the app's files use.
package X1;

public final class y_2 {
}
