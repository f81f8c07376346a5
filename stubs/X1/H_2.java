// Stand-in for the Health Connect client's units.Volume.Type under the scrambled name the app's files
// use.
package X1;

public enum H_2 {
    LITERS, MILLILITERS, FLUID_OUNCES_US
}
