/*
 * Callback fired by ExtraAdapter with the tapped row's position and extra text.
 */
package com.example.kontxrestm.Interface;

public interface ExtratItemClickListener {
    void onExtratItemClick(int position, String extra);
}
