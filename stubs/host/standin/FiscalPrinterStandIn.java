// Stand-in for the Bluetooth fiscal printer, a device that is not rebuilt here: it answers the
// printer's framed protocol on a pair of streams (in the tests and tries, those of Robolectric's
// Bluetooth socket shadow), and keeps what the receipts register, so that its total and its Z
// report come from the lines it was sent. A few printer conditions can be set: out of paper,
// busy (SYN bytes before an answer) and a noisy line (a damaged packet either way).
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FiscalPrinterStandIn {
    private static final Charset CP1252 = Charset.forName("Cp1252");
    /** The pipes of the socket shadow fail while the app's thread of one command has ended and the
     * next has not begun; each read or write is tried again for up to this many milliseconds. */
    private static final int RETRY_MILLIS = 60_000;

    /** One sale line: quantity times price plus the adjustment (a discount is negative). */
    public static final class Line {
        public final String name;
        public final char taxGroup;
        public final double quantity;
        public final double price;
        public final double adjustment;

        Line(String name, char taxGroup, double quantity, double price, double adjustment) {
            this.name = name;
            this.taxGroup = taxGroup;
            this.quantity = quantity;
            this.price = price;
            this.adjustment = adjustment;
        }

        double amount() {
            return Math.round((quantity * price + adjustment) * 100) / 100.0;
        }
    }

    /** A closed receipt: its lines and the amount paid in cash. */
    public static final class Receipt {
        public final List<Line> lines = new ArrayList<>();
        public double paid;
        public int number;
    }

    private final InputStream fromHost;
    private final OutputStream toHost;
    private final List<String> commands = Collections.synchronizedList(new ArrayList<>());
    private final List<Receipt> receipts = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String[]> items = new HashMap<>();
    private final double[] daySums = new double[8];
    private final List<String> journal = new ArrayList<>();
    private int journalLine;
    private Receipt open;
    private int receiptNumber;
    private int closureNumber;
    private volatile boolean paperOut;
    private volatile int synBytes;
    private volatile boolean damageNextPacket;
    private volatile boolean damageNextAnswer;

    /** Answers on its own thread what the host writes to fromHost, on toHost. */
    public FiscalPrinterStandIn(InputStream fromHost, OutputStream toHost) {
        this.fromHost = fromHost;
        this.toHost = toHost;
        Thread thread = new Thread(this::serve, "fiscal-printer");
        thread.setDaemon(true);
        thread.start();
    }

    /** The commands executed so far, each as two hex digits, a colon and its data. */
    public List<String> commands() {
        synchronized (commands) {
            return new ArrayList<>(commands);
        }
    }

    public List<Receipt> receipts() {
        synchronized (receipts) {
            return new ArrayList<>(receipts);
        }
    }

    public void setPaperOut(boolean paperOut) {
        this.paperOut = paperOut;
    }

    /** The next answer comes after this many SYN bytes, as while the printer works. */
    public void setBusy(int synBytes) {
        this.synBytes = synBytes;
    }

    /** The next packet from the host arrives damaged, so the printer answers NAK. */
    public void damageNextPacket() {
        damageNextPacket = true;
    }

    /** The next answer reaches the host with a wrong checksum. */
    public void damageNextAnswer() {
        damageNextAnswer = true;
    }

    private void serve() {
        try {
            while (true) {
                int b = read();
                if (b != 0x01) continue;
                ByteArrayOutputStream packet = new ByteArrayOutputStream();
                int len = read();
                packet.write(len);
                for (int i = 1; i < len - 0x20; i++) packet.write(read());
                byte[] bcc = {(byte) read(), (byte) read(), (byte) read(), (byte) read()};
                read(); // 03h
                byte[] body = packet.toByteArray();
                if (damageNextPacket || !java.util.Arrays.equals(bcc, bcc(body))) {
                    damageNextPacket = false;
                    write(new byte[]{0x15});
                    continue;
                }
                int seq = body[1] & 0xFF;
                int command = body[2] & 0xFF;
                String data = new String(body, 3, body.length - 4, CP1252);
                byte[] status = {(byte) 0x80, (byte) 0x80, (byte) 0x80, (byte) 0x80, (byte) 0x80, (byte) 0x80};
                String answer = paperOut ? "" : execute(command, data, status);
                if (paperOut) {
                    status[0] |= 0x20;
                    status[2] |= 0x01;
                }
                if (open != null) status[2] |= 0x08;
                answer(seq, command, answer, status);
            }
        } catch (IOException e) {
            // the host closed the connection, or went quiet
        }
    }

    private String execute(int command, String data, byte[] status) {
        commands.add(String.format("%02X:%s", command, data));
        switch (command) {
            case 0x5A: // identification
                return "FMP-10KS 1.00 18Dec26 1200,8A3C,00000000,ZK000123,50000123";
            case 0x6B: // items: program one (p or P) or delete all (DA)
                if (data.startsWith("DA")) {
                    items.clear();
                    return "P";
                }
                String[] fields = data.substring(2).split(",", -1);
                String name = fields.length > 5 ? fields[5].split("\t")[0] : "";
                items.put(fields[0], new String[]{data.substring(1, 2), name});
                return "P," + (100000 - items.size());
            case 0x30: // open a receipt
                open = new Receipt();
                return (receiptNumber + 1) + "," + (receiptNumber + 1);
            case 0x3A: { // sale: [exchange]PLU*quantity[;adjustment]#price
                if (open == null) {
                    status[0] |= 0x20;
                    status[1] |= 0x02;
                    return "";
                }
                int star = data.indexOf('*');
                int semicolon = data.indexOf(';');
                int hash = data.indexOf('#');
                String plu = data.substring(0, star).replaceAll("\\D", "");
                String[] item = items.getOrDefault(plu, new String[]{"A", plu});
                double quantity = Double.parseDouble(data.substring(star + 1, semicolon > 0 ? semicolon : hash));
                double adjustment = semicolon > 0 ? Double.parseDouble(data.substring(semicolon + 1, hash)) : 0;
                open.lines.add(new Line(item[1], item[0].charAt(0), quantity,
                        Double.parseDouble(data.substring(hash + 1)), adjustment));
                return "P";
            }
            case 0x35: { // total, paid in cash
                double total = 0;
                for (Line line : open.lines) total += line.amount();
                open.paid = Math.round(total * 100) / 100.0;
                return "F" + money(open.paid);
            }
            case 0x38: // close the receipt
                open.number = ++receiptNumber;
                for (Line line : open.lines) {
                    daySums[line.taxGroup - 'A'] += line.amount();
                    journal.add(line.name + " " + money(line.amount()));
                }
                receipts.add(open);
                open = null;
                return String.valueOf(receiptNumber);
            case 0x78: // the journal's first line (F), a line by number (F,n) or the next (N); else report options
                if (!data.startsWith("F") && !data.equals("N")) return "";
                journalLine = data.startsWith("F,") ? Integer.parseInt(data.substring(2)) - 1
                        : data.equals("F") ? 0 : journalLine + 1;
                return journalLine < journal.size() ? "0," + journal.get(journalLine) : "1,";
            case 0x45: { // Z report: the closure number and the day's sums of tax groups A to H
                StringBuilder sums = new StringBuilder(String.valueOf(++closureNumber));
                for (int i = 0; i < daySums.length; i++) {
                    sums.append(',').append(money(daySums[i]));
                    daySums[i] = 0;
                }
                return sums.toString();
            }
            default:
                status[0] |= 0x22;
                return "";
        }
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private void answer(int seq, int command, String data, byte[] status) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] text = data.getBytes(CP1252);
        body.write(text.length + 11 + 0x20);
        body.write(seq);
        body.write(command);
        body.write(text, 0, text.length);
        body.write(0x04);
        body.write(status, 0, status.length);
        body.write(0x05);
        byte[] b = body.toByteArray();
        byte[] check = bcc(b);
        if (damageNextAnswer) {
            damageNextAnswer = false;
            check[3] ^= 0x01;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < synBytes; i++) out.write(0x16);
        synBytes = 0;
        out.write(0x01);
        out.write(b, 0, b.length);
        out.write(check, 0, check.length);
        out.write(0x03);
        write(out.toByteArray());
    }

    /** The control sum of a packet's bytes from LEN to 05h: four hex digits as 30h..3Fh. */
    private static byte[] bcc(byte[] body) {
        int sum = 0;
        for (byte b : body) sum += b & 0xFF;
        return new byte[]{(byte) (0x30 + (sum >> 12 & 15)), (byte) (0x30 + (sum >> 8 & 15)),
                (byte) (0x30 + (sum >> 4 & 15)), (byte) (0x30 + (sum & 15))};
    }

    private int read() throws IOException {
        long until = System.currentTimeMillis() + RETRY_MILLIS;
        while (true) {
            int b;
            try {
                b = fromHost.read();
            } catch (IOException e) {
                if (e.getMessage().contains("Pipe closed") || System.currentTimeMillis() > until) throw e;
                pause();
                continue;
            }
            if (b < 0) throw new IOException("The host closed the connection");
            return b;
        }
    }

    private void write(byte[] bytes) throws IOException {
        long until = System.currentTimeMillis() + RETRY_MILLIS;
        for (byte b : bytes) {
            while (true) {
                try {
                    toHost.write(b);
                    break;
                } catch (IOException e) {
                    if (e.getMessage().contains("Pipe closed") || System.currentTimeMillis() > until) throw e;
                    pause();
                }
            }
        }
        toHost.flush();
    }

    private static void pause() throws IOException {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }
}
