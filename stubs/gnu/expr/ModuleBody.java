// Stands in for Kawa's gnu.expr.ModuleBody: a compiled module's frame, which runs the ModuleMethods made on it.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody
  {
    /**
     * Runs the member that the method's selector names, with the arguments that its arity allows.
     */
    public abstract Object applyN(ModuleMethod method, Object[] args) throws Throwable;

    /**
     * Puts back the consumer that a module body replaced, and rethrows what the body threw.
     */
    public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved)
    {
      ctx.consumer = saved;
      if (thrown != null)
      {
        // Checked throwables leave unwrapped here; Kawa wraps them in a WrappedException.
        throw ModuleBody.<RuntimeException>rethrow(thrown);
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }
