// Stand-in for kotlinx.coroutines.JobSupport (the jobs coroutines run in) under the scrambled name
// the app's files use.
package app.concurrency;

public interface i0_2 extends Z_2 {
}
