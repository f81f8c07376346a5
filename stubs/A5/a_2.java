// Stand-in for kotlinx.coroutines.sync.Mutex under the scrambled name the app's files use.
package A5;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
