// Stand-in for the lambda rememberLauncherForActivityResult saves its registry key with, under the
// scrambled name the app's files use: k makes a fresh random key.
package c;

import java.util.UUID;

public final class b_2 implements g5.a_2 {
    public static final b_2 k = new b_2();

    private b_2() {
    }

    @Override
    public Object b() {
        return UUID.randomUUID().toString();
    }
}
