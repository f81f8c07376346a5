/*
 * Suspension state for RemoteDataSource.read, carrying only result and label.
 */
package auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteDataSource remoteDataSource;

    public ReadContinuation(RemoteDataSource remoteDataSource2, ContinuationImpl completion) {
        super(completion);
        this.remoteDataSource = remoteDataSource2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Flags the sign bit of label, then re-enters read with this object as its continuation.
        return this.remoteDataSource.read(this);
    }
}
