/*
 * Settings screen that fills its fields from the local Database, then either opens printer
 * selection or saves the new settings. When it opens, the stored server address, environment,
 * database name and fiscal flag are shown. The printer button starts DeviceListActivity and closes
 * this screen. The save button checks the required fields, resets and rewrites the stored
 * settings, copies them into Constant, and then opens Kyqu.
 */
package com.example.kontxrestm;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kontxrestm.database.ConnectionClass;
import com.example.kontxrestm.database.Database;
import com.example.kontxrestm.utils.Utils;

public class Definimet extends AppCompatActivity {
    Button btnDefinimet;
    Button btnPrinter;
    CheckBox chkFiskal;
    ConnectionClass connectionClass;
    String fiskal_kontrol;
    ProgressDialog loading;
    ProgressBar pg;
    SharedPreferences sp;
    EditText txt_Ambienti;
    EditText txt_dbname;
    EditText txt_server_ip;
    Utils utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_definimet);
        this.utils = new Utils();
        this.txt_server_ip = findViewById(R.id.txt_server_ip);
        this.txt_dbname = findViewById(R.id.txt_dbName);
        this.txt_Ambienti = findViewById(R.id.txt_ambienti);
        this.chkFiskal = findViewById(R.id.chkFiskal);
        this.btnDefinimet = findViewById(R.id.btnDefinimet);
        this.btnPrinter = findViewById(R.id.btnPrinter);
        // Declared final because both click listeners below use this same Database instance.
        final Database db = new Database(getApplicationContext());
        this.txt_server_ip.setText(db.getBazaKryesore());
        this.txt_Ambienti.setText(db.getAmbienti());
        this.txt_dbname.setText(db.getDBName());
        // Any exception, including a null fiscal status that makes equals throw, leaves the box
        // unchecked. Only the exact string "1" checks it.
        try {
            if (db.getFiskalStatus().equals("1")) {
                this.chkFiskal.setChecked(true);
            } else {
                this.chkFiskal.setChecked(false);
            }
        } catch (Exception e) {
            this.chkFiskal.setChecked(false);
        }
        this.btnPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Definimet.this, DeviceListActivity.class);
                startActivity(i);
                // Finishing removes the settings screen from the back stack, so returning from
                // printer selection does not come back here.
                finish();
            }
        });
        this.btnDefinimet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the server address and environment are required. An empty database name
                // still passes and is saved as an empty string.
                if (txt_server_ip.getText().toString().trim().isEmpty() || txt_Ambienti.getText().toString().trim().isEmpty()) {
                    Toast.makeText(Definimet.this, "Kontrolloni shënimet!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The reset runs before DefinimetRUAJ, so whatever it clears cannot remove the
                // values written just after it.
                db.resetTablesDefinimet();
                if (chkFiskal.isChecked()) {
                    // The flag is stored as "1" or "0", which is the same form that onCreate
                    // compares against when it reloads the settings.
                    fiskal_kontrol = "1";
                } else {
                    fiskal_kontrol = "0";
                }
                db.DefinimetRUAJ(txt_server_ip.getText().toString().trim(), txt_dbname.getText().toString().trim(), txt_Ambienti.getText().toString().trim(), fiskal_kontrol);
                // Copying the trimmed values into Constant lets later screens use them without
                // reading the database again.
                Constant.SqlIP = txt_server_ip.getText().toString().trim();
                Constant.Ambienti = txt_Ambienti.getText().toString().trim();
                Constant.DBName = txt_dbname.getText().toString().trim();
                // Unlike the printer button, this branch does not call finish, so the settings
                // screen stays beneath Kyqu.
                Intent intent = new Intent(Definimet.this, Kyqu.class);
                startActivity(intent);
                Toast.makeText(Definimet.this, "Shënimet janë ruajtur me sukses", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
