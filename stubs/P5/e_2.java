// Stand-in for okio.AsyncTimeout under the scrambled name P5.e_2: j() is timedOut().
package P5;

public abstract class e_2 extends okio.AsyncTimeout {
    public abstract void j();

    @Override
    protected void timedOut() {
        j();
    }
}
