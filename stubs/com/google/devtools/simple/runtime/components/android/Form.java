// Stands in for the component runtime's Form: the activity of a screen, whose $define builds its components.
package com.google.devtools.simple.runtime.components.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching
  {
    /** How long after a toast no other toast is allowed, in milliseconds. */
    private static final long TOAST_INTERVAL = 5000;
    /** The form that is being created, or whose event is being handled. */
    public static Form activeForm;
    private LinearLayout content;
    private long nextToastAllowed;
    private final List<OnDestroyListener> onDestroyListeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle icicle)
    {
      super.onCreate(icicle);
      activeForm = this;
      content = new LinearLayout(this);
      content.setOrientation(LinearLayout.VERTICAL);
      setContentView(content);
      try
      {
        $define();
      }
      catch (Throwable thrown)
      {
        throw new RuntimeException(thrown);
      }
    }

    public abstract void $define() throws Throwable;

    public void registerForOnDestroy(OnDestroyListener listener)
    {
      onDestroyListeners.add(listener);
    }

    /**
     * Lets each component that asked release what it holds.
     */
    @Override
    protected void onDestroy()
    {
      super.onDestroy();
      for (OnDestroyListener listener : onDestroyListeners)
      {
        listener.onDestroy();
      }
    }

    public void Title(String title)
    {
      setTitle(title);
    }

    /**
     * Allows one toast, then none until the interval has passed.
     */
    public boolean toastAllowed()
    {
      long now = System.currentTimeMillis();
      if (now < nextToastAllowed)
      {
        return false;
      }
      nextToastAllowed = now + TOAST_INTERVAL;
      return true;
    }

    /**
     * Calls the component's Initialize(), where it has one.
     */
    public void callInitialize(Object component) throws Throwable
    {
      for (Method method : component.getClass().getMethods())
      {
        if (method.getName().equals("Initialize") && method.getParameterTypes().length == 0)
        {
          method.invoke(component);
        }
      }
    }

    @Override
    public Form $form()
    {
      return this;
    }

    @Override
    public void $add(AndroidViewComponent component)
    {
      content.addView(component.view);
      component.setLayout();
    }
  }
