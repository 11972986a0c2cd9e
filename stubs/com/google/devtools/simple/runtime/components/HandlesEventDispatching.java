// Stands in for the component runtime's HandlesEventDispatching: a form that events are delegated to.
package com.google.devtools.simple.runtime.components;

public interface HandlesEventDispatching
  {
    /**
     * Handles the event of the component registered under that name, and tells whether it did.
     */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
  }
