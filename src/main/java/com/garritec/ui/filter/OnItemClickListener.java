/*
 * Java callback of the same shape as ItemClickListener: the clicked view and an int.
 */
package com.garritec.ui.filter;

import android.view.View;

/**
 * Click on a row of a list, with the row's value (for the topic list, the lecture id).
 */
public interface OnItemClickListener {

    void onClick(View view, int position);
}
