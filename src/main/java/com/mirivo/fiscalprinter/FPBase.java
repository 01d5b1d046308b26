package com.mirivo.fiscalprinter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The printer's framed serial protocol over a pair of streams. A command goes out as
 * 01h LEN SEQ CMD DATA 05h BCC 03h and the answer comes back as
 * 01h LEN SEQ CMD DATA 04h STATUS(6) 05h BCC 03h; LEN counts the bytes after 01h up to and
 * including 05h, plus 20h, and BCC is their sum as four digits of 30h plus a nibble.
 */
public abstract class FPBase {
    private static final int SOH = 0x01;
    private static final int POSTAMBLE = 0x05;
    private static final int ETX = 0x03;
    private static final int NAK = 0x15;

    /** The six status bytes of the last answer; CHECK_STATUS reads them. */
    protected byte[] mSB = new byte[6];

    private final InputStream mIn;
    private final OutputStream mOut;
    private final Charset mCharset;
    private int mSeq = 0x7F;
    private boolean mChkInputParams;
    private boolean mAutoCutInputParams;
    private int mLanguageIndex;

    public FPBase(InputStream in, OutputStream out, int codePage) {
        mIn = in;
        mOut = out;
        mCharset = Charset.forName("Cp" + codePage);
    }

    protected abstract void INIT(boolean chkInputParams, boolean autoCutInputParams)
            throws IOException, FiscalPrinterException, IllegalArgumentException;

    /** Throws FiscalPrinterException for the error bits of mSB. */
    protected abstract void CHECK_STATUS() throws FiscalPrinterException;

    /**
     * Sends one command with a fresh sequence number and returns the data of its answer. SYN bytes
     * are skipped while the printer works; a NAK sends the same packet again.
     */
    public synchronized String customCommand(int command, String data) throws IOException {
        mSeq = mSeq >= 0x7F ? 0x20 : mSeq + 1;
        byte[] packet = frame(mSeq, command, data.getBytes(mCharset));
        mOut.write(packet);
        mOut.flush();
        int b;
        while ((b = read()) != SOH) {
            if (b == NAK) {
                mOut.write(packet);
                mOut.flush();
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        int len = read();
        body.write(len);
        for (int i = 1; i < len - 0x20; i++) {
            body.write(read());
        }
        byte[] bcc = new byte[4];
        for (int i = 0; i < bcc.length; i++) {
            bcc[i] = (byte) read();
        }
        read(); // ETX
        byte[] answer = body.toByteArray();
        if (!Arrays.equals(bcc, checksum(answer, 0, answer.length))) {
            throw new IOException("Wrong checksum in the printer's answer");
        }
        // LEN SEQ CMD DATA 04h STATUS(6) 05h
        int separator = answer.length - 8;
        System.arraycopy(answer, separator + 1, mSB, 0, mSB.length);
        CHECK_STATUS();
        return new String(answer, 3, separator - 3, mCharset);
    }

    private int read() throws IOException {
        int b = mIn.read();
        if (b < 0) {
            throw new IOException("The printer closed the connection");
        }
        return b;
    }

    private static byte[] frame(int seq, int command, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(SOH);
        out.write(data.length + 4 + 0x20);
        out.write(seq);
        out.write(command);
        out.write(data, 0, data.length);
        out.write(POSTAMBLE);
        byte[] bytes = out.toByteArray();
        out.write(checksum(bytes, 1, bytes.length), 0, 4);
        out.write(ETX);
        return out.toByteArray();
    }

    /** The sum of bytes[from..to) as four digits, most significant first, each 30h plus a nibble. */
    static byte[] checksum(byte[] bytes, int from, int to) {
        int sum = 0;
        for (int i = from; i < to; i++) {
            sum += bytes[i] & 0xFF;
        }
        byte[] bcc = new byte[4];
        for (int i = 0; i < 4; i++) {
            bcc[i] = (byte) (0x30 + ((sum >> (12 - 4 * i)) & 0x0F));
        }
        return bcc;
    }

    public void close() {
        try {
            mIn.close();
        } catch (IOException ignored) {
        }
        try {
            mOut.close();
        } catch (IOException ignored) {
        }
    }

    public boolean getChkInputParams() {
        return mChkInputParams;
    }

    public void setChkInputParams(boolean chkInputParams) {
        mChkInputParams = chkInputParams;
    }

    public boolean getAutoCutInputParams() {
        return mAutoCutInputParams;
    }

    public void setAutoCutInputParams(boolean autoCutInputParams) {
        mAutoCutInputParams = autoCutInputParams;
    }

    public void setLanguageIndex(int languageIndex) {
        mLanguageIndex = languageIndex;
    }

    public boolean getStatusBitBol(int byteNumber, int bitNumber) {
        return (mSB[byteNumber] & (1 << bitNumber)) != 0;
    }

    protected static int toInt(String value) {
        return Integer.parseInt(value.trim());
    }

    protected static double toDouble(String value) {
        return Double.parseDouble(value.trim());
    }

    protected static boolean notInt(String value) {
        try {
            toInt(value);
            return false;
        } catch (RuntimeException e) {
            return true;
        }
    }

    protected static boolean notDbl(String value) {
        try {
            toDouble(value);
            return false;
        } catch (RuntimeException e) {
            return true;
        }
    }

    /**
     * Splits text at any of the separators and keeps empty fields; a separator written "#9" is
     * the character with that code.
     */
    protected static String[] split(String text, String[] separators) {
        List<String> seps = new ArrayList<>();
        for (String s : separators) {
            seps.add(s.matches("#\\d+") ? String.valueOf((char) Integer.parseInt(s.substring(1))) : s);
        }
        List<String> fields = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i < text.length()) {
            String hit = null;
            for (String s : seps) {
                if (text.startsWith(s, i)) {
                    hit = s;
                    break;
                }
            }
            if (hit == null) {
                i++;
            } else {
                fields.add(text.substring(start, i));
                i += hit.length();
                start = i;
            }
        }
        fields.add(text.substring(start));
        return fields.toArray(new String[0]);
    }
}
