// Stand-in for Compose's RoundedCornerShape under a made-up name the app's files use; see C.d_2.
package shapes;

import standin.compose.Corner;

public class CornerShape extends C.d_2 {
    public CornerShape(Corner topStart, Corner topEnd, Corner bottomEnd, Corner bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }
}
