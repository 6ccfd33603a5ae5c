package com.norrora.tybca2018p4;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows Wi-Fi, Bluetooth and GPS on/off state as three lines in the status TextView each time the
 * showstatus button is tapped.
 */
public class MainActivity extends AppCompatActivity {
    boolean wifiEnabled;
    StringBuffer statusBuffer;
    String wifiStatus, bluetoothStatus, gpsStatus;
    boolean wifi;
    boolean bluetooth;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //when an activity class launch, onCreate() method called.
        super.onCreate(savedInstanceState);
        //using XML layout (user interface) file from layout folder and setting it as user
        // interface of this class
        //this means all components present in XML layout file present on the user interface
        setContentView(R.layout.activity_main);
        //To work with (programming with) XML layout, we create reference object of component
        //To create reference object of xml component assign it to class type.
        //findViewById is predefined method, which return reference object of XML component
        Button b = findViewById(R.id.showstatus);
        // Declared final so the anonymous click listener can use it.
        final TextView tv = findViewById(R.id.status);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh buffer on every tap, so repeated taps replace the text instead of adding
                // to it.
                statusBuffer = new StringBuffer();
                wifiStatus = "";
                bluetoothStatus = "";
                gpsStatus = "";

                //WifiManager is predefined class which manage all wifi related functions
                //getSystemService is predefined method to get information about the service
                //WIFI_SERVICE is static (common) data of Context class
                WifiManager wmgr = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                wifiEnabled = wmgr.isWifiEnabled();
                if(wifiEnabled)
                {
                    wifiStatus = "Wifi is On";
                }else{
                    wifiStatus = "Wifi is Off";
                }
                statusBuffer.append(wifiStatus);

                // getDefaultAdapter() returns null on a device without Bluetooth hardware, so that
                // case gets its own message.
                BluetoothAdapter bAdapter = BluetoothAdapter.getDefaultAdapter();
                if(bAdapter == null){
                    bluetoothStatus = "Bluetooth is not supported";
                }else{
                    if(!bAdapter.isEnabled()){
                        bluetoothStatus = "Bluetooth is Off";
                    }else if(bAdapter.isEnabled()){
                        bluetoothStatus = "Bluetooth is On";
                    }
                }

                // The newline goes before each later line, so the text never ends with a trailing
                // blank line.
                statusBuffer.append("\n"+bluetoothStatus);
                LocationManager lmanager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // Only the GPS provider is checked; network-based location being on does not make
                // this say "On".
                if(lmanager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                    gpsStatus = "GPS is On";
                }else{
                    gpsStatus = "GPS is Off";
                }
                statusBuffer.append("\n"+gpsStatus);
                // Output is always exactly three lines, in the order Wi-Fi, Bluetooth, GPS.
                tv.setText(statusBuffer.toString());
            }
        });
    }

}
