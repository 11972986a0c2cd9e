// Stands in for the component runtime's TableArrangement: a grid whose cells hold the children that name them by Row and Column.
package com.google.devtools.simple.runtime.components.android;

import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.ArrayList;
import java.util.List;

public class TableArrangement extends AndroidViewComponent implements ComponentContainer
  {
    private final List<AndroidViewComponent> children = new ArrayList<>();
    private int columns;
    private int rows;

    public TableArrangement(ComponentContainer container)
    {
      super(container, new TableLayout(container.$form()));
    }

    public void Columns(int columns)
    {
      this.columns = columns;
      arrange();
    }

    public void Rows(int rows)
    {
      this.rows = rows;
      arrange();
    }

    @Override
    public Form $form()
    {
      return container.$form();
    }

    /**
     * A new child has no Row or Column yet, so it waits for them to get a cell.
     */
    @Override
    public void $add(AndroidViewComponent component)
    {
      children.add(component);
    }

    @Override
    public void $place(AndroidViewComponent component)
    {
      arrange();
    }

    /**
     * Lays out rows of empty cells, and puts each child whose Row and Column lie in the grid in
     * its cell. A child without a cell is not shown.
     */
    private void arrange()
    {
      TableLayout table = (TableLayout) view;
      for (AndroidViewComponent child : children)
      {
        if (child.view.getParent() != null)
        {
          ((ViewGroup) child.view.getParent()).removeView(child.view);
        }
      }
      table.removeAllViews();
      for (int row = 0; row < rows; row++)
      {
        TableRow tableRow = new TableRow(table.getContext());
        for (int column = 0; column < columns; column++)
        {
          tableRow.addView(new Space(table.getContext()));
        }
        table.addView(tableRow);
      }
      for (AndroidViewComponent child : children)
      {
        if (child.row >= 0 && child.row < rows && child.column >= 0 && child.column < columns)
        {
          TableRow tableRow = (TableRow) table.getChildAt(child.row);
          tableRow.removeViewAt(child.column);
          tableRow.addView(child.view, child.column);
          child.setLayout();
        }
      }
    }
  }
