// Stand-in for an R8-merged library factory object (its kind number) under a made-up name the
// app's files use.
package common;

public final class Factory {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }
}
