package app.finance;

/** Outcome of adopting a picked folder as the FTW folder (app.importing.ImportResult is the same outcome). */
public abstract class AdoptResult {
}
