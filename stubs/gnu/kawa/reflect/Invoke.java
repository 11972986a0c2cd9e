// Stands in for Kawa's gnu.kawa.reflect.Invoke: making objects and calling methods by name, through reflection.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public class Invoke
  {
    /**
     * (make class-name arg ...): builds the named class through the public constructor that takes the arguments.
     */
    public static final Procedure make = new Procedure()
      {
        @Override
        public Object applyN(Object[] args) throws Throwable
        {
          Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
          // The first constructor that fits wins, in getConstructors order, which is unspecified;
          // Kawa picks the most specific one.
          for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors())
          {
            Object[] converted = convert(constructor.getParameterTypes(), constructorArgs);
            if (converted != null)
            {
              try
              {
                return constructor.newInstance(converted);
              }
              catch (InvocationTargetException exception)
              {
                throw exception.getCause();
              }
            }
          }
          throw new NoSuchMethodException("no constructor of " + args[0] + " takes these arguments");
        }
      };

    /**
     * (invoke-static class name arg ...): calls the named static method.
     */
    public static final Procedure invokeStatic = new Procedure()
      {
        @Override
        public Object applyN(Object[] args) throws Throwable
        {
          return invoke((Class<?>) args[0], null, args[1].toString(), Arrays.copyOfRange(args, 2, args.length));
        }
      };

    /**
     * Calls the public method of that name whose parameters take the arguments, a static one when
     * the target is null. Numbers are converted to the parameter types.
     */
    public static Object invoke(Class<?> type, Object target, String name, Object[] args) throws Throwable
    {
      // The first fitting method in getMethods order wins here, and the JVM leaves that order
      // unspecified; Kawa picks the most specific applicable method.
      for (Method method : type.getMethods())
      {
        Object[] converted = (method.getName().equals(name) && Modifier.isStatic(method.getModifiers()) == (target == null))
                ? convert(method.getParameterTypes(), args) : null;
        if (converted != null)
        {
          try
          {
            return method.invoke(target, converted);
          }
          catch (InvocationTargetException exception)
          {
            throw exception.getCause();
          }
        }
      }
      throw new NoSuchMethodException(type.getName() + "." + name + " takes no " + args.length + " such arguments");
    }

    /**
     * The arguments as the parameter types take them, or null when one does not fit.
     */
    static Object[] convert(Class<?>[] types, Object[] args)
    {
      if (types.length != args.length)
      {
        return null;
      }
      Object[] converted = new Object[args.length];
      for (int i = 0; i < args.length; i++)
      {
        Object arg = args[i];
        if (arg instanceof Number && types[i].isPrimitive())
        {
          Number number = (Number) arg;
          switch (types[i].getName())
          {
            case "int":
              arg = number.intValue();
              break;
            case "long":
              arg = number.longValue();
              break;
            case "float":
              arg = number.floatValue();
              break;
            case "double":
              arg = number.doubleValue();
              break;
          }
        }
        if ((arg == null) ? types[i].isPrimitive() : !MethodType.methodType(types[i]).wrap().returnType().isInstance(arg))
        {
          return null;
        }
        converted[i] = arg;
      }
      return converted;
    }
  }
