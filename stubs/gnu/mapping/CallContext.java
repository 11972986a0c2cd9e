// Stands in for Kawa's gnu.mapping.CallContext: each thread's context, with the consumer that results go to.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext
  {
    private static final ThreadLocal<CallContext> contexts = ThreadLocal.withInitial(CallContext::new);
    public Consumer consumer = VoidConsumer.instance;

    public static CallContext getInstance()
    {
      return contexts.get();
    }
  }
