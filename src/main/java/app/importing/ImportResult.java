package app.importing;

/** Outcome of adopting a picked folder as the FTW folder: ImportSuccess or ImportFailure. */
public abstract class ImportResult extends app.finance.AdoptResult {
}
