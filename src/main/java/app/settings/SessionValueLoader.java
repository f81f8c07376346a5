/*
 * Coroutine body that, when the user is not signed in, loads the backup preferences for the given
 * settings and copies BackupState.lastMessage into the session file name flow. create builds a
 * fresh instance bound to the new continuation, and invoke runs that instance's invokeSuspend with
 * Unit.
 */
package app.settings;

import runtime.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import app.backup.BackupState;
import app.chat.ui.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import app.model.AppSettings;
import kotlin.jvm.functions.Function2;

public final class SessionValueLoader extends SuspendLambda implements Function2 {
    public final boolean $isSignedIn;
    public final AppSettings $profile;
    public final Flow $sessionFileName$delegate;

    public SessionValueLoader(boolean signedIn, AppSettings settings, Flow state, Continuation continuation) {
        super(2, continuation);
        this.$isSignedIn = signedIn;
        this.$profile = settings;
        this.$sessionFileName$delegate = state;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SessionValueLoader(this.$isSignedIn, this.$profile, this.$sessionFileName$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionValueLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result handed in on resumption is rethrown before any work; the body has no
        // suspension points, so it completes in this single call.
        AppUtils.throwIfFailure(obj);
        if (!this.$isSignedIn) {
            BackupState.loadPreferences(this.$profile);
            this.$sessionFileName$delegate.setValue((String) BackupState.lastMessage.getValue());
        }
        return Unit.INSTANCE;
    }
}
