// Stand-in for SwipeRecyclerView 1.0.x (Closeable): closes an open swipe menu.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
    void smoothCloseMenu();

    void smoothCloseRightMenu();
}
