/*
 * Lays out a Menu button, a title and a More button whose PopupMenu lists comma-split items;
 * clicks dispatch ClickButtonMenu or ItemMenuPopup with the item's title.
 */
package com.google.appinventor.components.runtime;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/** Stands in for the Actionbar extension of MIT App Inventor: a menu button, a title and a popup menu. */
public class Actionbar extends AndroidViewComponent
{
  public final TextView title;
  public final PopupMenu popup;
  
  public Actionbar(Form form)
  {
    super(form, new LinearLayout(form));
    Button menu = new Button(form);
    menu.setText("Menu");
    menu.setOnClickListener(view -> ClickButtonMenu());
    this.title = new TextView(form);
    Button more = new Button(form);
    more.setText("More");
    this.popup = new PopupMenu(form, more);
    this.popup.setOnMenuItemClickListener(item -> {
      ItemMenuPopup(item.getTitle().toString());
      return true;
    });
    more.setOnClickListener(view -> this.popup.show());
    LinearLayout bar = (LinearLayout)this.view;
    bar.addView(menu);
    bar.addView(this.title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    bar.addView(more);
  }
  
  public void Title(Object text)
  {
    this.title.setText(String.valueOf(text));
  }
  
  public void PopupItems(Object items)
  {
    this.popup.getMenu().clear();
    for (String item : String.valueOf(items).split(",")) {
      this.popup.getMenu().add(item);
    }
  }
  
  public void ClickButtonMenu()
  {
    EventDispatcher.dispatchEvent(this, "ClickButtonMenu");
  }
  
  public void ItemMenuPopup(String item)
  {
    EventDispatcher.dispatchEvent(this, "ItemMenuPopup", item);
  }
}
