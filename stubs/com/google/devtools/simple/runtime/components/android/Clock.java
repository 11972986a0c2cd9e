// Stands in for the component runtime's Clock: a non-visible component that Screen1 only builds.
package com.google.devtools.simple.runtime.components.android;

import com.google.devtools.simple.runtime.components.Component;

public class Clock implements Component
  {
    /**
     * Starts no timer, unlike the runtime's Clock.
     */
    public Clock(ComponentContainer container)
    {
    }
  }
