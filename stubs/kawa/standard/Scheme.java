// Stands in for Kawa's kawa.standard.Scheme: the Scheme language, with apply and the application of a procedure.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

public class Scheme extends Language
  {
    private static final Scheme instance = new Scheme();

    /**
     * (apply procedure list): applies the procedure to the items of the list.
     */
    public static final Procedure apply = new Procedure()
      {
        @Override
        public Object applyN(Object[] args) throws Throwable
        {
          // Only the procedure and one list are used, unlike Scheme's apply, which also takes
          // single arguments before the final list.
          return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
        }
      };

    /**
     * Applies its first argument to the rest.
     */
    public static final Procedure applyToArgs = new Procedure()
      {
        @Override
        public Object applyN(Object[] args) throws Throwable
        {
          return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
      };

    public static Scheme getInstance()
    {
      return instance;
    }
  }
