package app.finance;

import app.importing.ImportResult;

/** The picked folder is now the FTW folder. */
public class AdoptSuccess extends ImportResult {
    /**
     * Extends ImportResult, the type ImportHelper deals in, not AdoptResult.
     */
    public final String folderName;

    public AdoptSuccess(String folderName) {
        this.folderName = folderName;
    }
}
