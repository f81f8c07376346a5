package app.finance;

import app.importing.ImportResult;

/** The picked folder could not be used; message says why. */
public class AdoptFailure extends ImportResult {
    public final String message;

    /**
     * Extends ImportResult, so it can be returned where an ImportResult is expected.
     */
    public AdoptFailure(String message) {
        this.message = message;
    }
}
