/*
 * Drives FMP10KOS over two pipe pairs against a printer that answers on its own thread. It checks
 * FPBase's framing: an error status bit, SYN bytes, a NAK and resend, a damaged answer checksum,
 * and reading the journal back.
 */
package com.mirivo.fiscalprinter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mirivo.fiscalprinter.kos.FMP10KOS;

import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import standin.FiscalPrinterStandIn;

/** FPBase's framing through FMP10KOS: error bits, SYN bytes, NAK and a damaged answer. */
public class FiscalProtocolTest {
    private FiscalPrinterStandIn printer;
    private FMP10KOS fmp;

    @Before
    public void setUp() throws IOException {
        // Host writes go through hostOut to printerIn; the printer writes to the pipe that hostIn
        // reads.
        PipedInputStream hostIn = new PipedInputStream();
        PipedInputStream printerIn = new PipedInputStream();
        PipedOutputStream hostOut = new PipedOutputStream(printerIn);
        printer = new FiscalPrinterStandIn(printerIn, new PipedOutputStream(hostIn));
        fmp = new FMP10KOS(hostIn, hostOut);
    }

    @Test
    public void anErrorBitThrowsWithTheStatusBytes() throws IOException {
        // With paper out the printer runs nothing and sets bit 5 of status byte 0 and bit 0 of
        // byte 2; the exception carries those raw bytes.
        printer.setPaperOut(true);
        try {
            fmp.command48Variant0Version0("1", "0000", "1");
            fail();
        } catch (FiscalPrinterException e) {
            assertEquals("General error - OR of all errors marked with #.", e.getMessage());
            assertEquals(0x01, e.getStatusBytes()[2] & 0x01);
        }
        printer.setPaperOut(false);
        fmp.command48Variant0Version0("1", "0000", "1");
        // Command 48 opened a receipt, and while one is open the printer sets bit 3 of status byte
        // 2.
        assertTrue(fmp.getStatusBitBol(2, 3));
    }

    @Test
    public void synBytesAreSkippedAndANakSendsThePacketAgain() throws IOException {
        printer.setBusy(3);
        // Three 16h bytes come before this answer and must be skipped.
        assertEquals("1,1", fmp.command48Variant0Version0("1", "0000", "1").get("FiscReceipt"));

        printer.damageNextPacket();
        fmp.command58Variant0Version1("", "7", "2", "1.50");
        assertEquals("3.00", fmp.totalInCash().get("outputAmount"));
        // The damaged packet gets a 15h NAK and is not executed, so the resent copy is the only
        // sale recorded: 2 × 1.50 = 3.00.
        assertEquals(1, printer.commands().stream().filter(c -> c.startsWith("3A:")).count());
    }

    @Test
    public void aDamagedAnswerIsAnIOErrorNotAStatusError() {
        printer.damageNextAnswer();
        try {
            fmp.command48Variant0Version0("1", "0000", "1");
            fail();
        } catch (FiscalPrinterException e) {
            fail();
        } catch (IOException e) {
            assertFalse(e instanceof FiscalPrinterException);
        }
    }

    @Test
    public void journalLinesComeWithTheirWholeText() throws IOException {
        fmp.command48Variant0Version0("1", "0000", "1");
        fmp.command58Variant0Version1("", "7", "2", "1.50");
        fmp.command58Variant0Version1("", "8", "1", "6.00");
        fmp.totalInCash();
        fmp.closeFiscalCheck();
        assertEquals("7 3.00", fmp.command120Variant1Version0().get("theText"));
        assertEquals("8 6.00", fmp.command120Variant2Version0().get("theText"));
        assertEquals("7 3.00", fmp.command120Variant1Version1("1").get("theText"));
    }
}
