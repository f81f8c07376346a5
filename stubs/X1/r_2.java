// Stand-in for the Health Connect client's units.Mass.Type under the scrambled name the app's files use.
package X1;

public enum r_2 {
    GRAMS, KILOGRAMS, MILLIGRAMS, MICROGRAMS, OUNCES, POUNDS
}
