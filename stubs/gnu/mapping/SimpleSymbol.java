// Stands in for Kawa's gnu.mapping.SimpleSymbol: symbols interned by name, so one name gives one symbol.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class SimpleSymbol extends Symbol
  {
    private static final Map<String, SimpleSymbol> symbols = new HashMap<>();

    private SimpleSymbol(String name)
    {
      super(name);
    }

    public static synchronized SimpleSymbol valueOf(String name)
    {
      return symbols.computeIfAbsent(name, SimpleSymbol::new);
    }
  }
