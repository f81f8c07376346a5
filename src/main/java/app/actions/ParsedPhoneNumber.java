package app.actions;

/** A typed query read as a phone number: the plain E.164 form, the form shown, region and dial code. */
public final class ParsedPhoneNumber {
    /**
     * E.164 is a "+" then at most 15 digits, with no spaces or punctuation. display holds the
     * formatted form.
     */
    public final String e164;
    public final String display;
    public final String region;
    public final String dialCode;

    public ParsedPhoneNumber(String e164, String display, String region, String dialCode) {
        this.e164 = e164;
        this.display = display;
        this.region = region;
        this.dialCode = dialCode;
    }
}
