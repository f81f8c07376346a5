// Stand-in for a library class under the made-up name drive.auth.Holder, used only as an opaque value.
package drive.auth;

public class Holder {
}
