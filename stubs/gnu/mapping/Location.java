// Stands in for Kawa's gnu.mapping.Location: a named cell that holds one value.
package gnu.mapping;

public class Location
  {
    final Symbol symbol;
    private Object value;

    Location(Symbol symbol)
    {
      this.symbol = symbol;
    }

    public static Location make(Symbol symbol)
    {
      return new Location(symbol);
    }

    public Object get()
    {
      // An unset cell gives null here; Kawa throws UnboundLocationException.
      return value;
    }

    public void set(Object value)
    {
      this.value = value;
    }
  }
