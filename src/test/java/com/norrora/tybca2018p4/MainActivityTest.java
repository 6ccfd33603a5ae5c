/*
 * Builds MainActivity under Robolectric from the app's launch intent, sets the shadowed Wi-Fi,
 * Bluetooth and GPS states, clicks the show-status button and checks the three-line text in the
 * status view. All three rounds share one activity and view, so each click must read the current
 * states.
 */
package com.norrora.tybca2018p4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showStatusWritesWifiBluetoothAndGps() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Confirms the launch intent resolves to MainActivity, so the activity under test is the
        // one the app starts with.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        TextView status = activity.findViewById(R.id.status);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        LocationManager location = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        wifi.setWifiEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity.findViewById(R.id.showstatus).performClick();
        assertEquals("Wifi is On\nBluetooth is Off\nGPS is On", status.getText().toString());

        // Every state flips from the first round, so a stale reading of any one service fails the
        // check.
        wifi.setWifiEnabled(false);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        activity.findViewById(R.id.showstatus).performClick();
        assertEquals("Wifi is Off\nBluetooth is On\nGPS is Off", status.getText().toString());

        // Only Bluetooth support changes here; Wi-Fi and GPS keep their second-round values, so
        // only the middle line should differ.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        activity.findViewById(R.id.showstatus).performClick();
        assertEquals("Wifi is Off\nBluetooth is not supported\nGPS is Off", status.getText().toString());
    }
}
