// Stand-in for the Health Connect client's units.Power.Type under the scrambled name the app's files use.
package X1;

public enum A_2 {
    WATTS, KILOCALORIES_PER_DAY
}
