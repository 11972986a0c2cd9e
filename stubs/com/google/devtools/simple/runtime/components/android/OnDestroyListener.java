// Stands in for the component runtime's OnDestroyListener: a component that releases what it holds when its form is destroyed.
package com.google.devtools.simple.runtime.components.android;

public interface OnDestroyListener
  {
    void onDestroy();
  }
