package app.importing;

/** The picked folder could not be used; message says why (app.finance.AdoptFailure under the name ActivityResultHandler uses). */
public final class ImportFailure extends app.finance.AdoptFailure {
    /**
     * Each message comes from importFrom and says which step failed.
     */
    public ImportFailure(String message) {
        super(message);
    }
}
