/*
 * Checks the path from the login screen through the settings screen's printer button to
 * DeviceListActivity, where tapping a bonded device stores its address as the printer and finishes
 * both screens. It also checks that a scan fills the second list from ACTION_FOUND broadcasts.
 * setUp queues AsyncTasks, grants the Bluetooth permissions and enables the shadow adapter before
 * any activity is built.
 */
package com.example.kontxrestm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.example.kontxrestm.database.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The settings screen's printer button and the Bluetooth device list. */
@RunWith(RobolectricTestRunner.class)
public class PrinterChoiceTest {
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        // Must run before the login screen is built, so its AsyncTasks land on the paused executor
        // that settle() drains.
        Screens.queueBackgroundTasks();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    /**
     * The name is set on the device's shadow, and the list rows show it as name, newline, address.
     */
    private BluetoothDevice device(String address, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        return device;
    }

    @Test
    public void pairedDeviceTappedFromTheSettingsIsStoredAsThePrinter() {
        shadowOf(adapter).setBondedDevices(Collections.singleton(device("00:11:22:33:44:55", "FMP-10")));
        Kyqu login = Robolectric.buildActivity(Kyqu.class).setup().get();
        ((EditText) login.findViewById(R.id.txt_password)).setText("superadmin");
        login.findViewById(R.id.btnDefinimet).performClick();
        // Runs the password check that the click started, so the settings screen's start intent is
        // recorded before next() reads it.
        Screens.settle();
        Definimet settings = Screens.next(login, Definimet.class);
        settings.findViewById(R.id.btnPrinter).performClick();
        DeviceListActivity list = Screens.next(settings, DeviceListActivity.class);

        ListView paired = list.findViewById(R.id.paired_devices);
        assertEquals("FMP-10\n00:11:22:33:44:55", paired.getItemAtPosition(0));
        // A tap on the row writes its address through Database, then ends the list and the
        // settings screen too.
        shadowOf(paired).performItemClick(0);

        assertEquals("00:11:22:33:44:55", new Database(list).getPrinterEmriMAC());
        assertTrue(list.isFinishing());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void scanListsTheDevicesThatDiscoveryFinds() {
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        ListView paired = list.findViewById(R.id.paired_devices);
        // This test sets no bonded devices, so the paired list holds only the none_paired text.
        assertEquals(list.getString(R.string.none_paired), paired.getItemAtPosition(0));

        list.findViewById(R.id.button_scan).performClick();
        assertTrue(adapter.isDiscovering());
        list.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device("AA:BB:CC:DD:EE:FF", "Printer 2")));
        // The broadcast reaches the screen's receiver only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        ListView found = list.findViewById(R.id.new_devices);
        assertEquals("Printer 2\nAA:BB:CC:DD:EE:FF", found.getItemAtPosition(0));
    }
}
