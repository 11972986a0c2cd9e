// Stands in for the component runtime's HorizontalArrangement: components side by side.
package com.google.devtools.simple.runtime.components.android;

import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer
  {
    public HorizontalArrangement(ComponentContainer container)
    {
      super(container, new LinearLayout(container.$form()));
    }

    @Override
    public Form $form()
    {
      return container.$form();
    }

    @Override
    public void $add(AndroidViewComponent component)
    {
      ((LinearLayout) view).addView(component.view);
      component.setLayout();
    }
  }
