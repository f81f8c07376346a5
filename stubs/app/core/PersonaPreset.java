// Stand-in for OkHttp's RealCall under the made-up name app.core.PersonaPreset: cancel() hands on to the held call.
package app.core;

public class PersonaPreset {
    public final okhttp3.Call call;

    public PersonaPreset(okhttp3.Call call) {
        this.call = call;
    }

    public void cancel() {
        call.cancel();
    }
}
