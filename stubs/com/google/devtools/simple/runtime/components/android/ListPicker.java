// Stands in for the component runtime's ListPicker: a button that lists its Elements to choose from.
package com.google.devtools.simple.runtime.components.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.devtools.simple.runtime.events.EventDispatcher;

import gnu.lists.LList;

import java.util.Arrays;

public class ListPicker extends Button implements DialogInterface.OnClickListener
  {
    private CharSequence[] elements = new CharSequence[0];
    private String selection = "";

    public ListPicker(ComponentContainer container)
    {
      super(container);
    }

    /**
     * Fires BeforePicking, then lists the elements, which its handler may have just set.
     */
    @Override
    public void onClick(View view)
    {
      BeforePicking();
      // The list opens in a dialog here, while the component runtime's ListPicker opens its own
      // list activity.
      new AlertDialog.Builder(container.$form()).setItems(elements, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
      selection = elements[which].toString();
      AfterPicking();
    }

    public void Elements(LList elements)
    {
      Object[] items = elements.toArray();
      this.elements = Arrays.copyOf(items, items.length, CharSequence[].class);
    }

    public String Selection()
    {
      return selection;
    }

    public void BeforePicking()
    {
      EventDispatcher.dispatchEvent(this, "BeforePicking");
    }

    public void AfterPicking()
    {
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }
  }
