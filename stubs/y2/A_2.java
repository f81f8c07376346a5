// Stand-in for RecyclerView's AdapterDataObservable (package-private there) under the scrambled name y2.A_2.
package y2;

import androidx.recyclerview.widget.RecyclerView;

public class A_2 extends android.database.Observable<RecyclerView.AdapterDataObserver> {
}
