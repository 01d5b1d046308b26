package com.example.kontxrestm;

import android.app.Application;

import com.example.kontxrestm.database.Database;

import org.robolectric.RuntimeEnvironment;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import standin.SqlServerStandIn;

/**
 * A restaurant of its own for each test on the SQL Server stand-in: data database NAME_1 and
 * users in NAME_SERVER, with the phone's settings pointing at them as the settings screen saves
 * them.
 */
final class Restaurant {
    private static SqlServerStandIn server;
    private static int count;

    final String address;
    final String dataBase;
    private final String name;

    private Restaurant(String name) {
        this.name = name;
        this.address = "127.0.0.1:" + server.port();
        this.dataBase = name + "_1";
    }

    /** A new restaurant; the phone holds its address, database and the given ambient, fiscal off. */
    static Restaurant open(String ambient) throws Exception {
        if (server == null) {
            server = SqlServerStandIn.start(0);
        }
        Restaurant restaurant = new Restaurant("R" + (++count));
        forget();
        new Database(app()).DefinimetRUAJ(restaurant.address, restaurant.dataBase, ambient, "0");
        Constant.SqlIP = restaurant.address;
        Constant.DBName = restaurant.dataBase;
        Constant.Ambienti = ambient;
        return restaurant;
    }

    /** Saves the settings again with the fiscal flag on, as the settings screen does. */
    void fiscalOn() {
        Database db = new Database(app());
        db.resetTablesDefinimet();
        db.DefinimetRUAJ(address, dataBase, Constant.Ambienti, "1");
    }

    /** Clears what earlier screens left in Constant. */
    static void forget() {
        Constant.SqlIP = Constant.Ambienti = Constant.DBName = Constant.ShfrytezuesID = "";
        Constant.EmriMbiemri = Constant.TavolinaID = Constant.TavolinaEmri = Constant.TavolinaStatus = "";
        Constant.DokumentID = Constant.ClickItemMeny = Constant.ClickItemKategoria = Constant.SearchArtikujt = "";
        Constant.ExtraPorosiaID = Constant.ExtraArtikullBarcode = Constant.ExtraArtikullEmri = "";
        Constant.PorosiatExtraClick = false;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs statements on the data database. */
    void data(String... sql) throws SQLException {
        run(dataBase, sql);
    }

    /** Runs statements on the users database. */
    void users(String... sql) throws SQLException {
        run(name + "_SERVER", sql);
    }

    private static void run(String database, String... sql) throws SQLException {
        try (Connection c = SqlServerStandIn.open(database); Statement st = c.createStatement()) {
            for (String s : sql) {
                st.execute(s);
            }
        }
    }

    /** The sessions open on the data database, once they fall to atMost or 5 s have passed. */
    int sessions(int atMost) throws SQLException, InterruptedException {
        long until = System.currentTimeMillis() + 5000;
        int open;
        while ((open = Integer.parseInt(value("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS"))) > atMost
                && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        return open;
    }

    /** The first column of the query's first row, as text, or null without rows. */
    String value(String query) throws SQLException {
        try (Connection c = SqlServerStandIn.open(dataBase); Statement st = c.createStatement()) {
            ResultSet rs = st.executeQuery(query);
            return rs.next() ? rs.getString(1) : null;
        }
    }
}
