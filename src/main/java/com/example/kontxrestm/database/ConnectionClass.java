/*
 * Opens JDBC connections to SQL Server through the jTDS driver and runs plain SQL text on them.
 * Most methods read the host and database from Constant.SqlIP and Constant.DBName at call time, so
 * those must be set first; the _KONTXMAIN methods use one fixed server instead. Query methods
 * return a live ResultSet whose connection stays open for the caller, while update methods return
 * a row count or a generated key. Most methods report failure as null or 0 instead of throwing, so
 * callers test the return value.
 */
package com.example.kontxrestm.database;

import android.os.StrictMode;
import android.util.Log;

import com.example.kontxrestm.Constant;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class ConnectionClass
{
    /**
     * Every method that builds a URL from ip and db_name reassigns them from Constant first, so
     * these starting values never reach a connection URL.
     */
    String ip = "";
    String classs = "net.sourceforge.jtds.jdbc.Driver";
    String db_name = "KontX2014A2_1";
    String un = "DB_USER";
    String password = "DB_PASSWORD";

    public Connection CONN()
    {
        ip = Constant.SqlIP;
        db_name = Constant.DBName;

        Connection conn = null;
        String ConnURL;
        // permitAll lifts StrictMode checks for the calling thread, so the blocking network login
        // below is allowed even on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try
        {
            Class.forName(classs);
            // loginTimeout=5 makes the driver give up after five seconds when the host does not
            // answer.
            ConnURL = "jdbc:jtds:sqlserver://" + ip + ";" + "databaseName=" + db_name + ";user=" + un + ";password=" + password + ";" + "loginTimeout=5";
            conn = DriverManager.getConnection(ConnURL);
        }
        catch (SQLException se)
        {
            Log.e("ERRO", se.getMessage());
        }
        catch (ClassNotFoundException e)
        {
            Log.e("ERRO", e.getMessage());
        }
        catch (Exception e)
        {
            Log.e("ERRO", e.getMessage());
        }
        // Null means the driver class was missing or the login failed; the cause is only in the
        // log under the tag "ERRO".
        return conn;
    }

    public Connection CONN_SERVER()
    {
        ip = Constant.SqlIP;
        db_name = Constant.DBName;

        Connection conn = null;
        String ConnURL;
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try
        {
            Class.forName(classs);
            // Keeps the database name up to its first underscore and adds "_SERVER": "Shop_1"
            // becomes "Shop_SERVER", and a name with no underscore, "Shop", also becomes
            // "Shop_SERVER". No loginTimeout is set here.
            ConnURL = "jdbc:jtds:sqlserver://" + ip + ";" + "databaseName=" + db_name.split("_")[0] + "_SERVER" + ";user=" + un + ";password=" + password + ";";
            conn = DriverManager.getConnection(ConnURL);
        }
        catch (SQLException se)
        {
            Log.e("ERRO", se.getMessage());
        }
        catch (ClassNotFoundException e)
        {
            Log.e("ERRO", e.getMessage());
        }
        catch (Exception e)
        {
            Log.e("ERRO", e.getMessage());
        }
        return conn;
    }

    public ResultSet GetSQL(String query)
    {
        ip = Constant.SqlIP;
        db_name = Constant.DBName;
        ResultSet rs;
        try
        {
            // The connection and statement stay open because closing them would end the ResultSet;
            // the caller closes them through rs.getStatement().getConnection(), as the table
            // adapter does.
            Connection con = this.CONN();
            if (con == null) {rs = null;}
            else
            {
                Statement stmt = con.createStatement();
                rs = stmt.executeQuery(query);
            }
        }
        catch (Exception ex) {rs = null;}
        return rs;
    }

    public ResultSet GetSQL_SERVER(String query)
    {
        ip = Constant.SqlIP;
        db_name = Constant.DBName;
        ResultSet rs;
        try
        {
            Connection con = this.CONN_SERVER();
            if (con == null) {rs = null;}
            else
            {
                Statement stmt = con.createStatement();
                rs = stmt.executeQuery(query);
            }
        }
        catch (Exception ex) {rs = null;}
        return rs;
    }

    public int ExecuteSQL(String query)
    {
        ip = Constant.SqlIP;
        db_name = Constant.DBName;
        int ret;
        try (Connection con = this.CONN())
        {
            if (con == null){ret = 0;}
            else
            {
                Statement stmt = con.createStatement();
                // Returns the affected row count; since every failure also gives 0, a 0 does not
                // tell "no rows changed" apart from an error.
                ret = stmt.executeUpdate(query);
            }
        }
        catch (Exception ex) {ret = 0;}
        return ret;
    }

    public int ExecuteSQL_GetID(String query) {
        ip = Constant.SqlIP;
        db_name = Constant.DBName;
        int generatedId = 0;
        try (Connection con = this.CONN()) {
            if (con == null) {
                return 0;
            }
            // RETURN_GENERATED_KEYS lets an INSERT into a table with an identity column hand back
            // the new id; a statement that creates no key leaves the result at 0.
            try (PreparedStatement stmt = con.prepareStatement(query, PreparedStatement.RETURN_GENERATED_KEYS)) {
                int rowsAffected = stmt.executeUpdate();
                if (rowsAffected > 0) {
                    try (ResultSet generatedKeys = stmt.getGeneratedKeys()) {
                        if (generatedKeys.next()) {
                            // Only the first key is read, so an INSERT of several rows returns the
                            // id of the first one the driver reports.
                            generatedId = generatedKeys.getInt(1);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            generatedId = 0;
        }
        return generatedId;
    }

    /**
     * Returns 1 whenever ExecuteSQL returns. That method catches its own exceptions, so a failed
     * CREATE TABLE also gives 1.
     */
    public int AlterDatabase()
    {
        // [key] is bracketed because KEY is a reserved word in T-SQL; IDENTITY(1,1) numbers rows
        // from 1 upward in steps of 1.
        String sql = "CREATE TABLE Config_KontX\n" +
                        "                        (\n" +
                        "                            id INT IDENTITY(1,1) PRIMARY KEY,\n" +
                        "                            [key] VARCHAR(50),\n" +
                        "                            value VARCHAR(50)\n" +
                        "                        );";

        try
        {
            ExecuteSQL(sql);
            return 1;
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    public Connection CONN_KONTXMAIN()
    {
        Connection conn = null;
        String ConnURL;
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try
        {
            Class.forName(classs);
            // The server, database and login here are fixed and do not depend on Constant; the
            // login timeout is ten seconds.
            ConnURL = "jdbc:jtds:sqlserver://" + "sqlhost.example" + ":" + 8899 + ";" + "databaseName=" + "KontXCC" + ";user=" + "MAIN_DB_USER" + ";password=" + "MAIN_DB_PASSWORD" + ";" + "loginTimeout=10";
            conn = DriverManager.getConnection(ConnURL);
        }
        catch (SQLException se)
        {
            Log.e("ERRO", se.getMessage());
        }
        catch (ClassNotFoundException e)
        {
            Log.e("ERRO", e.getMessage());
        }
        catch (Exception e)
        {
            Log.e("ERRO", e.getMessage());
        }
        return conn;
    }

    public ResultSet GetSQL_KONTXMAIN(String query)
    {
        ResultSet rs;
        try
        {
            // As in GetSQL, the connection stays open for the caller to close through the returned
            // ResultSet.
            Connection con = this.CONN_KONTXMAIN();
            if (con == null) {rs = null;}
            else
            {
                Statement stmt = con.createStatement();
                rs = stmt.executeQuery(query);
            }
        }
        catch (Exception ex) {rs = null;}
        return rs;
    }

    public int ExexuteSQL_KONTXMAIN_GetID(String query) {
        int generatedId = 0;
        try {
            Connection con = this.CONN_KONTXMAIN();
            if (con == null) {
                return 0;
            }
            // Works like ExecuteSQL_GetID but against the fixed main database, returning 0 when no
            // connection, no row change or no key.
            try (PreparedStatement stmt = con.prepareStatement(query, PreparedStatement.RETURN_GENERATED_KEYS)) {
                int rowsAffected = stmt.executeUpdate();
                if (rowsAffected > 0) {
                    try (ResultSet generatedKeys = stmt.getGeneratedKeys()) {
                        if (generatedKeys.next()) {
                            generatedId = generatedKeys.getInt(1);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            generatedId = 0;
        }
        return generatedId;
    }


}
