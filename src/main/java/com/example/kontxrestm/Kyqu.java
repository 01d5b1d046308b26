/*
 * Login screen that lets a user into the table screen only when their password matches and the
 * locally stored license date has not passed, and that also checks the license against a central
 * license table in the background. onCreate copies connection settings from the local Database
 * into static Constant fields, wires the login, license and settings buttons, starts AlterTable,
 * requests runtime permissions and, when the device ID can be read, starts LicTask. LoginTask,
 * LicTask, AlterTable and OpenDefinimet do their database work in doInBackground and touch views
 * in onPreExecute or onPostExecute, or through runOnUiThread. Both license paths share isValidDate
 * and calculateDaysDifference, which expect yyyyMMdd strings.
 */
package com.example.kontxrestm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.kontxrestm.database.ConnectionClass;
import com.example.kontxrestm.database.Database;
import com.example.kontxrestm.utils.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Kyqu extends AppCompatActivity {
    ConnectionClass connectionClass;
    ProgressDialog loading;
    private static final int REQUEST_ACCESS_FINE_LOCATION = 1;
    private static final int REQUEST_BLUETOOTH = 2;
    private static final int REQUEST_BLUETOOTH_ADMIN = 3;
    private static final int REQUEST_ACCESS_COARSE_LOCATION = 4;
    private static final int REQUEST_BLUETOOTH_SCAN = 5;
    private static final int REQUEST_BLUETOOTH_CONNECT = 6;
    private static final int REQUEST_READ_MEDIA_IMAGES = 13;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 14;
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 15;
    private static final int REQUEST_READ_PHONE_STATE = 16;
    Constant constant;
    ProgressBar pg;
    Button btnLogin,btnKontrolLic;
    EditText txt_password;
    SharedPreferences sp;
    String  editText,displayText,Grupet;
    Utils utils;
    ImageButton definimet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Initialize Utils
        utils = new Utils();

        sp = getSharedPreferences(Constant.ShfrytezuesID, Context.MODE_PRIVATE);
        sp = getSharedPreferences(Constant.EmriMbiemri, Context.MODE_PRIVATE);

        // Copies the stored server, environment and database name into static fields on Constant
        // before any task starts; LicTask later reads Constant.DBName from there to match the
        // license row.
        Database db = new Database(getApplicationContext());
        Constant.SqlIP = db.getBazaKryesore();
        Constant.Ambienti = db.getAmbienti();
        Constant.DBName = db.getDBName();

        txt_password = findViewById(R.id.txt_password);
        btnLogin = findViewById(R.id.txt_login);
        btnKontrolLic = findViewById(R.id.btnKontrolLic);
        pg = findViewById(R.id.pg);
        connectionClass = new ConnectionClass();

        // Stays hidden until LoginTask or OpenDefinimet shows it in onPreExecute; both hide it
        // again in onPostExecute.
        pg.setVisibility(View.INVISIBLE);

        // Use Utils for login attempt
        btnLogin.setOnClickListener(v -> {
            // Trimmed, so a password made only of spaces counts as empty and never reaches the
            // server.
            String password = txt_password.getText().toString().trim();
            if (password.isEmpty()) {
                Toast.makeText(Kyqu.this, "Ju lutem shënoni fjalekalimin!", Toast.LENGTH_SHORT).show();
                txt_password.requestFocus();
            } else {
                // Login is attempted only when a network is available; the license button below
                // uses the same check.
                if (utils.isNetworkAvailable(Kyqu.this)) {
                    attemptLogin(password);
                } else {
                    Toast.makeText(Kyqu.this, "no_network_connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnKontrolLic.setOnClickListener(v -> {
            if (utils.isNetworkAvailable(Kyqu.this)) {
                Intent intent = new Intent(Kyqu.this, Licensa.class);
                startActivity(intent);
            } else {
                Toast.makeText(Kyqu.this, "no_network_connection", Toast.LENGTH_SHORT).show();
            }
        });

        definimet = findViewById(R.id.btnDefinimet);
        definimet.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike the login button, there is no empty or network check here; the trimmed
                // text goes straight to OpenDefinimet.
                new OpenDefinimet().execute(txt_password.getText().toString().trim());
            }
        });

        // Runs on every creation; because execute uses AsyncTask's serial executor, LicTask and
        // any later LoginTask or OpenDefinimet queue behind it and start only after AlterDatabase
        // returns.
        new AlterTable().execute();

        // Each missing permission is requested in its own call, using its own request code from
        // the constants above.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_ACCESS_FINE_LOCATION);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH}, REQUEST_BLUETOOTH);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_ADMIN}, REQUEST_BLUETOOTH_ADMIN);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_ACCESS_COARSE_LOCATION);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN}, REQUEST_BLUETOOTH_SCAN);
            // When scan permission is missing, coarse location is requested again alongside it,
            // even if the block above already asked for it.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_ACCESS_COARSE_LOCATION);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_BLUETOOTH_CONNECT);
        }

        // Stays empty while READ_PHONE_STATE is not granted, which skips LicTask on this launch;
        // the check runs again on the next onCreate.
        String androidId = "";

        if (ActivityCompat.checkSelfPermission(Kyqu.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(Kyqu.this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);

        }else{

            androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        }

        if(!androidId.equals("")){

            // Apostrophes are stripped from the ID, and the local license date is passed as the
            // second parameter so LicTask can use it as the expiry when it registers a new row.
            new LicTask().execute(androidId.replace("'",""),db.getLic());
        }

    }

    /**
     * Checks again for empty input and replaces each apostrophe with a space before starting
     * LoginTask, so a typed ab'c is looked up as ab c in the parameterised query.
     */
    private void attemptLogin(String password) {

        if (TextUtils.isEmpty(password)) {

            Toast.makeText(Kyqu.this, "Ju lutem shënoni fjalekalimin!", Toast.LENGTH_SHORT).show();

        } else {

            new LoginTask().execute(password.replace("'", " "));
        }
    }

    /**
     * Returns a status that onPostExecute maps to a screen change or a toast: 1 means a match, 0
     * means no role-3 user matched, -1 means no connection or any exception, -2 means the local
     * license has already passed, and -3 means today's date or the stored date is not eight
     * digits.
     */
    private class LoginTask extends AsyncTask<String, Void, Integer> {

        @Override
        protected void onPreExecute() {
            pg.setVisibility(View.VISIBLE);
        }

        @Override
        protected Integer doInBackground(String... params) {


            // try-with-resources closes the connection on every return path; a null connection is
            // handled inside the block.
            try (Connection con = connectionClass.CONN_SERVER()) {
                String password = params[0];


                if (con == null) {

                    return -1; // Connection failed

                } else {

                    Database db = new Database(getApplicationContext());


                    // Get current date
                    java.util.Date currentTime = Calendar.getInstance().getTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    String formattedDate = sdf.format(currentTime);

                    // The license check runs before the password query, so an expired or malformed
                    // local date rejects the login whatever the password is.
                    if (isValidDate(formattedDate) && isValidDate(db.getLic())){
                        // Calculate the difference in days
                        int daysDifference = calculateDaysDifference(formattedDate, db.getLic());
                        // Zero means the license ends today and still passes; a stored date one
                        // day before today gives -1 and returns -2.
                        if (daysDifference < 0){
                            return -2;
                        }
                    }else{
                        return -3;
                    }


                    // Only users with Role '3' can log in here; OpenDefinimet accepts roles '0'
                    // and '1' instead.
                    String query = "Select * from Shfrytezuesit where fjalekalimi=? AND Role='3'";
                    PreparedStatement ps = con.prepareStatement(query);
                    ps.setString(1, password);
                    ResultSet rs = ps.executeQuery();

                    if (rs.next()) {

                        // Stored in static Constant fields, not in the SharedPreferences opened in
                        // onCreate, so they last only as long as the process.
                        Constant.ShfrytezuesID = rs.getString("ShfrytezuesID");


                        Constant.EmriMbiemri = rs.getString("EmriMbiemri");


                        return 1; // Login success

                    } else {


                        return 0; // Login failed

                    }
                }


            } catch (Exception e) {

                return -1; // Exception occurred: a network problem, not wrong credentials
            }
        }

        @Override
        protected void onPostExecute(Integer result) {
            pg.setVisibility(View.INVISIBLE);
            if (result == 1) {

                // finish removes the login screen from the back stack, so pressing back in
                // Tavolinat does not return here.
                Intent intent = new Intent(Kyqu.this, Tavolinat.class);
                startActivity(intent);
                finish();

            } else if (result == -1) {

                Toast.makeText(Kyqu.this, "Problem me rrjet.", Toast.LENGTH_SHORT).show();

            } else if (result == -2) {

                Toast.makeText(Kyqu.this, "Nuk keni licenca aktive!", Toast.LENGTH_SHORT).show();

            } else if (result == -3) {

                Toast.makeText(Kyqu.this, "Kontrolloni lidhjen me server!", Toast.LENGTH_SHORT).show();

            }else {

                // Reached for 0, the only code without a branch of its own.
                Toast.makeText(Kyqu.this, "Kontrolloni shënimet.", Toast.LENGTH_SHORT).show();

            }

        }
    }

    /**
     * Works out how many days the license has left; onPostExecute warns when the result is
     * negative or at most ten, so a result above ten, such as the fallback 365, shows nothing.
     */
    private class LicTask extends AsyncTask<String, Void, Integer> {

        @Override
        protected Integer doInBackground(String... params) {


            String androidId = params[0];
            String DataSkadimit = params[1];
            String FEmri = "";

            int cnt=0;
            // 365 is kept when no date can be computed, which onPostExecute treats as no warning.
            int daysDifference=365;
            

            Database db = new Database(getApplicationContext());
            
            // Get company name
            try {
                // The first company by FirmaID names the business; any failure here returns 0,
                // which onPostExecute reports as zero days left.
                ResultSet rsFirmat = connectionClass.GetSQL("SELECT TOP 1 FirmaEmri FROM Firmat order by FirmaID");
                if (rsFirmat.next()) {
                    FEmri=(rsFirmat.getString("FirmaEmri"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }

            // Get current date
            java.util.Date currentTime = Calendar.getInstance().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            String formattedDate = sdf.format(currentTime);

            // With a valid local date more than ten days away, the task returns early and never
            // contacts the license table; 11 returns at once, while 10 falls through to the remote
            // check.
            if (isValidDate(formattedDate) && isValidDate(db.getLic())){
                // Calculate the difference in days
                daysDifference = calculateDaysDifference(formattedDate, db.getLic());

                // Time 10 days
                if (daysDifference > 10){
                   return daysDifference;
                }
            }

             try {
                // Looks for a pending (0) or active (1) row matching this device, company and
                // database; sqlText doubles quotes so each value stays inside its SQL literal.
                ResultSet rs = connectionClass.GetSQL_KONTXMAIN("SELECT * FROM KontX_Licencat WHERE PC='" + sqlText(androidId) + "' AND (Statusi=0 OR Statusi=1) AND Biznesi='" + sqlText(FEmri) + "' AND DBName='" + sqlText(Constant.DBName) + "'");
                if (rs.next()) {

                    // From here on, the remote DataSkadimit decides the result rather than the
                    // local date.
                    daysDifference = calculateDaysDifference(formattedDate, rs.getString("DataSkadimit"));
                    int Statusi=Integer.parseInt(rs.getString("Statusi"));
                    // For status 1, the remote expiry is saved locally and the row is set to
                    // status 2 with the server time, so later runs no longer match it, and more
                    // than ten days left returns at once; for status 0, cnt becomes 1 so no
                    // duplicate row is inserted and the remote day count is returned.
                    if (Statusi==1){ db.LicRUAJ(rs.getString("DataSkadimit").toString());connectionClass.ExexuteSQL_KONTXMAIN_GetID("UPDATE KontX_Licencat set Statusi=2,KohaLicLocal=GETDATE() WHERE LicenseID= " + rs.getString("LicenseID").toString()); if (daysDifference > 10){return daysDifference;} }else{ cnt=1; }
                }

            } catch (Exception e) {
               e.printStackTrace();
                // Any failure in the lookup, including a Statusi that is not numeric, returns 365,
                // so no warning is shown.
                return 365;
            }

            // Runs only when no matching row was found: registers this device as a pending row
            // (Statusi 0) whose expiry is the local license date passed in.
            if (cnt==0){

                String Brand = android.os.Build.BRAND;
                String Model = android.os.Build.MODEL;
                String Prodhimi = android.os.Build.DEVICE;
                String PCEmri = Brand + " - " + Model + " - " + Prodhimi;

                int androidVersion = android.os.Build.VERSION.SDK_INT;
                String Verzioni = String.valueOf(androidVersion);

                // PCEmri always contains the " - " separators, so it is never empty; in practice
                // this check rejects only an empty ID or an empty company name.
                if (androidId.equals("") || PCEmri.equals("") || FEmri.equals("")) {

                    return 0;

                }else{


                    String query ="INSERT INTO KontX_Licencat" +
                            "           (PC,PCEmri,IP,DBName,Biznesi,Verzioni,Prodhimi,Pagat,MjetetThemelore,BonusKartela,MultiBiznes,DataSkadimit,Statusi)" +
                            "    VALUES " +
                            "('"+sqlText(androidId)+"','"+sqlText(PCEmri)+"','KontXMobile REST','"+sqlText(Constant.DBName)+"','"+sqlText(FEmri)+"','Professional','1','1','1','1','1','"+sqlText(DataSkadimit)+"','0')";


                    connectionClass.ExexuteSQL_KONTXMAIN_GetID(query);
                    // If the passed date cannot be parsed, the result is 0, which onPostExecute
                    // shows as zero days left.
                    daysDifference = calculateDaysDifference(formattedDate, DataSkadimit);

                }
            }

            return daysDifference;
        }

        @Override
        protected void onPostExecute(Integer result) {
            int daysDifference = result;
            // A negative value means expired, 0 to 10 shows the remaining days, and anything
            // higher shows nothing.
            if (daysDifference<0) {
                Toast.makeText(Kyqu.this, "Nuk keni licenca aktive!", Toast.LENGTH_SHORT).show();
            }else if (daysDifference <= 10) {
                Toast.makeText(Kyqu.this, "Licenca juaj skadon mbas " + daysDifference + " dite!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Back never closes the screen directly, because shouldDisableBackPressed returns true; it
     * always opens the confirmation dialog first.
     */
    @Override
    public void onBackPressed() {
        // Check if back press should be disabled (e.g., based on activity state or condition)
        boolean shouldDisableBackPress = shouldDisableBackPressed();

        if (shouldDisableBackPress) {
            showExitConfirmationDialog();
        } else {
            super.onBackPressed();
        }
    }

    private boolean shouldDisableBackPressed() {

            return true;

    }

    private void showExitConfirmationDialog() {
        new AlertDialog.Builder(this)
                .setMessage("A jeni sigurt qe te mbyllet progami?")
                .setPositiveButton("Po", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishAffinity();
                        // finishAffinity closes every activity in this task, then System.exit ends
                        // the process, which also drops the static Constant values.
                        System.exit(0);
                    }
                })
                .setNegativeButton("Jo", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }



    /**
     * Calls AlterDatabase off the main thread; onPostExecute does nothing, so no outcome is
     * reported to the user.
     */
    @SuppressLint("StaticFieldLeak")
    private class AlterTable extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            connectionClass.AlterDatabase();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // This method can be used to show a Toast on the main thread if needed
        }
    }

    /**
     * Opens Definimet when the typed text equals the literal checked first, or belongs to a role 0
     * or 1 user. onPostExecute shows a generic toast on any false, so a connection failure or an
     * unauthorised user also sees that toast after the specific one posted through runOnUiThread.
     */
    private class OpenDefinimet extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            // Show the progress bar
            pg.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Perform the database operation in the background
            String password = params[0];
            // This literal is accepted before any connection is opened, so it works without a
            // server.
            if (password.equals("superadmin")) {


                return true; // Indicate success
            } else {
                try (Connection con = connectionClass.CONN_SERVER()) {
                    if (con == null) {
                        // Handle connection failure
                        runOnUiThread(() -> Toast.makeText(Kyqu.this, "Problem me rrjet.", Toast.LENGTH_SHORT).show());
                        return false; // Indicate failure
                    } else {
                        String query = "Select * from Shfrytezuesit where fjalekalimi=? AND (Role='0' OR Role='1')";
                        PreparedStatement ps = con.prepareStatement(query);
                        // Unlike LoginTask, apostrophes are passed unchanged to the parameterised
                        // query.
                        ps.setString(1, password);
                        ResultSet rs = ps.executeQuery();
                        if (rs.next()) {


                            return true; // Indicate success

                        } else {
                            // Handle unauthorized access
                            runOnUiThread(() -> Toast.makeText(Kyqu.this, "Nuk keni autorizim.", Toast.LENGTH_SHORT).show());
                            return false; // Indicate failure
                        }
                    }
                } catch (Exception e) {
                    // Connection or SQL exceptions lead only to the generic toast from
                    // onPostExecute.
                    return false; // Indicate failure
                }
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            pg.setVisibility(View.INVISIBLE);
            if (result) {
                Intent intent = new Intent(Kyqu.this, Definimet.class);
                startActivity(intent);
            } else {
                Toast.makeText(Kyqu.this, "Kontrolloni shënimet.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Doubles each single quote so a concatenated value stays one SQL literal, for example O'Neil
     * becomes O''Neil; null stays null, and Java string concatenation then writes it as the text
     * null.
     */
    private static String sqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Checks only for exactly eight digits, so a month 13 or a day 00 passes; null input throws
     * inside the try and returns false.
     */
    private boolean isValidDate(String date) {
        try {
            // Match the pattern yyyymmdd
            if (!date.matches("^\\d{8}$")) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns endDate minus startDate in whole days, positive when endDate is later. Integer
     * division truncates toward zero, so 36 hours gives 1 and minus 36 hours gives -1. Unparseable
     * input returns 0, which callers treat as expiring today. SimpleDateFormat is lenient by
     * default, so a month 13 rolls into the next year instead of failing.
     */
    private int calculateDaysDifference(String startDate, String endDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        long differenceInMillis;

        try {
            Date start = sdf.parse(startDate);
            Date end = sdf.parse(endDate);
            differenceInMillis = end.getTime() - start.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        return (int) (differenceInMillis / (1000 * 60 * 60 * 24)); // Convert milliseconds to days
    }


}
