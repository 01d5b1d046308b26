/*
 * Checks the table screen against a restaurant whose stored ambient is "2": which tables it lists
 * and what each row shows, refresh and the empty state, the ambient dialog, going back, opening a
 * table and closing its connections. setUp inserts tables, an open document line and two ambients,
 * sets the waiter name in Constant, then builds the screen and settles its load. table() lays the
 * RecyclerView out so that a row's view exists.
 */
package com.example.kontxrestm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kontxrestm.database.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The tables of the stored ambient, the ambient dialog, opening a table. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {
    private Restaurant restaurant;
    private Tavolinat tables;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Screens.queueBackgroundTasks();
        restaurant = Restaurant.open("2");
        // Only 101, 102 and 150 are listed under ambient 2; table 5 shows up under ambient 1, and
        // 160, the one with Statusi 0, appears under neither.
        restaurant.data(
                "INSERT INTO Tavolinat(NumriTavolines, Teksti, Statusi, Aktiv, Kamarier, DokumentID) VALUES (5, 'Tavolina 5', 1, 0, '', 0)",
                "INSERT INTO Tavolinat(NumriTavolines, Teksti, Statusi, Aktiv, Kamarier, DokumentID) VALUES (101, 'Tavolina 101', 1, 1, 'Ana', 7)",
                "INSERT INTO Tavolinat(NumriTavolines, Teksti, Statusi, Aktiv, Kamarier, DokumentID) VALUES (102, 'Tavolina 102', 1, 0, '', 0)",
                "INSERT INTO Tavolinat(NumriTavolines, Teksti, Statusi, Aktiv, Kamarier, DokumentID) VALUES (150, 'Tavolina 150', 1, 1, 'Beni', 8)",
                "INSERT INTO Tavolinat(NumriTavolines, Teksti, Statusi, Aktiv, Kamarier, DokumentID) VALUES (160, 'Tavolina 160', 0, 0, '', 0)",
                "INSERT INTO DokumentDetalet(DokumentID, SasiaKredi, CmimiKredi, Tatimi, Zbritje) VALUES (7, 2, 5.00, 18, 10)",
                "INSERT INTO Ambientet(Pershkrimi) VALUES ('Salla')",
                "INSERT INTO Ambientet(Pershkrimi) VALUES ('Terasa')");
        // Matches the waiter of table 101 and not that of 150, so row 0 opens and row 2 is refused
        // below.
        Constant.EmriMbiemri = "Ana";
        tables = Robolectric.buildActivity(Tavolinat.class).setup().get();
        Screens.settle();
        list = tables.findViewById(R.id.recycler);
    }

    private View table(int position) {
        return Screens.row(list, position);
    }

    @Test
    public void listsTheActiveTablesOfTheAmbientWithWaiterAndOpenTotal() {
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("101", Screens.text(table(0), R.id.txt_NumriTavolines));
        assertEquals("Ana", Screens.text(table(0), R.id.txt_Kamarier));
        // The document line of table 101 gives 2 × 5.00 = 10.00, less the 10 percent discount =
        // 9.00, plus the 18 percent tax = 10.62.
        assertEquals("10.62 EUR", Screens.text(table(0), R.id.txt_total));
        assertEquals("Tavolina 102", Screens.text(table(1), R.id.txt_teksti));
        assertEquals("0.00 EUR", Screens.text(table(1), R.id.txt_total));
        assertEquals("Kamarier: Ana", ((TextView) tables.findViewById(R.id.txt_Kamarier)).getText().toString());
    }

    @Test
    public void refreshShowsNewTablesAndAnEmptyAmbientShowsItsEmptyState() throws Exception {
        restaurant.data("INSERT INTO Tavolinat(NumriTavolines, Teksti, Statusi, Aktiv) VALUES (103, 'Tavolina 103', 1, 0)");
        tables.findViewById(R.id.img_refresh).performClick();
        Screens.settle();
        assertEquals(4, list.getAdapter().getItemCount());

        // No table was inserted for ambient 3, so the reload shows the empty layout and hides the
        // list.
        new Database(tables).UpdateAmbienti("3");
        tables.findViewById(R.id.img_refresh).performClick();
        Screens.settle();
        assertEquals(View.VISIBLE, tables.findViewById(R.id.zbrazt_layout).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void ambientDialogListsTheAmbientsAndAPickReloads() {
        tables.findViewById(R.id.img_ambientet).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Salla", ((TextView) dialog.findViewById(R.id.lbl_ambient1)).getText().toString());
        assertEquals("Terasa", ((TextView) dialog.findViewById(R.id.lbl_ambient2)).getText().toString());

        // The first card shows the first ambient inserted; picking it stores "1", closes the
        // dialog and reloads with only table 5.
        dialog.findViewById(R.id.card_ambient1).performClick();
        Screens.settle();
        assertEquals("1", new Database(tables).getAmbienti());
        assertFalse(dialog.isShowing());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Tavolina 5", Screens.text(table(0), R.id.txt_teksti));
    }

    @Test
    public void backAndTheBackButtonReturnToTheLogin() {
        tables.findViewById(R.id.img_back).performClick();
        assertEquals(Kyqu.class.getName(), Screens.started(tables).getComponent().getClassName());
        // started() drained the first intent, so this check sees only the one from the back
        // button.
        tables.onBackPressed();
        assertEquals(Kyqu.class.getName(), Screens.started(tables).getComponent().getClassName());
    }

    @Test
    public void freeAndOwnTablesOpenTheOrderScreenAnotherWaitersDoesNot() {
        // Row 1 is the free table 102, so the order screen starts with status "0".
        table(1).findViewById(R.id.table_card).performClick();
        assertEquals(Porosiat.class.getName(), Screens.started(tables).getComponent().getClassName());
        assertEquals("Tavolina 102", Constant.TavolinaEmri);
        assertEquals("0", Constant.TavolinaStatus);

        // Row 0 is the waiter's own occupied table, so the status is "1" and its document id goes
        // to Constant too.
        table(0).findViewById(R.id.table_card).performClick();
        assertEquals(Porosiat.class.getName(), Screens.started(tables).getComponent().getClassName());
        assertEquals("1", Constant.TavolinaStatus);
        assertEquals("7", Constant.DokumentID);

        // Row 2 belongs to another waiter: no screen starts, and Constant still holds the name
        // from the previous tap.
        table(2).findViewById(R.id.table_card).performClick();
        assertNull(Screens.started(tables));
        assertEquals("Nuk keni autorizim.", ShadowToast.getTextOfLatestToast());
        assertTrue(Constant.TavolinaEmri.equals("Tavolina 101"));
    }

    @Test
    public void aTapClosesItsConnectionsAndAFailedQueryIsANetworkProblem() throws Exception {
        // With no limit, sessions() returns the current count at once; after the tap it waits up
        // to 5 s for the count to fall back, so a connection left open fails the check.
        int before = restaurant.sessions(Integer.MAX_VALUE);
        table(1).findViewById(R.id.table_card).performClick();
        assertTrue(restaurant.sessions(before) <= before);

        // Renaming the table makes the tap's query fail, and the screen reports that failure with
        // its network toast.
        restaurant.data("ALTER TABLE Tavolinat RENAME TO TavolinatX");
        table(0).findViewById(R.id.table_card).performClick();
        assertEquals("Problem me rrjet.", ShadowToast.getTextOfLatestToast());
    }
}
