// Stand-in for androidx.room.RoomOpenDelegate.ValidationResult under a made-up name that
// app.db.DatabaseDelegate imports; inside the delegate the name resolves to Room's own class,
// inherited from RoomOpenDelegate, so only the import needs this one.
package app.db.validation;

public final class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
