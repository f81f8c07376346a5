package app.persona;

/** A persona preset entry as the preset picker hands it to its selection callback. */
public final class PersonaPresetItem {
}
