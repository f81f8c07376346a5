// Stand-in for a Compose foundation node (the target of a deferred zero-argument callback) under the
// scrambled name the app's files use.
package u;

public class m_2 {
}
