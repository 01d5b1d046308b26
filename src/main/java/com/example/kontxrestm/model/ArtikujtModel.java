/*
 * Immutable holder for one article row: ID, barcode, name, sale price, discount and tax, all kept
 * as text exactly as passed in, so any numeric use needs parsing by the caller. The constructor is
 * the only way to set values and the getters only read them.
 */
package com.example.kontxrestm.model;

public class ArtikujtModel {

    private String ArtikullID;
    private String ArtikullBarcode;
    private String ArtikullEmri;
    private String CmimiShitjes;
    private String Zbritje;
    private String Tatimi;

    public ArtikujtModel(String artikullID, String artikullBarcode, String artikullEmri, String cmimiShitjes, String zbritje, String tatimi) {
        ArtikullID = artikullID;
        ArtikullBarcode = artikullBarcode;
        ArtikullEmri = artikullEmri;
        CmimiShitjes = cmimiShitjes;
        Zbritje = zbritje;
        Tatimi = tatimi;
    }

    public String getArtikullID() {
        return ArtikullID;
    }

    public String getArtikullBarcode() {
        return ArtikullBarcode;
    }

    public String getArtikullEmri() {
        return ArtikullEmri;
    }

    public String getCmimiShitjes() {
        return CmimiShitjes;
    }

    public String getZbritje() {
        return Zbritje;
    }

    public String getTatimi() {
        return Tatimi;
    }
}
