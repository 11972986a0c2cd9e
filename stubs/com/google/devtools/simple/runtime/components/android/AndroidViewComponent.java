// Stands in for the component runtime's AndroidViewComponent: a component that shows a view in its container.
package com.google.devtools.simple.runtime.components.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.google.devtools.simple.runtime.components.Component;

public abstract class AndroidViewComponent implements Component
  {
    /** A Width or Height that fills the parent. */
    static final int LENGTH_FILL_PARENT = -2;
    final ComponentContainer container;
    final View view;
    private int width = -1;
    private int height = -1;
    int row = -1;
    int column = -1;

    AndroidViewComponent(ComponentContainer container, View view)
    {
      this.container = container;
      this.view = view;
      container.$add(this);
    }

    public View getView()
    {
      return view;
    }

    public void Width(int width)
    {
      this.width = width;
      setLayout();
    }

    public void Height(int height)
    {
      this.height = height;
      setLayout();
    }

    public void Row(int row)
    {
      this.row = row;
      container.$place(this);
    }

    public void Column(int column)
    {
      this.column = column;
      container.$place(this);
    }

    /**
     * Sizes the view in its parent: a positive length is pixels, and filling the parent shares,
     * along a linear parent's direction, the space that is left.
     */
    void setLayout()
    {
      boolean horizontal = view.getParent() instanceof LinearLayout
              && ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL;
      // A table row's parameters are a linear layout's too, so they serve in every parent here.
      view.setLayoutParams(new TableRow.LayoutParams(length(width, horizontal), length(height, !horizontal),
              ((horizontal ? width : height) == LENGTH_FILL_PARENT) ? 1 : 0));
    }

    private static int length(int length, boolean along)
    {
      if (length == LENGTH_FILL_PARENT)
      {
        return along ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
      }
      return (length > 0) ? length : ViewGroup.LayoutParams.WRAP_CONTENT;
    }
  }
