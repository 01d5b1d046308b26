/*
 * Holds one line of a document (an article with quantities, prices, tax and discounts) and turns
 * it into the text of an SQL INSERT for the DokumentDetalet table. Save only builds and returns
 * the statement; running it is left to the caller.
 */
package com.example.kontxrestm.kontxClass;

public class DokumentDetalet {

    private int _DokumentID;

    private String _ArtikullID;
    private String _ArtikullBarcode;
    private String _ArtikullEmri;
    private String _ArtikullNjesia;
    private double _SasiaPaketim;
    private double _SasiaDebi;
    private double _SasiaKredi;
    private double _CmimiDebi;
    private double _CmimiKredi;
    private double _Tatimi;
    private double _Zbritje;
    private double _Zbritje2;
    private double _Shpenzimet;
    private double _Dogana;
    private String _DataRegjistrimi;
    private String _KohaRegjistrimit;
    private String _Shfrytezuesi;
    private String _CNR;

    public DokumentDetalet(int _DokumentID,String _ArtikullID,String _ArtikullBarcode,String _ArtikullEmri,String _ArtikullNjesia,double _SasiaPaketim,double _SasiaDebi,
                           double _SasiaKredi,double _CmimiDebi,double _CmimiKredi,double _Tatimi,
                           double _Zbritje, double _Zbritje2, double _Shpenzimet,double _Dogana,String _DataRegjistrimi,
                           String _KohaRegjistrimit,String _Shfrytezuesi, String _CNR)
    {
        this._DokumentID=_DokumentID;this._ArtikullID=_ArtikullID;this._ArtikullBarcode=_ArtikullBarcode;this._ArtikullEmri=_ArtikullEmri;this._ArtikullNjesia=_ArtikullNjesia;
        this._SasiaPaketim=_SasiaPaketim;this._SasiaDebi=_SasiaDebi;this._SasiaKredi=_SasiaKredi;this._CmimiDebi=_CmimiDebi;this._CmimiKredi=_CmimiKredi;
        this._Tatimi=_Tatimi;this._Zbritje=_Zbritje;this._Zbritje2=_Zbritje2;this._Shpenzimet=_Shpenzimet;
        this._Dogana=_Dogana;this._DataRegjistrimi=_DataRegjistrimi;this._KohaRegjistrimit=_KohaRegjistrimit;this._Shfrytezuesi=_Shfrytezuesi;
        this._CNR=_CNR;
    }

    // Doubles single quotes so a value can sit inside an SQL string literal
    private static String escape(String value) {
        // A null value stays null, and string concatenation in Save then writes the four letters
        // null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    //Metoda Tranferit e te dhenave te rekordit ne DB
    public String Save(){
        // Values follow the order of the column list: the three modification columns get empty
        // text and CmimiShitjesORG gets '1'. CmimiKredi is stored net of tax by dividing by 1 +
        // Tatimi/100, so with CmimiKredi 120 and Tatimi 20 it writes 120 / 1.2 = 100.0, and with
        // Tatimi 0 the price is unchanged. Numbers use Java's default double formatting, such as
        // 2.0 for 2.
        String SQL="INSERT INTO DokumentDetalet(DokumentID,ArtikullID,ArtikullBarcode,ArtikullEmri,ArtikullNjesia,SasiaPaketim,SasiaDebi,SasiaKredi,CmimiDebi,CmimiKredi,Tatimi,Zbritje,Zbritje2,Shpenzimet,Dogana,DataRegjistrimit,KohaRegjistrimit,Shfrytezuesi,DataModifikim,KohaModifikim,ShfrytezuesiModifikim,CmimiShitjesORG,CNR) VALUES ('"+_DokumentID+"','"+escape(_ArtikullID)+"','"
                +escape(_ArtikullBarcode)+"','"+escape(_ArtikullEmri)+"','"+escape(_ArtikullNjesia)+"',"+_SasiaPaketim+","+_SasiaDebi+","+
                +_SasiaKredi+","+_CmimiDebi+","+_CmimiKredi/(_Tatimi/100+1)+","+_Tatimi+","+
                _Zbritje+","+_Zbritje2+","+_Shpenzimet+","+_Dogana+",'"+escape(_DataRegjistrimi)+"','"+
                escape(_KohaRegjistrimit)+"','"+escape(_Shfrytezuesi)+"','','','','1','"+escape(_CNR)+"')";
        return SQL;
    }

}
