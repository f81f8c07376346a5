package app.importing;

/** The picked folder is now the FTW folder (app.finance.AdoptSuccess under the name ActivityResultHandler uses). */
public final class ImportSuccess extends app.finance.AdoptSuccess {
    /**
     * folderName is the tree's display name, or the URI's last path segment when that is missing.
     */
    public ImportSuccess(String folderName) {
        super(folderName);
    }
}
