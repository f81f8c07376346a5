// Stand-in for androidx.appcompat.view.menu.MenuBuilder under the scrambled name the app's files
// use.
package l;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class m_2 extends MenuBuilder {
    public m_2(Context context) {
        super(context);
    }
}
