/*
 * Exercises the order screen of one table against server tables filled in setUp: three groups,
 * five items split between the bar and the kitchen, a passive item, extras, a free table 1 and an
 * open table 2 whose document 1 holds two Pica at 5.00 with 10% off. open sets the Constant
 * globals the way the tables screen does and builds Porosiat. The helpers find rows by their shown
 * text and tap them. The tests cover browsing, adding and editing pending lines, extras,
 * happy-hour prices, and sending, coupon, closing and leaving, checked through the UI, toasts and
 * server rows.
 */
package com.example.kontxrestm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kontxrestm.database.ConnectionClass;
import com.example.kontxrestm.database.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The order screen of one table. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private Restaurant restaurant;
    private Porosiat order;

    @Before
    public void setUp() throws Exception {
        Screens.queueBackgroundTasks();
        restaurant = Restaurant.open("1");
        // AlterDatabase runs before the inserts, so the columns the inserts name, such as Cmimi8
        // and ProdhohetNe, exist.
        new ConnectionClass().AlterDatabase();
        restaurant.data(
                "INSERT INTO Grupet(GrupEmri) VALUES ('Pije')",
                "INSERT INTO Grupet(GrupEmri) VALUES ('Ushqim')",
                "INSERT INTO Grupet(GrupEmri) VALUES ('Embelsira')",
                item("K1", "Kafe", "Mall", "Pije", "Banak", "1.50", "0", "18", "1.00"),
                item("C1", "Caj", "Mall", "Pije", "Banak", "1.20", "0", "18", "0"),
                item("U1", "Uje", "Mall", "Pije", "Banak", "0.50", "0", "8", "0"),
                item("P1", "Pica", "Prodhim", "Ushqim", "Kuzhine", "6.00", "10", "8", "0"),
                item("T1", "Torte", "Prodhim", "Embelsira", "Kuzhine", "3.00", "0", "18", "0"),
                "INSERT INTO ArtikujtPasivREST(Emri) VALUES ('Uje')",
                "INSERT INTO Extrat(Extra, Barcode) VALUES ('Qumesht', 'K1')",
                "INSERT INTO Extrat(Extra, Barcode) VALUES ('Sheqer', '')",
                "INSERT INTO Extrat(Extra, Barcode) VALUES ('Djathe', 'P1')",
                "INSERT INTO Tavolinat(NumriTavolines, Teksti, Statusi, Aktiv, Kamarier, DokumentID) VALUES (1, 'Tavolina 1', 1, 0, '', 0)",
                "INSERT INTO Tavolinat(NumriTavolines, Teksti, Statusi, Aktiv, Kamarier, DokumentID) VALUES (2, 'Tavolina 2', 1, 1, 'Ana', 1)",
                "INSERT INTO Dokumentat(DokumentLloji, DokumentNr, Kamarier, Tavolina, Z, T) VALUES ('203', 1, 'Ana', 'Tavolina 2', 0, 0)",
                "INSERT INTO DokumentDetalet(DokumentID, ArtikullID, ArtikullBarcode, ArtikullEmri, SasiaKredi, CmimiKredi, Tatimi, Zbritje)"
                        + " VALUES (1, 4, 'P1', 'Pica', 2, 5.00, 8, 10)");
        // Every test acts as waiter Ana, the same waiter who holds table 2.
        Constant.EmriMbiemri = "Ana";
    }

    private static String item(String barcode, String name, String kind, String group, String made, String price,
                               String discount, String tax, String happyHourPrice) {
        // Text arguments are quoted and numeric ones are pasted in as they are, so "1.50" becomes
        // a number. The last argument fills Cmimi8, the price the happy-hour test expects.
        return "INSERT INTO Artikujt(Barcode, Emri, Kategoria, Grupi, ProdhohetNe, CmimiShitjes, Zbritje, Tatimi, Cmimi8)"
                + " VALUES ('" + barcode + "', '" + name + "', '" + kind + "', '" + group + "', '" + made + "', "
                + price + ", " + discount + ", " + tax + ", " + happyHourPrice + ")";
    }

    /** Opens the order screen of a table as the tables screen does. */
    private void open(String table, String status, String document) {
        // Status "0" with an empty document means a free table; status "1" with document "1" opens
        // table 2 on its existing document.
        Constant.TavolinaID = table;
        Constant.TavolinaEmri = "Tavolina " + table;
        Constant.TavolinaStatus = status;
        Constant.DokumentID = document;
        // Clears the pending lines kept locally, so no lines carry over from an earlier open.
        new Database(Restaurant.app()).resetTablesPorosiat();
        order = Robolectric.buildActivity(Porosiat.class).setup().get();
        Screens.settle();
    }

    private RecyclerView list(int id) {
        return order.findViewById(id);
    }

    private List<String> texts(int listId, int textId) {
        RecyclerView list = list(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(Screens.text(Screens.row(list, i), textId));
        }
        return texts;
    }

    private void tapItem(String name) {
        // Looks the item up by the name shown, so it follows the current category or search
        // filter.
        int position = texts(R.id.recyclerArtikujt, R.id.txt_emri).indexOf(name);
        Screens.row(list(R.id.recyclerArtikujt), position).findViewById(R.id.table_card).performClick();
        Screens.settle();
    }

    private void tapLine(int position, int button) {
        Screens.row(list(R.id.recyclerPorosiat), position).findViewById(button).performClick();
        Screens.settle();
    }

    private String total() {
        return ((TextView) order.findViewById(R.id.txt_vleraTotal)).getText().toString();
    }

    private void press(int button) {
        order.findViewById(button).performClick();
        Screens.settle();
    }

    @Test
    public void showsCategoriesByTabItemsByCategoryAndSearchAndTheTablesLines() {
        open("2", "1", "1");
        // Categories are listed alphabetically.
        assertEquals(List.of("Embelsira", "Pije", "Ushqim"), texts(R.id.recyclerKategori, R.id.txt_GrupEmri));
        // Row 1 is Pije, which counts Kafe, Caj and Uje, including the passive Uje.
        assertEquals("3 art", Screens.text(Screens.row(list(R.id.recyclerKategori), 1), R.id.txt_count));
        assertEquals(5, list(R.id.recyclerArtikujt).getAdapter().getItemCount());
        assertEquals(List.of("Pica"), texts(R.id.recyclerPorosiat, R.id.txtP_ArtikullEmri));
        // The existing Pica line gives 9.72: 2 × 5.00 less 10% is 9.00, and 9.00 × 1.08 is 9.72.
        // Adding Kafe later raises the total by its 1.50 to 11.22.
        assertEquals("9.72 EUR", total());

        // The bar filter keeps only groups with items made at Banak, and the kitchen filter only
        // those made at Kuzhine.
        press(R.id.txt_banak);
        assertEquals(List.of("Pije"), texts(R.id.recyclerKategori, R.id.txt_GrupEmri));
        press(R.id.txt_kuzhine);
        assertEquals(List.of("Embelsira", "Ushqim"), texts(R.id.recyclerKategori, R.id.txt_GrupEmri));
        // Row 1 of the kitchen list is Ushqim, whose only item is Pica.
        Screens.row(list(R.id.recyclerKategori), 1).findViewById(R.id.table_card).performClick();
        Screens.settle();
        assertEquals(List.of("Pica"), texts(R.id.recyclerArtikujt, R.id.txt_emri));
        press(R.id.txt_meny);
        assertEquals(3, list(R.id.recyclerKategori).getAdapter().getItemCount());

        EditText search = order.findViewById(R.id.txt_kerko);
        search.setText("k");
        Screens.settle();
        assertEquals(List.of("Pica"), texts(R.id.recyclerArtikujt, R.id.txt_emri));
        search.setText("ka");
        Screens.settle();
        assertEquals(List.of("Kafe"), texts(R.id.recyclerArtikujt, R.id.txt_emri));

        tapItem("Kafe");
        // The new pending line is listed above the stored one.
        assertEquals(List.of("Kafe", "Pica"), texts(R.id.recyclerPorosiat, R.id.txtP_ArtikullEmri));
        assertEquals("11.22 EUR", total());
    }

    @Test
    public void tappingAnItemAddsALineAndASecondTapAddsOne() {
        open("1", "0", "");
        tapItem("Kafe");
        assertEquals(List.of("1"), texts(R.id.recyclerPorosiat, R.id.txtP_Sasia));
        assertEquals("1.50", Screens.text(Screens.row(list(R.id.recyclerPorosiat), 0), R.id.txtP_Cmimi));
        tapItem("Kafe");
        // A second tap raises the quantity of the existing line instead of adding another, giving
        // a total of 2 × 1.50 = 3.00.
        assertEquals(List.of("2"), texts(R.id.recyclerPorosiat, R.id.txtP_Sasia));
        assertEquals("3.00 EUR", total());
    }

    @Test
    public void happyHourPricesAndPassiveItemsAreRefused() throws Exception {
        // The first window spans 0000 to 2359, so Kafe takes its Cmimi8 price of 1.00 whatever
        // time the test runs.
        restaurant.data("INSERT INTO Config_KontX([key], value) VALUES ('HappyHour', '0000,2359')",
                "INSERT INTO Config_KontX([key], value) VALUES ('HappyHour', '2400,2400')");
        open("1", "0", "");
        tapItem("Kafe");
        assertEquals("1.00", Screens.text(Screens.row(list(R.id.recyclerPorosiat), 0), R.id.txtP_Cmimi));

        tapItem("Uje");
        // Uje is listed in ArtikujtPasivREST, so it is refused and no line is added.
        assertEquals("Artikulli eshte PASIV, nuk mund te behet porosia!", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Kafe"), texts(R.id.recyclerPorosiat, R.id.txtP_ArtikullEmri));
    }

    @Test
    public void pendingLinesGoUpDownNotBelowOneAndAreDeleted() {
        open("1", "0", "");
        tapItem("Kafe");
        tapItem("Caj");
        tapLine(1, R.id.img_plus);
        // The newest line is listed first: row 0 is Caj and row 1 is Kafe. So plus acts on Kafe,
        // two minus taps stop at 1, and deleting row 0 leaves Kafe.
        assertEquals(List.of("1", "2"), texts(R.id.recyclerPorosiat, R.id.txtP_Sasia));
        tapLine(1, R.id.img_minus);
        tapLine(1, R.id.img_minus);
        assertEquals(List.of("1", "1"), texts(R.id.recyclerPorosiat, R.id.txtP_Sasia));
        tapLine(0, R.id.img_delete);
        assertEquals(List.of("Kafe"), texts(R.id.recyclerPorosiat, R.id.txtP_ArtikullEmri));
    }

    @Test
    public void extrasDialogTogglesExtrasAndNotesAndSavesTheName() {
        open("1", "0", "");
        tapItem("Kafe");
        tapLine(0, R.id.img_extrat);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        RecyclerView extras = dialog.findViewById(R.id.recyclerExtrat);
        // Kafe's dialog offers Qumesht, tied to its barcode, and Sheqer, whose barcode is blank;
        // Djathe belongs to Pica and is not shown.
        assertEquals(2, extras.getAdapter().getItemCount());
        TextView name = dialog.findViewById(R.id.txtExtra_Artikulli);

        Screens.row(extras, 0).performClick();
        // A second tap on the same extra removes it from the name again.
        assertEquals("Kafe,Qumesht", name.getText().toString());
        Screens.row(extras, 0).performClick();
        assertEquals("Kafe", name.getText().toString());
        Screens.row(extras, 1).performClick();
        ((EditText) dialog.findViewById(R.id.etxtExtra_Pershkrimi)).setText("pa akull");
        dialog.findViewById(R.id.txt_ExtratSet).performClick();
        // The typed note is appended after the chosen extras once it is set.
        assertEquals("Kafe,Sheqer,pa akull", name.getText().toString());

        dialog.findViewById(R.id.btn_ExtraRuaj).performClick();
        Screens.settle();
        assertEquals(List.of("Kafe,Sheqer,pa akull"), texts(R.id.recyclerPorosiat, R.id.txtP_ArtikullEmri));
    }

    @Test
    public void sendingAFreeTablesOrderWritesANewDocumentAndOpensTheTable() throws Exception {
        open("1", "0", "");
        tapItem("Kafe");
        tapItem("Kafe");
        tapItem("Pica");
        press(R.id.btnPorosia);

        // Sending returns to the tables screen.
        assertEquals("Porosia është dërguar me sukses.", ShadowToast.getTextOfLatestToast());
        assertEquals(Tavolinat.class.getName(), Screens.started(order).getComponent().getClassName());
        String document = restaurant.value("SELECT DokumentID FROM Dokumentat WHERE Tavolina = 'Tavolina 1'");
        assertEquals("Ana", restaurant.value("SELECT Kamarier FROM Dokumentat WHERE DokumentID = " + document));
        // Two detail rows are expected, because the two Kafe taps form one line.
        assertEquals("2", restaurant.value("SELECT COUNT(*) FROM DokumentDetalet WHERE DokumentID = " + document));
        assertEquals("1 Ana " + document, restaurant.value(
                "SELECT Aktiv || ' ' || Kamarier || ' ' || DokumentID FROM Tavolinat WHERE NumriTavolines = 1"));
        // Stored total: 2 × 1.50 + (6.00 less 10%) = 3.00 + 5.40 = 8.40.
        assertEquals("8.40", restaurant.value("SELECT CAST(VleraTotal AS DECIMAL(10, 2)) FROM Dokumentat WHERE DokumentID = " + document));
    }

    @Test
    public void theCouponOfAnOpenTableJoinsItsDocument() throws Exception {
        open("2", "1", "1");
        tapItem("Torte");
        press(R.id.btnKupon);

        // showedToast accepts the message even if another toast came after it.
        assertTrue(ShadowToast.showedToast("Porosia është dërguar me sukses."));
        assertEquals("1", restaurant.value("SELECT COUNT(*) FROM Dokumentat"));
        // The coupon adds Torte to document 1 beside the stored Pica, so the count becomes 2 with
        // no new document, and the table stays active.
        assertEquals("2", restaurant.value("SELECT COUNT(*) FROM DokumentDetalet WHERE DokumentID = 1"));
        assertEquals("0", restaurant.value("SELECT Dokumentnr2 FROM Dokumentat WHERE DokumentID = 1"));
        assertEquals("1", restaurant.value("SELECT Aktiv FROM Tavolinat WHERE NumriTavolines = 2"));
    }

    @Test
    public void theWritesCloseTheirConnections() throws Exception {
        // The session count before the writes is the reference point. A successful update reports
        // 1 row, and the insert returns a positive id.
        int before = restaurant.sessions(Integer.MAX_VALUE);
        ConnectionClass server = new ConnectionClass();
        assertEquals(1, server.ExecuteSQL("UPDATE Tavolinat SET Aktiv = 1 WHERE NumriTavolines = 1"));
        assertTrue(server.ExecuteSQL_GetID("INSERT INTO Dokumentat(DokumentLloji, Tavolina) VALUES ('203', 'Tavolina 1')") > 0);
        // The writes must leave no extra sessions open afterwards.
        assertTrue(restaurant.sessions(before) <= before);
    }

    @Test
    public void anEmptyOrderIsNotSent() throws Exception {
        open("1", "0", "");
        press(R.id.btnPorosia);
        // Sending with no lines shows the failure toast and writes no document.
        assertEquals("Porosia nuk është dërgu.", ShadowToast.getTextOfLatestToast());
        assertEquals("0", restaurant.value("SELECT COUNT(*) FROM Dokumentat WHERE Tavolina = 'Tavolina 1'"));
    }

    @Test
    public void closingAfterConfirmationFreesTheTable() throws Exception {
        open("2", "1", "1");
        press(R.id.btnMbylle);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();

        // After confirmation the table is freed, with no document, and document 1 is marked "OK".
        assertEquals("0 0", restaurant.value("SELECT Aktiv || ' ' || DokumentID FROM Tavolinat WHERE NumriTavolines = 2"));
        assertEquals("OK", restaurant.value("SELECT Komercialisti FROM Dokumentat WHERE DokumentID = 1"));
        // The stored total matches the 9.72 shown for the same Pica line.
        assertEquals("9.72", restaurant.value("SELECT CAST(VleraTotal AS DECIMAL(10, 2)) FROM Dokumentat WHERE DokumentID = 1"));
        assertEquals(Tavolinat.class.getName(), Screens.started(order).getComponent().getClassName());
    }

    @Test
    public void closingIsOffWhenTheConfigSaysSo() throws Exception {
        restaurant.data("INSERT INTO Config_KontX([key], value) VALUES ('MbylljaTavolines', '0')");
        open("2", "1", "1");
        // A MbylljaTavolines value of '0' disables the close button as soon as the screen opens.
        assertFalse(order.findViewById(R.id.btnMbylle).isEnabled());
    }

    @Test
    public void leavingNeedsNoPendingLines() {
        open("1", "0", "");
        tapItem("Kafe");
        press(R.id.img_close);
        // A pending line blocks leaving: only a warning is shown and no screen starts.
        assertEquals("Keni porosi në proces ? \n Kontrolloni artikujt !", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.started(order));

        tapLine(0, R.id.img_delete);
        press(R.id.img_close);
        assertEquals(Tavolinat.class.getName(), Screens.started(order).getComponent().getClassName());
        // Back leads to the tables screen as well, and the empty-list view is shown once no lines
        // remain.
        order.onBackPressed();
        assertEquals(Tavolinat.class.getName(), Screens.started(order).getComponent().getClassName());
        assertEquals(View.VISIBLE, order.findViewById(R.id.zbrazt_layout).getVisibility());
    }
}
