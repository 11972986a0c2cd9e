// Stands in for the component runtime's ComponentContainer: a form or arrangement that holds components' views.
package com.google.devtools.simple.runtime.components.android;

public interface ComponentContainer
  {
    Form $form();

    /**
     * Takes the view of a component that is built in this container.
     */
    void $add(AndroidViewComponent component);

    /**
     * Puts a child whose Row or Column has changed in its place; only a table places by them.
     */
    default void $place(AndroidViewComponent component)
    {
    }
  }
