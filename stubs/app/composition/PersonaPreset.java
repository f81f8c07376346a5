// Stand-in for Compose's MultiValueMap (a key to one value or a list of values) under a made-up name.
package app.composition;

public class PersonaPreset {
    public final Object map;

    public PersonaPreset(Object map) {
        this.map = map;
    }
}
