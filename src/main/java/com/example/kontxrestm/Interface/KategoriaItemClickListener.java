/*
 * Callback fired by KategoriaAdapter with the group name of a tapped category.
 */
package com.example.kontxrestm.Interface;

public interface KategoriaItemClickListener {
    void onKategoriaItemClick(String grupEmri);
}
