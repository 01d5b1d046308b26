/*
 * Callback fired by ArtikujtAdapter with the ID of a tapped article.
 */
package com.example.kontxrestm.Interface;

public interface ArtikujtItemClickListener {
    void onArtikujtItemClick(String artikullID);
}
