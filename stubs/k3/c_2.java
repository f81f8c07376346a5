// Stand-in for Play services' Api.ClientKey under a scrambled name; see api.ClientKey.
package k3;

public class c_2 extends api.ClientKey {
}
