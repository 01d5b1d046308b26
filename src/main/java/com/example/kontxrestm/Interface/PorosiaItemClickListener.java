/*
 * Callback fired by PorosiaAdapter after any order-line button, passing the article ID.
 */
package com.example.kontxrestm.Interface;

public interface PorosiaItemClickListener {
    void onPorosiaItemClick(String artikullID);
}
