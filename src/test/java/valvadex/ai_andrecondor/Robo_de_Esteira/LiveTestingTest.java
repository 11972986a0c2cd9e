/*
 * Checks Screen1 as run in the live-testing companion. With the runtime's REPL flag set and the
 * running form registered, a new Screen1's run builds its components into that form instead of
 * into a fresh activity. With repl bound in the form environment, a handler's failure is shown as
 * a toast and printed to standard output. Both tests change global runtime state, which
 * leaveTheCompanion resets.
 */
package valvadex.ai_andrecondor.Robo_de_Esteira;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;
import android.widget.TextView;

import com.google.devtools.simple.runtime.components.android.Button;
import com.google.devtools.simple.runtime.components.android.ListPicker;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.mapping.SimpleSymbol;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveTestingTest
  {
    /** The companion's running form. */
    final Screen1 form = BluetoothTest.startWithTwoRobots();

    @After
    public void leaveTheCompanion()
    {
      // The REPL flag is static and outlives the test, so leaving it true would make later tests
      // in the same process build as the companion.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
    }

    /**
     * Gives what the form environment binds the name to now; after run, that is the component run
     * built, not the one held in the field.
     */
    Object bound(String name)
    {
      return form.lookupInFormEnvironment(SimpleSymbol.valueOf(name));
    }

    @Test
    public void runBuildsTheScreenInsideTheRunningForm() throws Exception
    {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.TRUE);
      runtime.$Stthis$Mnform$St.set(form);
      // The title is cleared first, so the title assertion shows that run set it.
      form.setTitle("");
      new Screen1().run();

      assertEquals("Rob\u00f4 de Esteira", form.getTitle().toString());
      for (String name : Screen1StartTest.COMPONENTS)
      {
        // Run builds new components, so each binding must differ from the component the form got
        // at startup.
        assertNotSame(name, Screen1.class.getField(name).get(form), bound(name));
      }
      ListPicker picker = (ListPicker) bound("ListPickerConnect");
      assertEquals("Conectar", ((TextView) picker.getView()).getText().toString());
      // Startup gave the content 4 children, and run adds its own 4 at the top level, making 8.
      assertEquals(8, Screen1StartTest.content(form).getChildCount());

      assertEquals(2, BluetoothTest.pick(picker).getItems().length);
      BluetoothSocket socket = BluetoothTest.connect(picker);
      Button playTone = (Button) bound("ButtonPlayTone");
      assertTrue(playTone.getView().isEnabled());
      playTone.getView().performClick();
      byte[] sent = new byte[1];
      shadowOf(socket).getOutputStreamSink().read(sent);
      assertArrayEquals("F".getBytes(), sent);
    }

    @Test
    public void withReplBoundAFailureIsToastedAndRecordedOncePerWait()
    {
      form.addToFormEnvironment(SimpleSymbol.valueOf("repl"), Boolean.TRUE);
      EventDispatcher.registerEventForDelegation(form, "Button5", "Click");
      PrintStream standardOutput = System.out;
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      // Autoflush makes each printed line reach the buffer, and the finally block restores
      // standard output even when a click throws.
      System.setOut(new PrintStream(output, true));
      try
      {
        form.Button5.getView().performClick();
        // The second click comes within the toast interval, so toastAllowed refuses it and neither
        // a second toast nor a second line is added.
        form.Button5.getView().performClick();
      }
      finally
      {
        System.setOut(standardOutput);
      }
      assertEquals(1, ShadowToast.shownToastCount());
      String message = ShadowToast.getTextOfLatestToast();
      assertTrue(message, message.contains("Procedure"));
      // There is one line for the recorded failure, with the toast's text after the prefix.
      assertEquals("<<Problem block 0>> FAILURE: " + message + "\n", output.toString());
    }
  }
