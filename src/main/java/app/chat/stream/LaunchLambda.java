/*
 * When resumed, this coroutine body launches two child coroutines in its receiver scope, a
 * GestureTrackingTask and then a ShowErrorTask, and hands both the same source and observer.
 */
package app.chat.stream;

public final class LaunchLambda extends Y4.i implements g5.e_2 {
    public Object receiver;
    public final r0.B_2 source;
    public final GestureObserver observer;

    public LaunchLambda(r0.B_2 source, GestureObserver observer, W4.c_2 completion) {
        super(2, completion);
        this.source = source;
        this.observer = observer;
    }

    @Override
    public final W4.c_2 a(W4.c_2 completion, Object value) {
        LaunchLambda launch = new LaunchLambda(source, observer, completion);
        launch.receiver = value;
        return launch;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        r5.x_2 coroutineScope = (r5.x_2) scope;
        return ((LaunchLambda) a((W4.c_2) completion, coroutineScope)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object result) {
        // T1.j.y is applied to the resume result before the receiver scope is read.
        T1.j.y(result);
        r5.x_2 scope = (r5.x_2) receiver;
        // Both child coroutines start undispatched in the receiving scope.
        r5.y_2 start = r5.y_2.UNDISPATCHED;
        r0.B_2 source;
        GestureObserver observer;
        r5.z_2.v(scope, null, start, new GestureTrackingTask(source = this.source, observer = this.observer, null), 1);
        // The method's result is whatever the second launch returns.
        return r5.z_2.v(scope, null, start, new ShowErrorTask(source, observer, null), 1);
    }
}
