/*
 * Immutable holder for one table: its number, a text label, an active flag, the waiter and a total
 * value. All five are text, including the active flag and total, and the getters return them
 * unchanged.
 */
package com.example.kontxrestm.model;

public class TavolinatModel {

    private String NumriTavolines;
    private String Teksti;
    private String Aktiv;
    private String Kamarier;
    private String VleraTotal;

    public TavolinatModel(String numriTavolines, String teksti, String aktiv, String kamarier, String vleraTotal) {
        NumriTavolines = numriTavolines;
        Teksti = teksti;
        Aktiv = aktiv;
        Kamarier = kamarier;
        VleraTotal = vleraTotal;
    }

    public String getNumriTavolines() {
        return NumriTavolines;
    }

    public String getTeksti() {
        return Teksti;
    }

    public String getAktiv() {
        return Aktiv;
    }

    public String getKamarier() {
        return Kamarier;
    }

    public String getVleraTotal() {
        return VleraTotal;
    }
}
