/*
 * IOException that keeps its own copy of the printer status bytes. Later changes to the caller's
 * array do not affect it.
 */
package com.mirivo.fiscalprinter;

import java.io.IOException;

public class FiscalPrinterException extends IOException {
    private static final long serialVersionUID = 1;
    private byte[] statusBytes = null;

    public FiscalPrinterException(String message, byte[] status) {
        super(message);
        // With a null status, statusBytes stays null, and getStatusBytes returns null.
        if (status != null) {
            this.statusBytes = new byte[status.length];
            System.arraycopy(status, 0, this.statusBytes, 0, status.length);
        }
    }

    public byte[] getStatusBytes() {
        return this.statusBytes;
    }
}
