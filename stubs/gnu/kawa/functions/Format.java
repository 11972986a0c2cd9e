// Stands in for Kawa's gnu.kawa.functions.Format: Scheme's format, with the ~A directive.
package gnu.kawa.functions;

public class Format
  {
    /**
     * With a #f destination, returns the formatted string. Each ~A inserts the display form of the
     * next argument: #t or #f for a boolean, else the argument's text.
     */
    public static Object format(Object destination, String format, Object... args)
    {
      StringBuilder formatted = new StringBuilder();
      int next = 0;
      for (int i = 0; i < format.length(); i++)
      {
        char c = format.charAt(i);
        // Only ~A is read here; Kawa's other directives, such as ~S, are copied as text.
        if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A')
        {
          Object arg = args[next++];
          formatted.append(arg instanceof Boolean ? ((Boolean) arg ? "#t" : "#f") : String.valueOf(arg));
          i++;
        }
        else
        {
          formatted.append(c);
        }
      }
      return formatted.toString();
    }
  }
