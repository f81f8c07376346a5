// Stand-in for kotlin.Lazy under the made-up name base.LazyValue (S4.m_2 is the one class behind
// it).
package base;

public interface LazyValue extends kotlin.Lazy {
}
