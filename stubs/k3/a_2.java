// Stand-in for Play services' Api.ApiOptions.HasOptions (a marker for an API's options) under the
// scrambled name the app's files use.
package k3;

public interface a_2 {
}
