// Stand-in for SQL Server, which cannot run on these machines: a small TDS 7.1 server on
// 127.0.0.1 that answers the jTDS 1.3.1 driver as database/ConnectionClass calls it, and hands the
// SQL to an embedded H2 database in MSSQLServer mode. Each database name that a login names is
// one H2 database, shared by all connections to it (each with its own H2 session), and gets the
// schema of src/main/resources/sql when it is first opened. Start: SqlServerStandIn PORT.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SqlServerStandIn {
    private static final String H2_OPTIONS = ";MODE=MSSQLServer;NON_KEYWORDS=VALUE;IGNORECASE=TRUE"
            + ";DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;DB_CLOSE_DELAY=-1";
    private static final Set<String> LOADED = new HashSet<>();

    private final ServerSocket server;

    private SqlServerStandIn(ServerSocket server) {
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        SqlServerStandIn standIn = start(Integer.parseInt(args[0]));
        System.out.println("SQL Server stand-in listening on 127.0.0.1:" + standIn.port());
        Thread.currentThread().join();
    }

    /** Listens on 127.0.0.1:port (0 picks a free port) in a background thread. */
    public static SqlServerStandIn start(int port) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    Thread session = new Thread(() -> new Session(socket).run(), "tds-session");
                    session.setDaemon(true);
                    session.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "tds-accept");
        accept.setDaemon(true);
        accept.start();
        return new SqlServerStandIn(server);
    }

    public int port() {
        return server.getLocalPort();
    }

    /** A new H2 session on the named database, which gets its schema when first opened. */
    public static Connection open(String database) throws SQLException {
        String name = database.replaceAll("[^A-Za-z0-9_]", "_");
        // Any database name is accepted and created in memory the first time it is used, whereas
        // SQL Server refuses a login to a database that does not exist; because of
        // DB_CLOSE_DELAY=-1 the data lasts only as long as this process.
        Connection h2 = DriverManager.getConnection("jdbc:h2:mem:" + name + H2_OPTIONS);
        synchronized (LOADED) {
            if (LOADED.add(name)) {
                String schema = name.toUpperCase().endsWith("_SERVER") ? "/sql/kontx_server.sql" : "/sql/kontx.sql";
                try (InputStream in = SqlServerStandIn.class.getResourceAsStream(schema)) {
                    for (List<TSql.Token> statement : TSql.split(new String(in.readAllBytes(), StandardCharsets.UTF_8))) {
                        try (PreparedStatement ps = h2.prepareStatement(TSql.toH2(statement, (t, c) -> columnType(h2, t, c)).sql)) {
                            ps.execute();
                        }
                    }
                } catch (IOException e) {
                    throw new SQLException("Cannot read the schema " + schema, e);
                }
            }
        }
        return h2;
    }

    /** A column's H2 data type, or null. */
    private static String columnType(Connection h2, String table, String column) {
        try (PreparedStatement ps = h2.prepareStatement("SELECT DATA_TYPE FROM INFORMATION_SCHEMA.COLUMNS"
                + " WHERE UPPER(TABLE_NAME)=UPPER(?) AND UPPER(COLUMN_NAME)=UPPER(?)")) {
            ps.setString(1, table);
            ps.setString(2, column);
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        } catch (SQLException e) {
            return null;
        }
    }

    /** One client connection: TDS messages in, token streams out. */
    private static final class Session {
        private static final byte[] COLLATION = {0x09, 0x04, (byte) 0xD0, 0x00, 0x34};
        private static final int DONE = 0xFD, DONEPROC = 0xFE, DONEINPROC = 0xFF;
        private static final int DONE_COUNT = 0x10, DONE_ERROR = 0x02, DONE_ATTN = 0x20;

        private final Socket socket;
        private Connection h2;
        private final Map<Integer, String[]> prepared = new HashMap<>();
        private int nextHandle = 1;

        Session(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try (Socket s = socket) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                OutputStream out = s.getOutputStream();
                while (true) {
                    ByteArrayOutputStream payload = new ByteArrayOutputStream();
                    int type = readMessage(in, payload);
                    Reply reply = new Reply();
                    byte[] p = payload.toByteArray();
                    switch (type) {
                        case 0x10: login(p, reply); break;
                        case 0x01: batch(new String(p, StandardCharsets.UTF_16LE), reply); break;
                        case 0x03: rpc(p, reply); break;
                        case 0x06: reply.done(DONE, DONE_ATTN, 0, 0); break;
                        default: throw new IOException("Unsupported TDS packet type " + type);
                    }
                    reply.send(out);
                }
            } catch (IOException | SQLException e) {
                // the client went away
            } finally {
                try {
                    if (h2 != null) h2.close();
                } catch (SQLException ignored) {
                }
            }
        }

        private static int readMessage(DataInputStream in, ByteArrayOutputStream payload) throws IOException {
            byte[] header = new byte[8];
            int type;
            int status;
            do {
                in.readFully(header);
                type = header[0] & 0xFF;
                status = header[1] & 0xFF;
                byte[] body = new byte[(((header[2] & 0xFF) << 8) | (header[3] & 0xFF)) - 8];
                in.readFully(body);
                payload.write(body);
            } while ((status & 0x01) == 0);
            return type;
        }

        /**
         * The user name and password in the login record are never read, so every login succeeds,
         * unlike SQL Server, which authenticates them.
         */
        private void login(byte[] p, Reply r) throws SQLException {
            int version = u32(p, 4);
            String database = ucs2(p, u16(p, 68), u16(p, 70));
            if (database.isEmpty()) database = "master";
            h2 = open(database);
            r.u8(0xE3).u16(3 + 2 * database.length() + 2 * "master".length()).u8(1)
                    .bvarchar(database).bvarchar("master");
            r.u8(0xE3).u16(8).u8(7).u8(5).bytes(COLLATION).u8(0);
            String product = "Microsoft SQL Server";
            // The LOGINACK echoes the client's own TDS version and a fixed program version, rather
            // than the versions of a real server.
            r.u8(0xAD).u16(10 + 2 * product.length()).u8(1)
                    .u8(version >>> 24).u8((version >> 16) & 0xFF).u8((version >> 8) & 0xFF).u8(version & 0xFF)
                    .bvarchar(product).u8(10).u8(0).u8(0x06).u8(0x40);
            r.done(DONE, 0, 0, 0);
        }

        private void batch(String sql, Reply r) {
            execute(sql, new HashMap<>(), r, DONE);
            if (r.dones.isEmpty()) r.done(DONE, 0, 0, 0);
        }

        /** Runs each statement of the batch, answering one DONE (or DONEINPROC) per statement. */
        private void execute(String sql, Map<String, Object> params, Reply r, int doneToken) {
            for (List<TSql.Token> tokens : TSql.split(sql)) {
                TSql.Statement st = TSql.toH2(tokens, (t, c) -> columnType(h2, t, c));
                try (PreparedStatement ps = h2.prepareStatement(st.sql)) {
                    for (int i = 0; i < st.params.size(); i++) {
                        ps.setObject(i + 1, params.get(st.params.get(i)));
                    }
                    if (ps.execute()) {
                        rows(ps.getResultSet(), r, doneToken);
                    } else {
                        r.done(doneToken, DONE_COUNT, command(st.firstWord), ps.getUpdateCount());
                    }
                } catch (SQLException e) {
                    // A SET statement that H2 rejects is answered as a plain success with no
                    // error, whereas SQL Server applies the option or reports an error.
                    if (st.firstWord.equals("SET")) {
                        // a session option that H2 does not know
                        r.done(doneToken, 0, 0, 0);
                    } else {
                        r.error(e.getMessage());
                        r.done(doneToken, DONE_ERROR, 0, 0);
                    }
                }
            }
        }

        private static int command(String firstWord) {
            switch (firstWord) {
                case "INSERT": return 0xC3;
                case "DELETE": return 0xC4;
                case "UPDATE": return 0xC5;
                default: return 0;
            }
        }

        /** COLMETADATA, one ROW per row, and a DONE with the row count. */
        private static void rows(ResultSet rs, Reply r, int doneToken) throws SQLException {
            ResultSetMetaData md = rs.getMetaData();
            int n = md.getColumnCount();
            char[] kinds = new char[n];
            int[] scales = new int[n];
            r.u8(0x81).u16(n);
            for (int i = 0; i < n; i++) {
                int c = i + 1;
                // Every column is described with user type 0 and as nullable, where SQL Server
                // reports each column's real nullability.
                r.u16(0).u16(0x01);
                switch (md.getColumnType(c)) {
                    case Types.INTEGER: case Types.SMALLINT: case Types.TINYINT:
                        kinds[i] = 'i';
                        r.u8(0x26).u8(4);
                        break;
                    case Types.BIGINT:
                        kinds[i] = 'l';
                        r.u8(0x26).u8(8);
                        break;
                    case Types.DECIMAL: case Types.NUMERIC:
                        int precision = Math.min(38, Math.max(1, md.getPrecision(c)));
                        scales[i] = Math.max(0, Math.min(md.getScale(c), precision));
                        if (md.getColumnTypeName(c).equalsIgnoreCase("DECFLOAT")) {
                            kinds[i] = 'f';
                            r.u8(0x6D).u8(8);
                        } else {
                            kinds[i] = 'd';
                            r.u8(0x6A).u8(17).u8(precision).u8(scales[i]);
                        }
                        break;
                    case Types.DOUBLE: case Types.FLOAT: case Types.REAL:
                        kinds[i] = 'f';
                        r.u8(0x6D).u8(8);
                        break;
                    case Types.BOOLEAN: case Types.BIT:
                        kinds[i] = 'b';
                        r.u8(0x68).u8(1);
                        break;
                    case Types.TIMESTAMP: case Types.DATE: case Types.TIME: case Types.TIMESTAMP_WITH_TIMEZONE:
                        kinds[i] = 't';
                        r.u8(0x6F).u8(8);
                        break;
                    default:
                        kinds[i] = 's';
                        r.u8(0xE7).u16(8000).bytes(COLLATION);
                }
                r.bvarchar(md.getColumnLabel(c));
            }
            int count = 0;
            while (rs.next()) {
                count++;
                r.u8(0xD1);
                for (int i = 0; i < n; i++) {
                    value(rs, i + 1, kinds[i], scales[i], r);
                }
            }
            r.done(doneToken, DONE_COUNT, 0xC1, count);
        }

        private static void value(ResultSet rs, int c, char kind, int scale, Reply r) throws SQLException {
            Object value = rs.getObject(c);
            if (value == null) {
                if (kind == 's') r.u16(0xFFFF);
                else r.u8(0);
                return;
            }
            switch (kind) {
                case 'i': r.u8(4).u32(rs.getInt(c)); break;
                case 'l': r.u8(8).u64(rs.getLong(c)); break;
                case 'f': r.u8(8).u64(Double.doubleToLongBits(rs.getDouble(c))); break;
                case 'b': r.u8(1).u8(rs.getBoolean(c) ? 1 : 0); break;
                case 'd': {
                    BigInteger unscaled = rs.getBigDecimal(c).setScale(scale, RoundingMode.HALF_UP).unscaledValue();
                    byte[] be = unscaled.abs().toByteArray();
                    r.u8(17).u8(unscaled.signum() < 0 ? 0 : 1);
                    for (int i = 0; i < 16; i++) {
                        r.u8(i < be.length ? be[be.length - 1 - i] : 0);
                    }
                    break;
                }
                case 't': {
                    LocalDateTime t = rs.getTimestamp(c).toLocalDateTime();
                    r.u8(8).u32((int) ChronoUnit.DAYS.between(LocalDate.of(1900, 1, 1), t.toLocalDate()))
                            .u32((int) Math.round(t.toLocalTime().toNanoOfDay() * 300 / 1e9));
                    break;
                }
                default: {
                    String s = rs.getString(c);
                    s = s.substring(0, Math.min(s.length(), 16000));
                    r.u16(2 * s.length()).ucs2(s);
                }
            }
        }

        /** Remote procedure calls: sp_prepare, sp_execute, sp_executesql, sp_prepexec, sp_unprepare. */
        private void rpc(byte[] p, Reply r) throws IOException {
            int[] pos = {0};
            while (pos[0] < p.length) {
                int nameLength = u16(p, pos[0]);
                pos[0] += 2;
                String proc;
                if (nameLength == 0xFFFF) {
                    proc = procedure(u16(p, pos[0]));
                    pos[0] += 2;
                } else {
                    proc = ucs2(p, pos[0], nameLength).toLowerCase();
                    pos[0] += 2 * nameLength;
                }
                pos[0] += 2; // option flags
                List<Object> values = new ArrayList<>();
                while (pos[0] < p.length && (p[pos[0]] & 0xFF) != 0x80) {
                    int length = p[pos[0]++] & 0xFF;
                    pos[0] += 2 * length + 1; // name and status
                    values.add(readValue(p, pos));
                }
                pos[0]++; // the 80h between batched calls
                call(proc, values, r);
            }
        }

        private static String procedure(int id) {
            switch (id) {
                case 10: return "sp_executesql";
                case 11: return "sp_prepare";
                case 12: return "sp_execute";
                case 13: return "sp_prepexec";
                case 15: return "sp_unprepare";
                default: return "procedure " + id;
            }
        }

        private void call(String proc, List<Object> values, Reply r) {
            Integer handle = null;
            switch (proc) {
                case "sp_prepare":
                    handle = nextHandle++;
                    prepared.put(handle, new String[]{(String) values.get(1), (String) values.get(2)});
                    break;
                case "sp_prepexec":
                    handle = nextHandle++;
                    prepared.put(handle, new String[]{(String) values.get(1), (String) values.get(2)});
                    run(prepared.get(handle), values.subList(3, values.size()), r);
                    break;
                case "sp_execute": {
                    String[] statement = prepared.get(((Number) values.get(0)).intValue());
                    if (statement == null) {
                        r.error("Could not find prepared statement with handle " + values.get(0) + ".");
                        r.done(DONEINPROC, DONE_ERROR, 0, 0);
                    } else {
                        run(statement, values.subList(1, values.size()), r);
                    }
                    break;
                }
                case "sp_executesql":
                    run(new String[]{values.size() > 1 ? (String) values.get(1) : "", (String) values.get(0)},
                            values.subList(Math.min(2, values.size()), values.size()), r);
                    break;
                case "sp_unprepare":
                    prepared.remove(((Number) values.get(0)).intValue());
                    break;
                default:
                    // Only the five system procedures handled above can be called; any other name,
                    // including a stored procedure the schema might define, gets this error
                    // instead of running as it would on SQL Server.
                    r.error("Could not find stored procedure '" + proc + "'.");
                    r.done(DONEPROC, DONE_ERROR, 0, 0);
                    return;
            }
            r.u8(0x79).u32(0);
            if (handle != null) {
                r.u8(0xAC).u16(0).bvarchar("@handle").u8(1).u16(0).u16(0).u8(0x26).u8(4).u8(4).u32(handle);
            }
            r.done(DONEPROC, 0, 0, 0);
        }

        /** Runs {definitions, sql} with the values bound to the names that the definitions give. */
        private void run(String[] statement, List<Object> values, Reply r) {
            Map<String, Object> params = new HashMap<>();
            Matcher names = Pattern.compile("@\\w+").matcher(statement[0] == null ? "" : statement[0]);
            for (int i = 0; i < values.size() && names.find(); i++) {
                params.put(names.group().toUpperCase(), values.get(i));
            }
            execute(statement[1], params, r, DONEINPROC);
        }

        private static Object readValue(byte[] p, int[] pos) throws IOException {
            int type = p[pos[0]++] & 0xFF;
            switch (type) {
                case 0x26: case 0x68: case 0x6D: case 0x6F: { // INTN, BITN, FLTN, DATETIMN
                    pos[0]++;
                    int len = p[pos[0]++] & 0xFF;
                    int at = pos[0];
                    pos[0] += len;
                    if (len == 0) return null;
                    if (type == 0x68) return p[at] != 0;
                    if (type == 0x6D) return len == 4 ? (double) Float.intBitsToFloat(u32(p, at)) : Double.longBitsToDouble(u64(p, at));
                    if (type == 0x6F) {
                        return Timestamp.valueOf(LocalDateTime.of(1900, 1, 1, 0, 0).plusDays(u32(p, at))
                                .plusNanos(Math.round(u32(p, at + 4) * 1e9 / 300)));
                    }
                    return len == 8 ? (Object) u64(p, at) : len == 4 ? u32(p, at) : len == 2 ? (short) u16(p, at) : p[at] & 0xFF;
                }
                case 0x6A: case 0x6C: { // DECIMALN, NUMERICN
                    int scale = p[pos[0] + 2] & 0xFF;
                    pos[0] += 3;
                    int len = p[pos[0]++] & 0xFF;
                    int at = pos[0];
                    pos[0] += len;
                    if (len == 0) return null;
                    byte[] be = new byte[len - 1];
                    for (int i = 0; i < be.length; i++) be[i] = p[at + len - 1 - i];
                    return new BigDecimal(new BigInteger(p[at] == 0 ? -1 : 1, be), scale);
                }
                case 0xE7: case 0xEF: case 0xA7: case 0xAF: { // NVARCHAR, NCHAR, VARCHAR, CHAR
                    pos[0] += 7;
                    int len = u16(p, pos[0]);
                    pos[0] += 2;
                    if (len == 0xFFFF) return null;
                    pos[0] += len;
                    Charset charset = type == 0xE7 || type == 0xEF ? StandardCharsets.UTF_16LE : Charset.forName("Cp1252");
                    return new String(p, pos[0] - len, len, charset);
                }
                case 0x63: case 0x23: { // NTEXT, TEXT
                    pos[0] += 9;
                    int len = u32(p, pos[0]);
                    pos[0] += 4 + len;
                    Charset charset = type == 0x63 ? StandardCharsets.UTF_16LE : Charset.forName("Cp1252");
                    return new String(p, pos[0] - len, len, charset);
                }
                default:
                    // A parameter of any other type throws, and run treats that as a lost client
                    // and closes the session, whereas SQL Server accepts the other TDS data types.
                    throw new IOException("Unsupported parameter type " + type);
            }
        }

        private static int u16(byte[] p, int at) {
            return (p[at] & 0xFF) | ((p[at + 1] & 0xFF) << 8);
        }

        private static int u32(byte[] p, int at) {
            return u16(p, at) | (u16(p, at + 2) << 16);
        }

        private static long u64(byte[] p, int at) {
            return (u32(p, at) & 0xFFFFFFFFL) | ((long) u32(p, at + 4) << 32);
        }

        private static String ucs2(byte[] p, int at, int chars) {
            return new String(p, at, 2 * chars, StandardCharsets.UTF_16LE);
        }
    }

    /** A response: tokens in little-endian order, sent as packets of type 4. */
    private static final class Reply {
        private final ByteArrayOutputStream buf = new ByteArrayOutputStream();
        private final List<Integer> dones = new ArrayList<>();

        Reply u8(int b) {
            buf.write(b);
            return this;
        }

        Reply u16(int v) {
            return u8(v & 0xFF).u8((v >> 8) & 0xFF);
        }

        Reply u32(int v) {
            return u16(v & 0xFFFF).u16(v >>> 16);
        }

        Reply u64(long v) {
            return u32((int) v).u32((int) (v >>> 32));
        }

        Reply bytes(byte[] b) {
            buf.write(b, 0, b.length);
            return this;
        }

        Reply ucs2(String s) {
            return bytes(s.getBytes(StandardCharsets.UTF_16LE));
        }

        Reply bvarchar(String s) {
            return u8(s.length()).ucs2(s);
        }

        void done(int token, int status, int command, int count) {
            u8(token);
            dones.add(buf.size());
            u16(status).u16(command).u32(count);
        }

        void error(String message) {
            String text = message == null ? "Error" : message.substring(0, Math.min(message.length(), 2000));
            String server = "standin";
            // Every error goes out with the same number 50000, state 1 and class 16, whatever H2
            // reported, where SQL Server gives each error its own number and severity.
            u8(0xAA).u16(12 + 2 * text.length() + 2 * server.length()).u32(50000).u8(1).u8(16)
                    .u16(text.length()).ucs2(text).bvarchar(server).bvarchar("").u16(1);
        }

        /** Every DONE but the last carries DONE_MORE. */
        void send(OutputStream out) throws IOException {
            byte[] data = buf.toByteArray();
            for (int i = 0; i < dones.size(); i++) {
                int at = dones.get(i);
                data[at] = (byte) (i < dones.size() - 1 ? data[at] | 0x01 : data[at] & ~0x01);
            }
            int packet = 1;
            int offset = 0;
            do {
                int len = Math.min(4096 - 8, data.length - offset);
                boolean last = offset + len == data.length;
                int total = len + 8;
                out.write(new byte[]{0x04, (byte) (last ? 1 : 0), (byte) (total >> 8), (byte) total, 0, 0, (byte) packet++, 0});
                out.write(data, offset, len);
                offset += len;
            } while (offset < data.length);
            out.flush();
        }
    }
}
