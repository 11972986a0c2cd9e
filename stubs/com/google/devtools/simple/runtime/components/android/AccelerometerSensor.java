// Stands in for the component runtime's AccelerometerSensor: a non-visible component that Screen1 only builds.
package com.google.devtools.simple.runtime.components.android;

import com.google.devtools.simple.runtime.components.Component;

public class AccelerometerSensor implements Component
  {
    /**
     * Reads no sensor, unlike the runtime's AccelerometerSensor.
     */
    public AccelerometerSensor(ComponentContainer container)
    {
    }
  }
