/*
 * Lets the user pick the Bluetooth device that serves as the fiscal printer. onCreate fills the
 * paired list from the adapter's bonded set, registers the receiver for found and
 * discovery-finished broadcasts, and wires both lists and the buttons. A scan clears the found
 * list and restarts discovery; the receiver then appends each unbonded device and, when discovery
 * ends, hides the progress bar and restores the title. A tap passes the row text to choose, which
 * cuts out the address, saves it through Database and closes the screen. onDestroy stops discovery
 * and unregisters the receiver.
 */
package com.example.kontxrestm;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kontxrestm.database.Database;
import com.example.kontxrestm.databinding.ActivityDeviceListBinding;

import java.util.Set;

/**
 * Lists the paired Bluetooth devices and, after a scan, the ones discovery finds. A tap on a
 * device stores its address as the fiscal printer, which Porosiat.connectFiscal reads back.
 */
@SuppressLint("MissingPermission")
public class DeviceListActivity extends AppCompatActivity {
    /** A row is "name\naddress"; the address is its last 17 characters. */
    private static final int ADDRESS_LENGTH = 17;

    private ActivityDeviceListBinding binding;
    private BluetoothAdapter mBtAdapter;
    private ArrayAdapter<String> pairedDevices;
    private ArrayAdapter<String> newDevices;

    /**
     * Runs on the main thread for each broadcast matched by the filter built in onCreate. Found
     * devices go only into newDevices, and the finished event tidies the scan UI.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bonded devices are already listed in pairedDevices, so they are skipped here to
                // avoid showing them twice.
                if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    newDevices.add(row(device));
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                binding.pgBar.setVisibility(View.INVISIBLE);
                binding.txtKamarier.setText(R.string.select_device);
                // A placeholder row is added only when the scan found nothing, so the list is
                // never left blank after a scan.
                if (newDevices.getCount() == 0) {
                    newDevices.add(getString(R.string.none_found));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the screen closes before any other field is set and before the
        // receiver is registered; onDestroy checks mBtAdapter for that reason.
        if (mBtAdapter == null) {
            Toast.makeText(this, R.string.bluetooth_not_available, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        binding.txtKamarier.setText(R.string.select_device);
        pairedDevices = new ArrayAdapter<>(this, R.layout.device_name);
        newDevices = new ArrayAdapter<>(this, R.layout.device_name);
        binding.pairedDevices.setAdapter(pairedDevices);
        binding.newDevices.setAdapter(newDevices);
        // getItem returns the "name\naddress" text built by row, or a placeholder string; choose
        // decides which of these it accepts.
        binding.pairedDevices.setOnItemClickListener((parent, view, position, id) -> choose(pairedDevices.getItem(position)));
        binding.newDevices.setOnItemClickListener((parent, view, position, id) -> choose(newDevices.getItem(position)));

        binding.buttonScan.setOnClickListener(v -> doDiscovery());
        binding.imgRefresh.setOnClickListener(v -> doDiscovery());
        binding.imgBack.setOnClickListener(v -> finish());

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(receiver, filter);

        Set<BluetoothDevice> bonded = mBtAdapter.getBondedDevices();
        // A null or empty bonded set leaves a single placeholder row.
        if (bonded == null || bonded.isEmpty()) {
            pairedDevices.add(getString(R.string.none_paired));
        } else {
            for (BluetoothDevice device : bonded) {
                pairedDevices.add(row(device));
            }
        }
    }

    private static String row(BluetoothDevice device) {
        // A device without a name still yields a row, because string concatenation turns the null
        // name into "null".
        return device.getName() + "\n" + device.getAddress();
    }

    private void doDiscovery() {
        binding.pgBar.setVisibility(View.VISIBLE);
        binding.txtKamarier.setText(R.string.scanning);
        binding.titleNewDevices.setVisibility(View.VISIBLE);
        // Clearing first removes results and the placeholder from any earlier scan; cancelling a
        // running scan lets startDiscovery begin a new one.
        newDevices.clear();
        if (mBtAdapter.isDiscovering()) {
            mBtAdapter.cancelDiscovery();
        }
        mBtAdapter.startDiscovery();
    }

    /** Stores the tapped device as the fiscal printer and closes the list. */
    private void choose(String item) {
        // A row from row always passes these checks. A placeholder passes only if it contains a
        // newline and has at least 17 characters. Example: "Printer\n00:11:22:33:44:55" has 25
        // characters, and the substring from 25 - 17 = 8 gives "00:11:22:33:44:55".
        if (item == null || item.length() < ADDRESS_LENGTH || !item.contains("\n")) {
            return;
        }
        mBtAdapter.cancelDiscovery();
        String address = item.substring(item.length() - ADDRESS_LENGTH);
        Database db = new Database(getApplicationContext());
        // The reset runs before the save, the same order FiscalTest's setUp uses to store its
        // printer address.
        db.resetTablesPrinterat();
        db.PrinteratRUAJ(address);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This mirrors the early return in onCreate: the receiver is registered only when an
        // adapter exists, and Android throws when a receiver that was never registered is
        // unregistered.
        if (mBtAdapter != null) {
            mBtAdapter.cancelDiscovery();
            unregisterReceiver(receiver);
        }
    }
}
