/*
 * ListView of comma-split items; taps dispatch AfterSelecting with a 1-based index; Open/Close
 * toggle visibility.
 */
package com.google.appinventor.components.runtime;

import android.widget.ArrayAdapter;
import android.widget.ListView;

/** Stands in for the Sidebar extension of MIT App Inventor: a list of items that opens and closes. */
public class Sidebar extends AndroidViewComponent
{
  public final ArrayAdapter<String> items;
  
  public Sidebar(Form form)
  {
    super(form, new ListView(form));
    this.items = new ArrayAdapter<>(form, android.R.layout.simple_list_item_1);
    ListView list = (ListView)this.view;
    list.setAdapter(this.items);
    list.setOnItemClickListener((parent, view, position, id) -> AfterSelecting(position + 1, this.items.getItem(position)));
  }
  
  public void Items(Object items)
  {
    this.items.clear();
    this.items.addAll(String.valueOf(items).split(","));
  }
  
  public void Open()
  {
    Visible(true);
  }
  
  public void Close()
  {
    Visible(false);
  }
  
  public void AfterSelecting(int index, String item)
  {
    EventDispatcher.dispatchEvent(this, "AfterSelecting", index, item);
  }
}
