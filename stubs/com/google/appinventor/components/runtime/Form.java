/*
 * Makes a vertical LinearLayout the content view, runs $define to add components, then dispatches
 * Initialize.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

/** Stands in for MIT App Inventor's runtime Form: a screen, with its components laid out in a column. */
public abstract class Form extends Activity implements Component
{
  LinearLayout layout;
  
  @Override
  public void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    this.layout = new LinearLayout(this);
    this.layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(this.layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }
  
  public abstract void $define();
  
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args)
  {
    return false;
  }
  
  public void Title(Object title)
  {
    setTitle(String.valueOf(title));
  }
  
  public void openAnotherScreen(Object screenName)
  {
    startActivity(new Intent().setClassName(this, getPackageName() + "." + screenName));
  }
}
