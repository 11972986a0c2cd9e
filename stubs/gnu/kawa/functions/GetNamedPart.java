// Stands in for Kawa's gnu.kawa.functions.GetNamedPart: object:name, a procedure that calls the object's named method.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart
  {
    public static final Procedure getNamedPart = new Procedure()
      {
        @Override
        public Object applyN(Object[] args)
        {
          final Object object = args[0];
          final String name = args[1].toString();
          return new Procedure()
            {
              @Override
              public Object applyN(Object[] methodArgs) throws Throwable
              {
                // Only methods are reached here; Kawa's object:name also finds fields.
                return Invoke.invoke(object.getClass(), object, name, methodArgs);
              }
            };
        }
      };
  }
