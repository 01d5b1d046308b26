/*
 * Checks which passwords open Definimet from Kyqu, that saved settings reach Constant again when
 * the login screen starts, and that a blank address or ambient is not saved. Each test gets its
 * own restaurant with ambient "1" and two users, one with role 0 and one with role 3. The login
 * screen's start-up work is settled before any click.
 */
package com.example.kontxrestm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;

import com.example.kontxrestm.database.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Opening the settings from the login screen, and saving them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Restaurant restaurant;
    private Kyqu login;

    @Before
    public void setUp() throws Exception {
        Screens.queueBackgroundTasks();
        restaurant = Restaurant.open("1");
        restaurant.users("INSERT INTO Shfrytezuesit(EmriMbiemri, Fjalekalimi, Role) VALUES ('Admin', 'adm0', 0)",
                "INSERT INTO Shfrytezuesit(EmriMbiemri, Fjalekalimi, Role) VALUES ('Ana', '1234', 3)");
        login = Robolectric.buildActivity(Kyqu.class).setup().get();
        Screens.settle();
    }

    /**
     * Types the password, clicks the settings button and settles, so the password check has
     * finished and any screen it starts is recorded.
     */
    private void openSettings(String password) {
        ((EditText) login.findViewById(R.id.txt_password)).setText(password);
        login.findViewById(R.id.btnDefinimet).performClick();
        Screens.settle();
    }

    private static void type(Definimet settings, int id, String text) {
        ((EditText) settings.findViewById(id)).setText(text);
    }

    @Test
    public void superadminAndAdminsOpenTheSettingsWaitersDoNot() {
        // The superadmin password and the role 0 user's password both open the settings; next()
        // drains the started intents, so each check sees only its own.
        openSettings("superadmin");
        Screens.next(login, Definimet.class);
        openSettings("adm0");
        Screens.next(login, Definimet.class);

        // The role 3 user's password starts no screen and shows two toasts, the authorization one
        // before the last.
        openSettings("1234");
        assertNull(Screens.started(login));
        assertEquals("Kontrolloni shënimet.", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("Nuk keni autorizim."));
    }

    @Test
    public void savedSettingsAreReadBackByTheLoginScreen() {
        openSettings("superadmin");
        Definimet settings = Screens.next(login, Definimet.class);
        assertEquals(restaurant.address, ((EditText) settings.findViewById(R.id.txt_server_ip)).getText().toString());

        type(settings, R.id.txt_server_ip, "127.0.0.1:9999");
        type(settings, R.id.txt_dbName, "Tjeter_1");
        type(settings, R.id.txt_ambienti, "3");
        ((CheckBox) settings.findViewById(R.id.chkFiskal)).setChecked(true);
        settings.findViewById(R.id.btnDefinimet).performClick();
        assertEquals("Shënimet janë ruajtur me sukses", ShadowToast.getTextOfLatestToast());

        // Clearing Constant first means the values checked below can only have come from Kyqu
        // reading what was saved.
        Restaurant.forget();
        Screens.next(settings, Kyqu.class);
        assertEquals("127.0.0.1:9999", Constant.SqlIP);
        assertEquals("Tjeter_1", Constant.DBName);
        assertEquals("3", Constant.Ambienti);
        // The checked fiscal box is stored as "1".
        assertEquals("1", new Database(settings).getFiskalStatus());
    }

    @Test
    public void emptyAddressOrAmbientIsRefused() {
        openSettings("superadmin");
        Definimet settings = Screens.next(login, Definimet.class);
        // A lone space is refused like an empty field.
        type(settings, R.id.txt_server_ip, " ");
        settings.findViewById(R.id.btnDefinimet).performClick();
        assertEquals("Kontrolloni shënimet!", ShadowToast.getTextOfLatestToast());

        type(settings, R.id.txt_server_ip, "127.0.0.1:9999");
        type(settings, R.id.txt_ambienti, "");
        settings.findViewById(R.id.btnDefinimet).performClick();
        assertEquals("Kontrolloni shënimet!", ShadowToast.getTextOfLatestToast());
        // Neither refused save starts a screen or changes the stored address, and the database
        // name field keeps its text.
        assertNull(Screens.started(settings));
        assertEquals(restaurant.address, new Database(settings).getBazaKryesore());
        assertTrue(((EditText) settings.findViewById(R.id.txt_dbName)).getText().length() > 0);
    }
}
