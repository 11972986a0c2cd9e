// Stands in for the component runtime's Scheme module: the current form, and the setting, reading and calling of its components by name.
package com.google.youngandroid;

import com.google.devtools.simple.runtime.components.android.Form;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.math.DFloNum;
import gnu.mapping.Location;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.ThreadLocation;

import java.util.Collection;

public class runtime implements Runnable
  {
    /** Not #f while the live-testing companion builds the screen inside its running form. */
    public static final Location $Stthis$Mnis$Mnthe$Mnrepl$St = Location.make(SimpleSymbol.valueOf("*this-is-the-repl*"));
    /** The current form, whose environment component names are looked up in. */
    public static final Location $Stthis$Mnform$St = Location.make(SimpleSymbol.valueOf("*this-form*"));
    /** A procedure that makes a list of its arguments. */
    public static final Location $Stlist$Mnfor$Mnruntime$St = Location.make(SimpleSymbol.valueOf("*list-for-runtime*"));
    static final SimpleSymbol lookupInFormEnvironmentSymbol = SimpleSymbol.valueOf("lookupInFormEnvironment");
    static final SimpleSymbol addToFormEnvironmentSymbol = SimpleSymbol.valueOf("addToFormEnvironment");

    static
      {
        $Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
        $Stlist$Mnfor$Mnruntime$St.set(new Procedure()
          {
            @Override
            public Object applyN(Object[] args)
            {
              return LList.makeList(args, 0);
            }
          });
        // The markers of the failure record that a form writes for the companion.
        marker("*open-bracket*", "<<");
        marker("*block-id-indicator*", " block ");
        marker("*return-tag-ender*", ">> ");
        marker("*failure*", "FAILURE");
        marker("*result-indicator*", ": ");
        marker("*close-bracket*", "\n");
      }

    /**
     * The module's definitions are made when the class loads, so running it again keeps its state.
     */
    @Override
    public void run()
    {
    }

    /**
     * Makes the form that is being created the current form.
     */
    public static void initRuntime(Object flag)
    {
      $Stthis$Mnform$St.set(Form.activeForm);
    }

    /**
     * Makes the form whose event handler is running the current form.
     */
    public static void setThisForm()
    {
      $Stthis$Mnform$St.set(Form.activeForm);
    }

    public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable
    {
      return callMethod(lookup(componentName), propertyName, coerce(value, type));
    }

    public static Object getProperty$1(Object componentName, Object propertyName) throws Throwable
    {
      return callMethod(lookup(componentName), propertyName);
    }

    /**
     * Calls the component's method with each argument coerced to its type. A false result is #f.
     */
    public static Object callComponentMethod(Object componentName, Object methodName, Object argList, Object typeList) throws Throwable
    {
      Object[] args = ((LList) argList).toArray();
      Object[] types = ((LList) typeList).toArray();
      for (int i = 0; i < args.length; i++)
      {
        args[i] = coerce(args[i], types[i]);
      }
      Object result = callMethod(lookup(componentName), methodName, args);
      return Boolean.FALSE.equals(result) ? Boolean.FALSE : result;
    }

    /**
     * Builds the component in the named container of the current form, binds it there under its
     * name, and then applies its init thunk, where it has one.
     */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable
    {
      addToCurrentFormEnvironment(componentName, Invoke.make.apply2(type, lookup(containerName)));
      return (initThunk != Boolean.FALSE) ? ((Procedure) initThunk).apply0() : null;
    }

    public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable
    {
      callMethod($Stthis$Mnform$St.get(), addToFormEnvironmentSymbol, name, value);
    }

    private static Object lookup(Object name) throws Throwable
    {
      return callMethod($Stthis$Mnform$St.get(), lookupInFormEnvironmentSymbol, name);
    }

    private static Object callMethod(Object object, Object methodName, Object... args) throws Throwable
    {
      return ((Procedure) GetNamedPart.getNamedPart.apply2(object, methodName)).applyN(args);
    }

    /**
     * The value as the type takes it: a number, a text, a list from any collection, or a boolean
     * as it is.
     */
    private static Object coerce(Object value, Object type)
    {
      switch (type.toString())
      {
        case "number":
          // A text that does not read as a number throws NumberFormatException here, while the
          // Scheme runtime's coercion gives its non-coercible value.
          return (value instanceof Number) ? value : DFloNum.make(Double.parseDouble(value.toString()));
        case "text":
          return value.toString();
        case "list":
          return (value instanceof Collection) ? LList.makeList(((Collection<?>) value).toArray(), 0) : value;
        default:
          return value;
      }
    }

    private static void marker(String name, String value)
    {
      Location marker = Location.make(SimpleSymbol.valueOf(name));
      marker.set(value);
      ThreadLocation.getInstance(SimpleSymbol.valueOf(name), null).set(marker);
    }
  }
