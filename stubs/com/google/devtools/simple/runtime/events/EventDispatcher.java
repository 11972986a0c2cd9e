// Stands in for the component runtime's EventDispatcher: delegates each component's events to the forms registered for them.
package com.google.devtools.simple.runtime.events;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.Form;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class EventDispatcher
  {
    private record Registration(HandlesEventDispatching form, String componentName, String eventName)
      {
      }

    private static final Set<Registration> registrations = new LinkedHashSet<>();

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName)
    {
      registrations.add(new Registration(form, componentName, eventName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName)
    {
      registrations.remove(new Registration(form, componentName, eventName));
    }

    /**
     * The name that a form binds the handler of a component's event under, such as Button1$Click.
     */
    public static String makeFullEventName(String componentName, String eventName)
    {
      return componentName + "$" + eventName;
    }

    /**
     * Hands the event, with each component name registered for it, to its form, until one form
     * handles it. That form is the active one while it does.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args)
    {
      // A form may unregister while the event goes round, so the round takes a copy.
      for (Registration registration : new ArrayList<>(registrations))
      {
        if (registration.eventName.equals(eventName))
        {
          Form.activeForm = (Form) registration.form;
          if (registration.form.dispatchEvent(component, registration.componentName, eventName, args))
          {
            return true;
          }
        }
      }
      return false;
    }
  }
