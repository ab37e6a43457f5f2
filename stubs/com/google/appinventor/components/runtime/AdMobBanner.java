package com.google.appinventor.components.runtime;

import android.widget.TextView;

/** Stands in for App Inventor's AdMob banner: a plain view, whose LoadAd reports AdLoaded with no network. */
public class AdMobBanner extends AndroidViewComponent
{
  public AdMobBanner(Form form)
  {
    super(form, new TextView(form));
    ((TextView)this.view).setText("Ad");
  }
  
  public void LoadAd()
  {
    AdLoaded();
  }
  
  public void AdLoaded()
  {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}
