// Stands in for Kawa's gnu.math.IntNum: an exact integer.
package gnu.math;

public class IntNum extends RealNum
  {
    /**
     * Holds a long, so unlike Kawa's arbitrary-precision IntNum it cannot hold an integer outside
     * the long range.
     */
    private final long value;

    private IntNum(long value)
    {
      this.value = value;
    }

    public static IntNum make(long value)
    {
      return new IntNum(value);
    }

    @Override
    public long longValue()
    {
      return value;
    }

    @Override
    public double doubleValue()
    {
      return value;
    }

    @Override
    public String toString()
    {
      return Long.toString(value);
    }
  }
