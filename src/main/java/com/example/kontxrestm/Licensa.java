/*
 * Activation screen that records a new license expiry once a verification pass is found in the
 * central KontX_LicVerification table. onCreate fills the form with the device ID, which can be
 * read only after READ_PHONE_STATE is granted, and with the locally stored expiry. The Aktivizo
 * click then runs every step on the main thread: input checks, company lookup, date validation and
 * pass lookup, followed by an update of the device's pending or active row or the insert of a new
 * one, both with Statusi -2. On success the local license tables are reset, the typed date is
 * saved and Kyqu is started, whose tasks read the stored date.
 */
package com.example.kontxrestm;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.example.kontxrestm.database.ConnectionClass;
import com.example.kontxrestm.database.Database;
import com.example.kontxrestm.utils.Utils;

import java.sql.ResultSet;
import java.sql.SQLException;

public class Licensa extends AppCompatActivity {
    ConnectionClass connectionClass;
    ProgressDialog loading;

    SharedPreferences sp;
    ProgressBar pg;
    Utils utils;
    Button btnAktivizo;
    EditText txt_MacAdres,txt_DataSkadimit,txt_DataLic,txt_Pass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);

        utils = new Utils();
        connectionClass = new ConnectionClass();

        // Stays empty without READ_PHONE_STATE; the ID field is then blank and the click stops at
        // its first check. Request code 16 matches the value Kyqu uses for the same permission.
        String androidId = "";

        if (ActivityCompat.checkSelfPermission(Licensa.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(Licensa.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 16  );

        }else{

            androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        }

        txt_MacAdres=findViewById(R.id.txt_MacAdres);
        txt_DataSkadimit=findViewById(R.id.txt_DataSkadimit);
        txt_DataLic=findViewById(R.id.txt_DataLic);
        txt_Pass=findViewById(R.id.txt_Pass);


        btnAktivizo = findViewById(R.id.btnAktivizo);


        Database db = new Database(getApplicationContext());

        txt_MacAdres.setText(androidId);
        // Shows the current local expiry for reference; the new date is typed into txt_DataLic.
        txt_DataSkadimit.setText(db.getLic());
        txt_DataLic.setText("");
        txt_Pass.setText("");

        btnAktivizo.setOnClickListener(v -> {

            String FEmri="";
            // Reads the field at click time rather than the androidId variable.
            if(txt_MacAdres.getText().toString().trim().equals("")){
                Toast.makeText(Licensa.this, "Nuk keni autorizim!", Toast.LENGTH_SHORT).show();
                return;
            }

            if(txt_DataLic.getText().toString().trim().isEmpty() || txt_Pass.getText().toString().trim().isEmpty()){
                Toast.makeText(Licensa.this, "Kontrolloni shënimet!", Toast.LENGTH_SHORT).show();
                return;
            }

            try {

                try{
                    // The company name from the first Firmat row by FirmaID becomes Biznesi if a
                    // new row is inserted.
                    ResultSet rsFirmat = connectionClass.GetSQL("SELECT TOP 1 FirmaEmri FROM Firmat order by FirmaID");
                    if (rsFirmat.next()) {
                        FEmri=(rsFirmat.getString("FirmaEmri"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(Licensa.this, "Kontrolloni lidhjen me server!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Requires a real calendar date in yyyyMMdd; an invalid date shows a toast and
                // nothing is written.
                if (!isValidDate(txt_DataLic.getText().toString().trim())) {
                    Toast.makeText(Licensa.this, "Problem me rrjet.", Toast.LENGTH_SHORT).show();
                }else{


                    // The typed pass must exist exactly in KontX_LicVerification; quotes are
                    // doubled inline, the same way sqlText does it.
                    ResultSet rs= connectionClass.GetSQL_KONTXMAIN("SELECT Pass FROM KontX_LicVerification WHERE Pass='" + txt_Pass.getText().toString().trim().replace("'", "''") + "'");

                    if (rs.next()) {

                        String Brand = android.os.Build.BRAND;
                        String Model = android.os.Build.MODEL;
                        String Prodhimi = android.os.Build.DEVICE;
                        String PCEmri = Brand + " - " + Model + " - " + Prodhimi;


                        // Unlike LicTask, this match uses only the device ID, not the company or
                        // database name.
                        ResultSet rsKontrol = connectionClass.GetSQL_KONTXMAIN("SELECT * FROM KontX_Licencat WHERE PC='" + sqlText(txt_MacAdres.getText().toString().trim()) + "' AND (Statusi=0 OR Statusi=1)");
                        if (rsKontrol.next()) {
                            // Moves the existing pending or active row to Statusi -2 and stores
                            // the pass as Shfrytezuesi; its DataSkadimit is not changed.
                            connectionClass.ExexuteSQL_KONTXMAIN_GetID("UPDATE KontX_Licencat set Statusi=-2,IP='KontXMobileREST',KohaLic=GETDATE(),KohaLicLocal=GETDATE(),Shfrytezuesi='" + sqlText(txt_Pass.getText().toString().trim()) + "' WHERE LicenseID= '" + sqlText(rsKontrol.getString("LicenseID").toString()) + "'");
                        }else{
                            // The new row gets the typed expiry and Statusi -2 directly, so
                            // LicTask's lookup for status 0 or 1 will not match it.
                            String query = "INSERT INTO KontX_Licencat (PC,PCEmri,IP,DBName,Biznesi,Verzioni,Prodhimi,Pagat,MjetetThemelore,BonusKartela,MultiBiznes,DataSkadimit,Statusi,Shfrytezuesi,KohaLic,KohaLicLocal) VALUES ('" + sqlText(txt_MacAdres.getText().toString().trim()) + "','" + sqlText(PCEmri) + "','KontXMobile REST','" + sqlText(Constant.DBName) + "','" + sqlText(FEmri) + "','Professional','1','1','1','1','1','" + sqlText(txt_DataLic.getText().toString()) + "','-2','" + sqlText(txt_Pass.getText().toString()) + "',GETDATE(),GETDATE())";
                            connectionClass.ExexuteSQL_KONTXMAIN_GetID(query);
                        }

                        // Local license tables are reset and the typed date is then saved; Kyqu
                        // reads the stored date through db.getLic in its onCreate.
                        db.resetTablesLic();
                        db.LicRUAJ(txt_DataLic.getText().toString());

                        Intent intent = new Intent(Licensa.this, Kyqu.class);
                        // This activity is not finished, so pressing back in the new Kyqu returns
                        // here.
                        startActivity(intent);


                        Toast.makeText(Licensa.this, "Aktivizimi është ruajtur me sukses", Toast.LENGTH_SHORT).show();
                    } else {

                        Toast.makeText(Licensa.this, "Nuk keni autorizim!", Toast.LENGTH_SHORT).show();

                    }
                }

            } catch (SQLException | NullPointerException e) {

                // Only SQLException and NullPointerException are caught, for example when a result
                // set is null; other runtime exceptions from the lookups are not caught here.
                Toast.makeText(Licensa.this, "Problem me rrjet.", Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Full calendar check: eight digits, a month from 1 to 12 and a day within that month's
     * length, with February at 29 days only in leap years; input that is not numeric or is null
     * returns false through the catch.
     */
    private boolean isValidDate(String date) {
        try {
            // Match the pattern yyyymmdd
            if (!date.matches("^\\d{8}$")) {
                return false;
            }
            // Split the date into year, month, day components
            int year = Integer.parseInt(date.substring(0, 4));
            int month = Integer.parseInt(date.substring(4, 6));
            int day = Integer.parseInt(date.substring(6, 8));

            // Validate month and day ranges
            if (month < 1 || month > 12) {
                return false;
            }

            int[] daysInMonth = {31, isLeapYear(year) ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
            if (day < 1 || day > daysInMonth[month - 1]) {
                return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Gregorian rule: a year is a leap year if it is divisible by 4 but not by 100, or divisible
     * by 400, so a year divisible by 100 but not by 400 is not a leap year.
     */
    private boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    /**
     * Same quote doubling as in Kyqu; null returns null.
     */
    private static String sqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}
