// Stand-in for a Material class under the scrambled name the app's files use; they only call its
// d(), from a handler branch that no file builds, so the files don't show which class it is.
package G5;

public interface i {
    void d();
}
