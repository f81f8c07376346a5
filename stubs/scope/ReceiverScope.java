// Stand-in for kotlinx.coroutines.CoroutineScope under the made-up name scope.ReceiverScope.
package scope;

public interface ReceiverScope extends kotlinx.coroutines.CoroutineScope {
}
