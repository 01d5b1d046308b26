/*
 * Holds mutable, process-wide static fields. Definimet writes the server address, environment and
 * database name here after saving them, so code anywhere in the process can read them.
 * SHARED_PREF_NAME is the only final field.
 */
package com.example.kontxrestm;

public class Constant {
    public static final String SHARED_PREF_NAME = "com.app.kontx";
    public static String SqlIP = "";
    public static String Ambienti = "";
    public static String DBName = "";
    public static String ShfrytezuesID = "";
    public static String EmriMbiemri = "";
    public static String TavolinaID = "";
    public static String TavolinaEmri = "";
    public static String TavolinaStatus = "";
    public static String DokumentID = "";
    public static String ClickItemMeny = "";
    public static String ClickItemKategoria = "";
    public static String SearchArtikujt = "";
    public static String ExtraPorosiaID = "";
    public static Boolean PorosiatExtraClick = false;
    public static String ExtraArtikullBarcode = "";
    public static String ExtraArtikullEmri = "";
    public static Boolean MbylljeControl = false;

    Constant() {
    }
}
