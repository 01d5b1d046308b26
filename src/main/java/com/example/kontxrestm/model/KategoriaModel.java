/*
 * Immutable holder for one group: its ID, name and a count, each kept as the text passed to the
 * constructor.
 */
package com.example.kontxrestm.model;

public class KategoriaModel {

    private String GrupiID;
    private String GrupEmri;
    private String Count;




    public KategoriaModel(String grupiID, String grupEmri, String count) {
        GrupiID = grupiID;
        GrupEmri = grupEmri;
        Count = count;
    }

    public String getGrupiID() {
        return GrupiID;
    }

    public String getGrupEmri() {
        return GrupEmri;
    }

    public String getCount() {
        return Count;
    }
}
