// Stands in for the component runtime's BluetoothClient: a serial-port link to a paired device, over Android's Bluetooth API.
package com.google.devtools.simple.runtime.components.android;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothClient implements Component, OnDestroyListener
  {
    /** The serial port profile's service. */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private BluetoothSocket socket;

    public BluetoothClient(ComponentContainer container)
    {
      container.$form().registerForOnDestroy(this);
    }

    /**
     * "address name" for each paired device; none when Bluetooth is missing.
     */
    public List<String> AddressesAndNames()
    {
      BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
      List<String> addressesAndNames = new ArrayList<>();
      for (BluetoothDevice device : (adapter == null) ? new ArrayList<BluetoothDevice>() : adapter.getBondedDevices())
      {
        addressesAndNames.add(device.getAddress() + " " + device.getName());
      }
      return addressesAndNames;
    }

    /**
     * Connects to the address that starts the text, up to its first space. False when Bluetooth is
     * off or missing, the address is not valid, or connecting fails.
     */
    public boolean Connect(String address)
    {
      BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
      address = address.split(" ", 2)[0];
      if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(address))
      {
        return false;
      }
      try
      {
        BluetoothSocket connecting = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SERIAL_PORT);
        connecting.connect();
        socket = connecting;
        return true;
      }
      catch (IOException exception)
      {
        return false;
      }
    }

    public void SendText(String text)
    {
      try
      {
        socket.getOutputStream().write(text.getBytes());
      }
      catch (IOException exception)
      {
        throw new YailRuntimeError(exception.getMessage(), "BluetoothError");
      }
    }

    public void Disconnect() throws IOException
    {
      socket.close();
    }

    /**
     * Closes the link when the form goes, so that the robot is free for the next connection.
     */
    @Override
    public void onDestroy()
    {
      try
      {
        if (socket != null)
        {
          Disconnect();
        }
      }
      catch (IOException exception)
      {
        // The form is going; a link that fails to close has nothing left to report to.
      }
    }
  }
