// Stands in for the component runtime's Component: what a form is built of and what fires events.
package com.google.devtools.simple.runtime.components;

public interface Component
  {
  }
