/*
 * Builds Screen1 under Robolectric and checks the whole layout it creates. The checks cover the
 * title, each component both as a public field and as the value bound under its name in the form
 * environment, and the four views in the content column. They also cover the 4 by 3 table of image
 * buttons inside HorizontalArrangement1. COMPONENTS and content are shared with LiveTestingTest.
 */
package valvadex.ai_andrecondor.Robo_de_Esteira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.devtools.simple.runtime.components.android.Button;

import gnu.mapping.SimpleSymbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen1StartTest
  {
    /**
     * Each name is both a public field of Screen1, read by reflection, and a symbol in the form
     * environment; a missing field makes getField throw NoSuchFieldException.
     */
    static final String[] COMPONENTS = { "AccelerometerSensor1", "BluetoothClient1", "Button1", "Button2", "Button3",
            "Button4", "Button5", "ButtonDisconnect", "ButtonPlayTone", "ButtonStartMotorA", "ButtonStopMotorA", "Clock1",
            "HorizontalArrangement1", "Label2", "ListPickerConnect", "TableArrangement1" };

    static LinearLayout content(Screen1 screen)
    {
      // The form's vertical LinearLayout, set by Form.onCreate, is the first child of the window's
      // content view.
      return (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void assertText(View view, String text, boolean enabled)
    {
      assertEquals(text, ((TextView) view).getText().toString());
      // setTextSize takes scaled pixels and getTextSize gives pixels, so 20 holds only where the
      // scaled density is 1, as in Robolectric's default.
      assertEquals(20f, ((TextView) view).getTextSize(), 0.01f);
      // Filling the parent across a vertical column becomes MATCH_PARENT: setLayout calls
      // length(-2, false), and a length that is not along the parent's direction gives
      // MATCH_PARENT.
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
      assertEquals(enabled, view.isEnabled());
    }

    @Test
    public void opensTheWholeScreen() throws Throwable
    {
      Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
      assertEquals("Rob\u00f4 de Esteira", screen.getTitle().toString());
      for (String name : COMPONENTS)
      {
        Object component = Screen1.class.getField(name).get(screen);
        assertNotNull(name, component);
        assertSame(name, component, screen.lookupInFormEnvironment(SimpleSymbol.valueOf(name)));
      }

      LinearLayout content = content(screen);
      assertEquals(4, content.getChildCount());
      assertText(content.getChildAt(0), "Conectar", true);
      assertText(content.getChildAt(1), "Desconectar", false);
      assertSame(screen.HorizontalArrangement1.getView(), content.getChildAt(2));
      TableLayout table = (TableLayout) screen.TableArrangement1.getView();
      assertSame(table, ((ViewGroup) content.getChildAt(2)).getChildAt(0));
      assertText(content.getChildAt(3), "www.conveyor-robot.example", true);
      assertEquals(Gravity.CENTER_HORIZONTAL, ((TextView) content.getChildAt(3)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

      assertEquals(4, table.getChildCount());
      // A null marks a cell with no button. Such a cell holds a view that is not a TextView, so
      // every row still has 3 children.
      Button[][] cells = { { screen.Button1, screen.Button5, screen.Button2 }, { null, screen.ButtonPlayTone, null },
              { screen.Button3, screen.Button4, screen.ButtonStopMotorA }, { null, screen.ButtonStartMotorA, null } };
      for (int row = 0; row < 4; row++)
      {
        TableRow tableRow = (TableRow) table.getChildAt(row);
        assertEquals(3, tableRow.getChildCount());
        for (int column = 0; column < 3; column++)
        {
          Button button = cells[row][column];
          View cell = tableRow.getChildAt(column);
          if (button == null)
          {
            assertFalse(cell instanceof TextView);
            continue;
          }
          assertSame(button.getView(), cell);
          assertFalse(cell.isEnabled());
          // Button.Enabled dims a disabled button to alpha 0.4.
          assertTrue(cell.getAlpha() < 1f);
          // The button image is 60 pixels wide, and Image lets the button shrink to fit it.
          assertEquals(60, ((BitmapDrawable) cell.getBackground()).getBitmap().getWidth());
          // Button5's layout size is left unchecked.
          if (button != screen.Button5)
          {
            assertEquals(60, cell.getLayoutParams().width);
            assertEquals(60, cell.getLayoutParams().height);
          }
        }
      }

      // symbolAppend joins the symbols' names, "a" and "bc" into "abc", and gives the same
      // interned symbol that valueOf gives.
      assertSame(SimpleSymbol.valueOf("abc"), Screen1.symbolAppend(new Object[] { SimpleSymbol.valueOf("a"), SimpleSymbol.valueOf("bc") }));
    }
  }
