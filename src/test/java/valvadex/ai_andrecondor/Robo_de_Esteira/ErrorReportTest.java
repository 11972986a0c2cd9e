/*
 * Checks the two kinds of alert that a failure in an event handler produces. A YailRuntimeError
 * from BluetoothClient shows its own title and message, with an End Application button that
 * finishes the screen. Any other failure shows a Runtime Error alert. Each test starts from
 * BluetoothTest's two paired robots.
 */
package valvadex.ai_andrecondor.Robo_de_Esteira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;
import android.widget.Button;

import com.google.devtools.simple.runtime.events.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest
  {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh screen with its shadows
     * set up again.
     */
    final Screen1 screen = BluetoothTest.startWithTwoRobots();

    @Test
    public void aLostLinkIsReportedAndEndApplicationFinishesTheScreen() throws Exception
    {
      BluetoothSocket socket = BluetoothTest.connect(screen.ListPickerConnect);
      // Closing the sink makes the next write fail, so SendText throws a YailRuntimeError with the
      // IOException's message, "Pipe closed", under the title "BluetoothError".
      shadowOf(socket).getOutputStreamSink().close();
      screen.ButtonPlayTone.getView().performClick();

      AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("BluetoothError", shadowOf(alert).getTitle().toString());
      assertEquals("Pipe closed", shadowOf(alert).getMessage().toString());
      Button endApplication = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
      assertEquals("End Application", endApplication.getText().toString());
      endApplication.performClick();
      // Work that the click posted to the main looper must run before isFinishing can turn true.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screen.isFinishing());
    }

    @Test
    public void anyOtherFailureIsARuntimeError()
    {
      // Button5 is bound in the form, but no handler is bound for its Click.
      EventDispatcher.registerEventForDelegation(screen, "Button5", "Click");
      screen.Button5.getView().performClick();
      AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    }
  }
