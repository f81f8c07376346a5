/*
 * Attribute-id arrays passed to obtainAttributes; titleAttrs and classAttrs hold the same single
 * id.
 */
package app.fragment;

public abstract class StyleAttrs {

	public static final int[] titleAttrs = {16842755};

	public static final int[] classAttrs = {16842755};

	public static final int[] colorAttrs = {2130903395};
}
