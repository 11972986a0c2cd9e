// Stands in for the component runtime's Button: a button that fires Click when it is tapped.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.devtools.simple.runtime.events.EventDispatcher;

import java.io.IOException;

public class Button extends AndroidViewComponent implements View.OnClickListener
  {
    public Button(ComponentContainer container)
    {
      super(container, new android.widget.Button(container.$form()));
      view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
      Click();
    }

    public void Click()
    {
      EventDispatcher.dispatchEvent(this, "Click");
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
     * A disabled button is dimmed, so that it looks disabled over its image too.
     */
    public void Enabled(boolean enabled)
    {
      view.setEnabled(enabled);
      view.setAlpha(enabled ? 1f : 0.4f);
    }

    /**
     * Shows the named asset as the button's face, which is then no wider than the image needs.
     */
    public void Image(String image) throws IOException
    {
      view.setBackground(new BitmapDrawable(view.getResources(), container.$form().getAssets().open(image)));
      view.setMinimumWidth(0);
      ((TextView) view).setMinWidth(0);
    }
  }
