// Stands in for Kawa's gnu.lists.LList: a Scheme list, either Empty or a chain of Pairs.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Kawa's LList is a java.util.List, but this one is no Collection, so an instanceof Collection
 * test is false for it.
 */
public class LList
  {
    public static final LList Empty = new LList();

    LList()
    {
    }

    public static LList makeList(Object[] values, int offset)
    {
      LList list = Empty;
      for (int i = values.length - 1; i >= offset; i--)
      {
        list = new Pair(values[i], list);
      }
      return list;
    }

    public static Pair list2(Object first, Object second)
    {
      return new Pair(first, new Pair(second, Empty));
    }

    public static Pair list4(Object first, Object second, Object third, Object fourth)
    {
      return new Pair(first, new Pair(second, list2(third, fourth)));
    }

    /**
     * Reverses the list by turning each pair's cdr back, and returns its new head.
     */
    public static LList reverseInPlace(Object list)
    {
      LList reversed = Empty;
      while (list != Empty)
      {
        Pair pair = (Pair) list;
        list = pair.cdr;
        pair.cdr = reversed;
        reversed = pair;
      }
      return reversed;
    }

    public Object[] toArray()
    {
      List<Object> items = new ArrayList<>();
      for (Object rest = this; rest != Empty; rest = ((Pair) rest).cdr)
      {
        items.add(((Pair) rest).car);
      }
      return items.toArray();
    }
  }
