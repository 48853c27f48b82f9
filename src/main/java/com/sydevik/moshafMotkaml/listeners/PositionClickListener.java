/*
 * Binds a fixed position to a click so that one callback can tell which item's view was clicked.
 */
package com.sydevik.moshafMotkaml.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final int position;
    final OnPositionClickCallback listener;

    public PositionClickListener(OnPositionClickCallback listener, int position) {
        this.listener =  listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Passes the position captured at construction, together with the clicked view.
        listener.onPositionClick(position, v);
    }

    public interface OnPositionClickCallback {
        void onPositionClick(int position, View view);
    }

}
