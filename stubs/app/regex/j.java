// Stand-in for kotlin.text.StringsKt under a second scrambled name the app's files use; the same
// members as p5.j.
package app.regex;

public class j extends p5.j {
    protected j() {
    }
}
