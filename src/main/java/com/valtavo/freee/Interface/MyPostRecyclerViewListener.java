/*
 * Callback that reports a clicked view together with its list position.
 */
package com.valtavo.freee.Interface;

import android.view.View;

public interface MyPostRecyclerViewListener {
    void onClick(View view, int position);
}
