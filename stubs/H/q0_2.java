// Stand-in for Compose's TextFieldSelectionManager under the scrambled name the app's files use: j() its
// value, b its offset mapping.
package H;

public class q0_2 {
    /** the field's offset mapping */
    public Object b;
    /** the field's current value */
    public Object value;

    /** getValue: the field's current text field value */
    public Object j() {
        return value;
    }
}
