/*
 * Property reference that reads MatchResult.value; tokenize uses the single valueProperty instance
 * to map regex matches to their matched text.
 */
package app.memory;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.text.MatchResult;

public final class ValueAccessor extends PropertyReference1Impl {

    @Override
    public final Object get(Object obj) {
        return ((MatchResult) obj).getValue();
    }

    public static final ValueAccessor valueProperty = new ValueAccessor(MatchResult.class, "value", "getValue()Ljava/lang/String;", 0);

    public ValueAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
