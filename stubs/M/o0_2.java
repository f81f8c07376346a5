// Stand-in for Compose's ProduceStateScope (the receiver of a produceState block: a MutableState
// that is also a CoroutineScope) under the scrambled name the app's files use.
package M;

public interface o0_2 extends b0_2, kotlinx.coroutines.CoroutineScope {
}
