// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the scrambled name y2.X_2.
package y2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class X_2 extends RecyclerView.ViewHolder {
    public X_2(View itemView) {
        super(itemView);
    }
}
