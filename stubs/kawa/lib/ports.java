// Stands in for Kawa's kawa.lib.ports: display and force-output, on standard output.
package kawa.lib;

import gnu.kawa.functions.Format;

public class ports
  {
    public static void display(Object value)
    {
      // Always writes to System.out, where Kawa writes to the current output port.
      System.out.print(Format.format(Boolean.FALSE, "~A", value));
    }

    public static void forceOutput()
    {
      System.out.flush();
    }
  }
