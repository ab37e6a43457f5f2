package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

/** Stands in for MIT App Inventor's runtime: events fired by components go to the screens that registered them. */
public final class EventDispatcher
{
  private static final List<Object[]> registrations = new ArrayList<>();
  
  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registrations.add(new Object[] { form, componentName, eventName });
  }
  
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (Object[] registration : new ArrayList<>(registrations)) {
      // Tries every registered Form, unlike App Inventor, which asks only the component's form.
      if (registration[2].equals(eventName)) {
        handled |= ((Form)registration[0]).dispatchEvent(component, (String)registration[1], eventName, args);
      }
    }
    return handled;
  }
}
