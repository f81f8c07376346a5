/*
 * Passes the stored SearchItem to callback when invoked and returns S4.p_2.a. The switch on $id
 * has nineteen branches, cases 0 to 17 plus a default, and each makes the same call. Any id,
 * including negatives or values above 17, therefore gives the same result. Each instance holds one
 * callback and one item, so every pairing of action and search result needs its own instance.
 */
package app.habits;

import app.model.SearchItem;

public final class ValueCallbackAction2 implements g5.a_2 {

    /**
     * Only selects among identical branches, so changing it has no visible effect.
     */
    public final int $id;
    public final g5.c_2 callback;
    public final SearchItem value;

    /**
     * i becomes $id without any range test.
     */
    public ValueCallbackAction2(g5.c_2 function1, SearchItem searchItem, int i) {
        this.$id = i;
        this.callback = function1;
        this.value = searchItem;
    }

    @Override
    public final Object b() {
        switch(this.$id) {
            case 0:
                this.callback.k(this.value);
                break;
            case 1:
                this.callback.k(this.value);
                break;
            case 2:
                this.callback.k(this.value);
                break;
            case 3:
                this.callback.k(this.value);
                break;
            case 4:
                this.callback.k(this.value);
                break;
            case 5:
                this.callback.k(this.value);
                break;
            case 6:
                this.callback.k(this.value);
                break;
            case 7:
                this.callback.k(this.value);
                break;
            case 8:
                this.callback.k(this.value);
                break;
            case 9:
                this.callback.k(this.value);
                break;
            case 10:
                this.callback.k(this.value);
                break;
            case 11:
                this.callback.k(this.value);
                break;
            case 12:
                this.callback.k(this.value);
                break;
            case 13:
                this.callback.k(this.value);
                break;
            case 14:
                this.callback.k(this.value);
                break;
            case 15:
                this.callback.k(this.value);
                break;
            case 16:
                this.callback.k(this.value);
                break;
            case 17:
                this.callback.k(this.value);
                break;
            default:
                // Reached for ids outside 0 to 17, with the same effect as the listed cases.
                this.callback.k(this.value);
                break;
        }
        return S4.p_2.a;
    }
}
