package com.google.appinventor.components.runtime;

import android.view.View;

/** Stands in for MIT App Inventor's runtime: a component shown as an Android view in its Form. */
public abstract class AndroidViewComponent implements Component
{
  public final View view;
  
  AndroidViewComponent(Form form, View view)
  {
    this.view = view;
    form.layout.addView(view);
  }
  
  public void Visible(Object visible)
  {
    this.view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
  }
}
