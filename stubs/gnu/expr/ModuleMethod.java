// Stands in for Kawa's gnu.expr.ModuleMethod: a procedure that hands its selector and arguments to its module's frame.
package gnu.expr;

import gnu.mapping.Procedure;

import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure
  {
    public final ModuleBody module;
    public final int selector;
    private final Object name;
    /** The arity, packed as (max << 12) | min. */
    private final int numArgs;
    private final Map<Object, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
    {
      this.module = module;
      this.selector = selector;
      this.name = name;
      this.numArgs = numArgs;
    }

    public void setProperty(Object key, Object value)
    {
      properties.put(key, value);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      // Kawa packs an open maximum as -1, meaning no upper limit, but this check has no such case.
      if (args.length < (numArgs & 0xfff) || args.length > (numArgs >> 12))
      {
        throw new IllegalArgumentException("call to '" + name + "' has " + args.length + " arguments");
      }
      return module.applyN(this, args);
    }
  }
