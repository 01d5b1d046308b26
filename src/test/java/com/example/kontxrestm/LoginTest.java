/*
 * Checks the login screen that the app's launcher intent opens. setUp adds one user with password
 * 1234 and role 3. start resolves the launch intent, asserts that it names Kyqu, and builds that
 * activity; logIn types a password and taps the login button. The tests cover config creation and
 * the permission request, a licence check that stops the waiter, empty input, no network, an
 * unreachable server, and the confirmation shown on back.
 */
package com.example.kontxrestm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher's login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Restaurant restaurant;

    @Before
    public void setUp() throws Exception {
        Screens.queueBackgroundTasks();
        restaurant = Restaurant.open("1");
        restaurant.users("INSERT INTO Shfrytezuesit(EmriMbiemri, Fjalekalimi, Role) VALUES ('Ana Kamariere', '1234', 3)");
    }

    private Kyqu start() {
        Context app = Restaurant.app();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher activity is anything other than Kyqu.
        assertEquals(Kyqu.class.getName(), launch.getComponent().getClassName());
        Kyqu login = Robolectric.buildActivity(Kyqu.class, launch).setup().get();
        Screens.settle();
        return login;
    }

    private static void logIn(Kyqu login, String password) {
        ((EditText) login.findViewById(R.id.txt_password)).setText(password);
        login.findViewById(R.id.txt_login).performClick();
        Screens.settle();
    }

    @Test
    public void launcherShowsTheLoginScreenCreatesConfigAndAsksForPermissions() throws Exception {
        Kyqu login = start();

        assertTrue(login.findViewById(R.id.txt_password).isShown());
        // Starting the login screen must have created the Config_KontX table on the server.
        assertEquals("1", restaurant.value("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = 'Config_KontX'"));
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void waiterPasswordStopsAtTheLicenceCheck() {
        Kyqu login = start();
        logIn(login, "1234");

        // No valid licence is on record, so a correct password still ends at the licence check: no
        // next screen, and the progress bar hidden again.
        assertEquals("Kontrolloni lidhjen me server!", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.started(login));
        assertFalse(login.findViewById(R.id.pg).isShown());
    }

    @Test
    public void emptyPasswordAndNoNetworkAreRefused() {
        Kyqu login = start();
        // A password of only spaces counts as empty.
        logIn(login, "  ");
        assertEquals("Ju lutem shënoni fjalekalimin!", ShadowToast.getTextOfLatestToast());

        ConnectivityManager network = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes both the login and the licence button stop before
        // doing any other work.
        shadowOf(network).setActiveNetworkInfo(null);
        logIn(login, "1234");
        assertEquals("no_network_connection", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.btnKontrolLic).performClick();
        assertEquals("no_network_connection", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.started(login));
    }

    @Test
    public void unreachableServerIsANetworkProblem() {
        Kyqu login = start();
        Constant.SqlIP = "127.0.0.1:1";
        logIn(login, "1234");

        assertEquals("Problem me rrjet.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeClosing() {
        Kyqu login = start();
        login.onBackPressed();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("A jeni sigurt qe te mbyllet progami?", shadowOf(dialog).getMessage().toString());
        // Choosing the negative button must close only the dialog, leaving the login screen
        // running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertFalse(dialog.isShowing());
        assertFalse(login.isFinishing());
    }
}
