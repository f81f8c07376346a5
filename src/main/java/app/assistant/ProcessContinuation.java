/*
 * Resume point for the static ContactMatcher.findMatchingContact. p saves the result, sets the top
 * bit of state and re-enters it. With no owner field, the runner is held in toolRunner alongside
 * contact.
 */
package app.assistant;

import kotlin.coroutines.Continuation;

import app.model.Contact;

public final class ProcessContinuation extends Y4.c_2 {
    public AssistantToolRunner toolRunner;
    public Contact contact;
    public Object result;
    public int state;

    public ProcessContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return ContactMatcher.findMatchingContact(null, null, this);
    }
}
