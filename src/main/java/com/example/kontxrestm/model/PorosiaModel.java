/*
 * Immutable holder for one order line: order ID, article ID, barcode and name, quantity, sale
 * price, discount and tax. Every value, including the quantity and amounts, is kept as the text
 * passed in. A caller computing a line total must parse Sasia, CmimiShitjes, Zbritje and Tatimi
 * itself, and a null or non-numeric text is returned as is.
 */
package com.example.kontxrestm.model;

public class PorosiaModel {

    private String PorosiaID;
    private String ArtikullID;
    private String ArtikullBarcode;
    private String ArtikullEmri;
    private String Sasia;
    private String CmimiShitjes;
    private String Zbritje;
    private String Tatimi;

    public PorosiaModel(String porosiaID, String artikullID, String artikullBarcode, String artikullEmri, String sasia, String cmimiShitjes, String zbritje, String tatimi) {
        PorosiaID = porosiaID;
        ArtikullID = artikullID;
        ArtikullBarcode = artikullBarcode;
        ArtikullEmri = artikullEmri;
        Sasia = sasia;
        CmimiShitjes = cmimiShitjes;
        Zbritje = zbritje;
        Tatimi = tatimi;
    }

    public String getPorosiaID() {
        return PorosiaID;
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

    public String getSasia() {
        return Sasia;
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
