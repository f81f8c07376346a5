// Stand-in for Kotlin's bound function reference (kotlin.jvm.internal.FunctionReferenceImpl, R8-merged with a switch id) under a made-up name: invoke calls the named one-argument method on the receiver.
package refs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class BoundReference extends FunctionReferenceImpl implements Function1 {
    public final int switchId;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchId = switchId;
    }

    @Override
    public Object invoke(Object value) {
        try {
            // Matches by name only; a compiled reference calls its exact method.
            for (java.lang.reflect.Method m : getBoundReceiver().getClass().getMethods()) {
                if (m.getName().equals(getName()) && m.getParameterCount() == 1) {
                    return m.invoke(getBoundReceiver(), value);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no " + getName());
    }
}
