/*
 * Immutable wrapper around a single text value set at construction.
 */
package com.example.kontxrestm.model;

public class ExtratModel {

    private String Extra;



    public ExtratModel(String extra) {

        Extra = extra;
    }


    public String getExtra() {
        return Extra;
    }
}
