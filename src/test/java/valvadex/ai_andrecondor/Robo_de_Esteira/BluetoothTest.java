/*
 * Drives Screen1 under Robolectric against two paired devices and checks the Bluetooth path end to
 * end. The picker lists the bonded devices, and choosing one connects through
 * BluetoothClient.Connect. The button states then switch between AT_START and CONNECTED, and each
 * drive button writes one letter to the socket. Disconnecting, leaving the screen or a failed
 * connect either restores the start or leaves it as it was. The static helpers are shared with
 * ErrorReportTest and LiveTestingTest, and all of them depend on the shadows that
 * startWithTwoRobots sets up.
 */
package valvadex.ai_andrecondor.Robo_de_Esteira;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.res.Configuration;

import com.google.devtools.simple.runtime.components.android.Button;
import com.google.devtools.simple.runtime.events.EventDispatcher;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BluetoothTest
  {
    /**
     * Both addresses must be in valid colon-separated form, because Connect returns false for any
     * text whose leading address fails checkBluetoothAddress.
     */
    static final String FIRST = "00:11:22:33:44:55";
    static final String SECOND = "66:77:88:99:AA:BB";
    Screen1 screen;

    /** Pairs two robots and starts Screen1. */
    static Screen1 startWithTwoRobots()
    {
      BluetoothDevice first = ShadowBluetoothDevice.newInstance(FIRST);
      shadowOf(first).setName("Esteira A");
      BluetoothDevice second = ShadowBluetoothDevice.newInstance(SECOND);
      shadowOf(second).setName("Esteira B");
      shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
      // The bonds and the enabled adapter are set before the activity is built, so the picker and
      // Connect find them from the first tap.
      shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new LinkedHashSet<>(Arrays.asList(first, second)));
      return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    @Before
    public void start()
    {
      screen = startWithTwoRobots();
    }

    /** Taps the picker and gives the list that it shows. */
    static ShadowAlertDialog pick(Button picker)
    {
      picker.getView().performClick();
      return shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Chooses the second device, and gives the socket that connecting opens. */
    static BluetoothSocket connect(Button picker) throws Exception
    {
      pick(picker).clickOnItem(1);
      // The tests read this socket's state and output sink, so they rely on Robolectric handing
      // back, for the same address, the socket that Connect opened.
      return ShadowBluetoothDevice.newInstance(SECOND).createRfcommSocketToServiceRecord(UUID.randomUUID());
    }

    static boolean[] enabledStates(Screen1 screen)
    {
      // The order here fixes the meaning of each index in AT_START and CONNECTED: index 0 is the
      // picker, 1 is Desconectar and 9 is Button5.
      Button[] buttons = { screen.ListPickerConnect, screen.ButtonDisconnect, screen.ButtonPlayTone, screen.ButtonStartMotorA,
              screen.ButtonStopMotorA, screen.Button1, screen.Button2, screen.Button3, screen.Button4, screen.Button5 };
      boolean[] states = new boolean[buttons.length];
      for (int i = 0; i < buttons.length; i++)
      {
        states[i] = buttons[i].getView().isEnabled();
      }
      return states;
    }

    /**
     * At start only the picker is enabled. Once connected, the picker is disabled and every other
     * button but Button5 is enabled.
     */
    static final boolean[] AT_START = { true, false, false, false, false, false, false, false, false, false };
    static final boolean[] CONNECTED = { false, true, true, true, true, true, true, true, true, false };

    @Test
    public void conectarListsThePairedDevices()
    {
      CharSequence[] items = pick(screen.ListPickerConnect).getItems();
      assertEquals(2, items.length);
      // The items are compared as sets, so the test does not depend on the order in which the
      // adapter returns its bonded devices.
      assertEquals(new LinkedHashSet<>(Arrays.asList(FIRST + " Esteira A", SECOND + " Esteira B")),
              new LinkedHashSet<>(Arrays.asList(items[0].toString(), items[1].toString())));
    }

    @Test
    public void choosingADeviceConnectsAndEnablesTheDriveButtons() throws Exception
    {
      BluetoothSocket socket = connect(screen.ListPickerConnect);
      assertTrue(socket.isConnected());
      assertArrayEquals(CONNECTED, enabledStates(screen));
    }

    @Test
    public void driveButtonsSendTheirLetters() throws Exception
    {
      BluetoothSocket socket = connect(screen.ListPickerConnect);
      for (Button button : new Button[] { screen.ButtonPlayTone, screen.ButtonStartMotorA, screen.ButtonStopMotorA,
              screen.Button3, screen.Button4, screen.Button1, screen.Button2 })
      {
        button.getView().performClick();
      }
      byte[] sent = new byte[7];
      // Asking for 7 bytes and getting exactly 7 shows that each click sent one byte. By the order
      // of clicks, PlayTone sends F, StartMotorA R, StopMotorA D, Button3 E, Button4 P, Button1 L
      // and Button2 M.
      assertEquals(7, shadowOf(socket).getOutputStreamSink().read(sent));
      assertEquals("FRDEPLM", new String(sent));
    }

    @Test
    public void desconectarClosesTheLinkAndRestoresTheStart() throws Exception
    {
      BluetoothSocket socket = connect(screen.ListPickerConnect);
      screen.ButtonDisconnect.getView().performClick();
      assertFalse(socket.isConnected());
      assertArrayEquals(AT_START, enabledStates(screen));
    }

    @Test
    public void withBluetoothMissingOffOrARefusedLinkChoosingChangesNothing() throws Exception
    {
      // With no adapter, AddressesAndNames gives an empty list, so the picker shows zero items.
      ShadowBluetoothAdapter.setIsBluetoothSupported(false);
      assertEquals(0, pick(screen.ListPickerConnect).getItems().length);
      // Only the empty list is shown, with no alert of a failure.
      assertEquals(1, ShadowDialog.getShownDialogs().size());
      ShadowBluetoothAdapter.setIsBluetoothSupported(true);

      // A disabled adapter makes Connect return false before any socket is made, so the buttons
      // keep their AT_START states.
      shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
      pick(screen.ListPickerConnect).clickOnItem(1);
      assertArrayEquals(AT_START, enabledStates(screen));

      shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
      // Robolectric's socket fails to connect once it is closed.
      ShadowBluetoothDevice.newInstance(SECOND).createRfcommSocketToServiceRecord(UUID.randomUUID()).close();
      // The socket is already closed, so connect() throws an IOException, which Connect turns into
      // false.
      pick(screen.ListPickerConnect).clickOnItem(1);
      assertArrayEquals(AT_START, enabledStates(screen));
      // Connect answered false: no alert reports a failure over the list.
      assertNotNull(shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getItems());
    }

    @Test
    public void turningTheScreenKeepsTheLinkAndLeavingItClosesTheLink() throws Exception
    {
      // This test builds its own controller, since configurationChange and destroy need it; the
      // screen from start() stays unconnected.
      ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
      Screen1 screen = controller.get();
      BluetoothSocket socket = connect(screen.ListPickerConnect);
      Configuration landscape = new Configuration(screen.getResources().getConfiguration());
      landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
      controller.configurationChange(landscape);
      assertSame(screen, controller.get());
      assertArrayEquals(CONNECTED, enabledStates(screen));

      // Destroying the activity runs Form.onDestroy, which calls BluetoothClient.onDestroy and so
      // closes the socket.
      controller.pause().stop().destroy();
      assertFalse(socket.isConnected());
    }

    @Test
    public void eventsReachOnlyTheComponentBoundUnderTheirName() throws Throwable
    {
      // Building a Button in the screen also adds its view to the screen's content through $add.
      Button stranger = new Button(screen);
      // Button1 is bound in the form environment to a different component, so an event from a
      // component that is not under that name gives false.
      assertFalse(screen.dispatchEvent(stranger, "Button1", "Click", new Object[0]));

      // An unbound name loses its delegation, so binding it afterwards does not bring events back.
      EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
      assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
      screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), stranger);
      screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$Click"), new Procedure()
        {
          @Override
          public Object applyN(Object[] args)
          {
            return null;
          }
        });
      assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
      assertTrue(screen.dispatchEvent(stranger, "Ghost", "Click", new Object[0]));
    }
  }
