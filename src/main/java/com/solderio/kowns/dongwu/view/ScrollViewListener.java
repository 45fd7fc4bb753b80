/*
 * Told each time a MyScrollView scrolls, with the new and the old scroll position.
 */
package com.solderio.kowns.dongwu.view;

public interface ScrollViewListener {
    void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
}
