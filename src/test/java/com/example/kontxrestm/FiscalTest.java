/*
 * Drives the fiscal printing paths of the order screen against the printer object connected to a
 * Bluetooth socket's streams. setUp turns fiscal printing on, adds two items and a free table,
 * grants the Bluetooth permission, enables the adapter and saves the printer address. It then
 * opens Porosiat for table 1 as waiter Ana and waits for the "Fiscal Connected" toast. Printer
 * work runs off the main thread and posts back to it, so each test polls with await, or waits a
 * fixed second with pause, before checking what the printer received.
 */
package com.example.kontxrestm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kontxrestm.database.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import standin.FiscalPrinterStandIn;

/** Receipts and the Z report on the fiscal printer, from the order screen. */
@RunWith(RobolectricTestRunner.class)
public class FiscalTest {
    private static final String PRINTER = "00:11:22:33:44:55";
    private FiscalPrinterStandIn printer;
    private Porosiat order;

    @Before
    public void setUp() throws Exception {
        Screens.queueBackgroundTasks();
        Restaurant restaurant = Restaurant.open("1");
        restaurant.fiscalOn();
        restaurant.data(
                "INSERT INTO Artikujt(Barcode, Emri, Kategoria, Grupi, CmimiShitjes, Zbritje, Tatimi) VALUES ('K1', 'Kafe', 'Mall', 'Pije', 1.50, 0, 18)",
                "INSERT INTO Artikujt(Barcode, Emri, Kategoria, Grupi, CmimiShitjes, Zbritje, Tatimi) VALUES ('P1', 'Pica', 'Prodhim', 'Ushqim', 6.00, 10, 8)",
                "INSERT INTO Tavolinat(NumriTavolines, Teksti, Statusi, Aktiv, Kamarier, DokumentID) VALUES (1, 'Tavolina 1', 1, 0, '', 0)");
        // With the permission granted and the adapter enabled, Porosiat can connect during setup;
        // the last test turns the adapter off to cover the other path.
        shadowOf(Restaurant.app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        Database db = new Database(Restaurant.app());
        // The address is stored the way DeviceListActivity.choose stores it, so the order screen
        // connects to PRINTER.
        db.resetTablesPrinterat();
        db.PrinteratRUAJ(PRINTER);
        BluetoothSocket socket = adapter.getRemoteDevice(PRINTER)
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        // The printer object is wired to the sink the app writes into and the feeder it reads
        // from, so it sees every command and supplies every answer.
        printer = new FiscalPrinterStandIn(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());

        // These globals play the role of the tables screen: waiter Ana on the free table 1 with
        // status "0", and no pending lines left from earlier tests.
        Constant.EmriMbiemri = "Ana";
        Constant.TavolinaID = "1";
        Constant.TavolinaEmri = "Tavolina 1";
        Constant.TavolinaStatus = "0";
        db.resetTablesPorosiat();
        order = Robolectric.buildActivity(Porosiat.class).setup().get();
        Screens.settle();
        // Each test starts with the printer already connected, so commands sent later are not
        // confused with connection traffic.
        await(() -> ShadowToast.showedToast("Fiscal Connected"));
    }

    /** Lets the printer threads work, showing what they post, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about ten seconds; the final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the printer threads work for a second, showing what they post. */
    private static void pause() throws InterruptedException {
        // A fixed second is used where a test checks that something did not happen, since there is
        // no condition to wait for.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void tapItem(int position) {
        Screens.row((RecyclerView) order.findViewById(R.id.recyclerArtikujt), position).findViewById(R.id.table_card).performClick();
        Screens.settle();
    }

    @Test
    public void sendingPendingLinesPrintsThemOnAReceipt() throws Exception {
        tapItem(0);
        tapItem(0);
        tapItem(1);
        order.findViewById(R.id.btnPorosia).performClick();
        Screens.settle();
        // Two taps on Kafe and one on Pica must give two receipt lines, because the second Kafe
        // tap raises the quantity to 2.
        await(() -> printer.receipts().size() == 1);

        FiscalPrinterStandIn.Receipt receipt = printer.receipts().get(0);
        assertEquals(2, receipt.lines.size());
        assertEquals("Kafe", receipt.lines.get(0).name);
        assertEquals(2.0, receipt.lines.get(0).quantity, 0);
        assertEquals(1.5, receipt.lines.get(0).price, 0);
        // The items inserted with tax 18 and tax 8 are expected in printer tax groups 'E' and 'D'.
        assertEquals('E', receipt.lines.get(0).taxGroup);
        assertEquals("Pica", receipt.lines.get(1).name);
        assertEquals(6.0, receipt.lines.get(1).price, 0);
        // Pica's 10% discount on 6.00 is sent as an adjustment of -0.60, so the amount paid is 2 ×
        // 1.50 + 6.00 - 0.60 = 8.40.
        assertEquals(-0.6, receipt.lines.get(1).adjustment, 1e-9);
        assertEquals('D', receipt.lines.get(1).taxGroup);
        assertEquals(8.4, receipt.paid, 1e-9);
    }

    @Test
    public void theReportButtonSendsTheZReportAfterConfirmation() throws Exception {
        order.findViewById(R.id.img_XZ_Resport).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> printer.commands().contains("45:0"));

        List<String> commands = printer.commands();
        // Only the tail is compared, because the connection in setUp already sent commands of its
        // own; "45:0" must come last.
        assertEquals(List.of("6B:DA", "78:PL", "78:E", "45:0"), commands.subList(commands.size() - 4, commands.size()));
    }

    @Test
    public void aStaffWaitersFreeOrderPrintsNoReceipt() throws Exception {
        Constant.EmriMbiemri = "Staff Bar";
        tapItem(0);
        order.findViewById(R.id.btnPorosia).performClick();
        Screens.settle();
        // The staff order is still sent, but within the second no receipt command may reach the
        // printer.
        pause();
        assertTrue(printer.commands().stream().noneMatch(c -> c.startsWith("30:") || c.startsWith("3A:")));
    }

    @Test
    public void withBluetoothOffThePrinterConnectsOnceTheUserTurnsItOn() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With the adapter off, the second screen must ask the user to enable Bluetooth and must
        // not connect while waiting.
        shadowOf(adapter).setEnabled(false);
        ShadowToast.reset();
        Porosiat second = Robolectric.buildActivity(Porosiat.class).setup().get();
        Screens.settle();
        Intent request = shadowOf(second).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());
        pause();
        assertFalse(ShadowToast.showedToast("Fiscal Connected"));

        shadowOf(adapter).setEnabled(true);
        // Delivering RESULT_OK for the same request, after enabling the adapter, is what lets the
        // connection go ahead.
        shadowOf(second).receiveResult(request, Activity.RESULT_OK, null);
        await(() -> ShadowToast.showedToast("Fiscal Connected"));
    }
}
