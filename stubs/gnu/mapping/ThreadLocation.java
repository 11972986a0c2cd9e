// Stands in for Kawa's gnu.mapping.ThreadLocation: the one dynamic location of each symbol.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class ThreadLocation extends Location
  {
    private static final Map<Symbol, ThreadLocation> locations = new HashMap<>();

    private ThreadLocation(Symbol symbol)
    {
      super(symbol);
    }

    /**
     * The property argument is ignored, unlike Kawa, where the symbol and the property together
     * pick the location.
     */
    public static synchronized ThreadLocation getInstance(Symbol symbol, Object property)
    {
      return locations.computeIfAbsent(symbol, ThreadLocation::new);
    }
  }
