/*
 * Checks the licence screen reached from the login screen's licence button. setUp adds a company,
 * grants phone-state permission, fixes ANDROID_ID and follows the button from Kyqu to Licensa.
 * Each test fills the screen's fields and reads the toast that activation leaves.
 */
package com.example.kontxrestm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;
import android.widget.EditText;

import com.example.kontxrestm.database.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The licence screen, whose server always refuses. */
@RunWith(RobolectricTestRunner.class)
public class LicenceTest {
    private Licensa licence;

    @Before
    public void setUp() throws Exception {
        Screens.queueBackgroundTasks();
        Restaurant.open("1").data("INSERT INTO Firmat(FirmaEmri) VALUES ('Restoranti')");
        shadowOf(Restaurant.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The licence screen shows this value in txt_MacAdres, as the first test checks.
        Settings.Secure.putString(Restaurant.app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        Kyqu login = org.robolectric.Robolectric.buildActivity(Kyqu.class).setup().get();
        Screens.settle();
        login.findViewById(R.id.btnKontrolLic).performClick();
        licence = Screens.next(login, Licensa.class);
    }

    private void type(int id, String text) {
        ((EditText) licence.findViewById(id)).setText(text);
    }

    private String activate() {
        licence.findViewById(R.id.btnAktivizo).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsTheDeviceAndActivationEndsInTheNetworkMessage() {
        assertEquals("a1b2c3d4", ((EditText) licence.findViewById(R.id.txt_MacAdres)).getText().toString());
        assertEquals("", ((EditText) licence.findViewById(R.id.txt_DataSkadimit)).getText().toString());

        type(R.id.txt_DataLic, "20271231");
        type(R.id.txt_Pass, "kod");
        assertEquals("Problem me rrjet.", activate());
        // After the failed activation no licence may be stored in the local Database.
        assertNull(new Database(licence).getLic());
    }

    @Test
    public void emptyFieldsAndAnUnreachableServerAreRefused() {
        // The checks run in order: a missing date or password fails first, then a server that
        // cannot be reached, then an empty device field, which is refused even with the other
        // fields filled.
        assertEquals("Kontrolloni shënimet!", activate());
        type(R.id.txt_DataLic, "20271231");
        assertEquals("Kontrolloni shënimet!", activate());

        type(R.id.txt_Pass, "kod");
        // Points the server address at one where nothing answers, so the connection attempt fails.
        Constant.SqlIP = "127.0.0.1:1";
        assertEquals("Kontrolloni lidhjen me server!", activate());

        type(R.id.txt_MacAdres, "");
        assertEquals("Nuk keni autorizim!", activate());
    }
}
