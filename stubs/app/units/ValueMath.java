// Stand-in for a pair of floats (first, second) a Compose size is made from under a made-up name.
package app.units;

public class ValueMath {
    public final float first;
    public final float second;

    public ValueMath(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
