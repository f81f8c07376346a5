/*
 * Coroutine body that places or prepares a phone call to a number already chosen for a contact.
 * invoke creates a fresh copy through a and runs p. p checks requireEnabled, starts a call or
 * dialer activity, and returns the result of messageJson with a message naming the contact.
 */
package app.assistant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.health.platform.client.proto.Y_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.model.Contact;

public final class CallContactStep extends Y4.i implements Function2 {
    public final Contact $contact;
    public final String $number;
    public final AssistantToolRunner this$0;

    public CallContactStep(AssistantToolRunner toolRunner, String number, Contact contact, Continuation continuation) {
        super(2, continuation);
        this.this$0 = toolRunner;
        this.$number = number;
        this.$contact = contact;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new CallContactStep(this.this$0, this.$number, this.$contact, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((CallContactStep) a((Continuation) continuation, (CoroutineScope) scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        AssistantToolRunner toolRunner = this.this$0;
        toolRunner.requireEnabled();
        Context context = toolRunner.appContext;
        // With CALL_PHONE granted, the call starts at once. Without it, the dialer opens with the
        // number filled in and the message asks the user to tap Call.
        boolean canCall = ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") == 0;
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is required when starting an activity
        // from a context that is not an activity.
        context.startActivity(new Intent(canCall ? "android.intent.action.CALL" : "android.intent.action.DIAL", Uri.fromParts("tel", this.$number, null)).addFlags(268435456));
        String name = this.$contact.name;
        return toolRunner.messageJson(canCall ? Y_2.m("Calling ", name, ".") : Y_2.m("Opened dialer for ", name, ". Tap Call to continue."));
    }
}
