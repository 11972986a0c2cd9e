// Stands in for the component runtime's Label: a line of text.
package com.google.devtools.simple.runtime.components.android;

import android.view.Gravity;
import android.widget.TextView;

public class Label extends AndroidViewComponent
  {
    public Label(ComponentContainer container)
    {
      super(container, new TextView(container.$form()));
    }

    public void Text(String text)
    {
      ((TextView) view).setText(text);
    }

    public void FontSize(float size)
    {
      ((TextView) view).setTextSize(size);
    }

    /**
     * 0 aligns the text left, 1 centres it and 2 aligns it right.
     */
    public void TextAlignment(int alignment)
    {
      ((TextView) view).setGravity(new int[] { Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT }[alignment]);
    }
  }
