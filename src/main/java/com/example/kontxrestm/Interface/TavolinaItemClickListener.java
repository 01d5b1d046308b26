/*
 * Callback that receives one tavolina string when an item is clicked.
 */
package com.example.kontxrestm.Interface;

public interface TavolinaItemClickListener {
    void onTavolinaItemClick(String tavolina);
}
