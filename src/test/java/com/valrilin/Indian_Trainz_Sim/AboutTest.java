/*
 * Checks the About screen end to end under Robolectric. Each test gets a fresh screen built
 * through onCreate, drives its views by clicks and listener calls, and checks the titles,
 * visibility and the screen that was started. The later tests call the form procedures by name and
 * check lookups, dispatch refusals and error reporting.
 */
package com.valrilin.Indian_Trainz_Sim;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The About screen's jobs, as a user starts and taps it, and the form procedures they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest
{
  /**
   * setup runs onCreate, so $define and the Initialize event have already run. JUnit makes a new
   * instance, and therefore a new screen, for each test.
   */
  private final About about = Robolectric.buildActivity(About.class).setup().get();
  private final Symbol speed = Symbol.valueOf("Speed");
  
  private View actionbarButton(int index)
  {
    // Children are in the order Actionbar adds them: 0 is the menu button, 1 the title and 2 the
    // More button.
    return ((ViewGroup)about.Actionbar1.view).getChildAt(index);
  }
  
  private String started()
  {
    return shadowOf(about).getNextStartedActivity().getComponent().getClassName();
  }
  
  @Test
  public void startLaysOutTheScreenAndShowsTheLoadedAd()
  {
    // Actionbar1, Sidebar1 and the banner, in the order they were created.
    assertEquals(3, ((ViewGroup)about.Actionbar1.view.getParent()).getChildCount());
    assertEquals("About", about.getTitle());
    assertEquals("Indian Trainz Sim", about.Actionbar1.title.getText().toString());
    // Visible because Initialize loads the ad and AdLoaded then shows the banner that creation had
    // hidden.
    assertEquals(View.VISIBLE, about.AdMob_Banner1.view.getVisibility());
    assertEquals(View.GONE, about.Sidebar1.view.getVisibility());
  }
  
  @Test
  public void menuButtonOpensTheSideBar() throws Throwable
  {
    // Rebuilds the screen through the bound onCreate procedure; the click must still reach the
    // handler for the newly bound Actionbar1.
    about.call("onCreate", new Bundle());
    actionbarButton(0).performClick();
    assertEquals(View.VISIBLE, about.Sidebar1.view.getVisibility());
  }
  
  @Test
  public void sideBarChoiceClosesItAndOpensTheScreen()
  {
    about.Sidebar1.Open();
    ((ListView)about.Sidebar1.view).performItemClick(null, 0, 0);
    assertEquals(View.GONE, about.Sidebar1.view.getVisibility());
    assertEquals("com.valrilin.Indian_Trainz_Sim.Screen1", started());
  }
  
  @Test
  public void popupChoiceOpensTheScreen()
  {
    actionbarButton(2).performClick();
    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    // Item 1 is About, so About starts itself again.
    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(1));
    assertEquals("com.valrilin.Indian_Trainz_Sim.About", started());
  }
  
  @Test
  public void formEnvironmentBindsLooksUpAndKeepsGlobalsApart() throws Throwable
  {
    assertEquals(false, about.call("lookup-in-form-environment", speed));
    about.call("add-to-global-var-environment", speed, 80);
    // A global binding leaves the form environment untouched.
    assertEquals(false, about.call("is-bound-in-form-environment", speed));
    assertEquals(5, about.call("lookup-in-form-environment", speed, 5));
    about.call("add-to-form-environment", speed, 60);
    assertEquals(60, about.call("lookup-in-form-environment", speed, 5));
    assertEquals(true, about.call("is-bound-in-form-environment", speed));
    assertEquals(80, about.globalVarEnvironment.get(speed));
    assertSame(about.procedure("Sidebar1$AfterSelecting"), about.call("lookup-handler", "Sidebar1", "AfterSelecting"));
  }
  
  @Test
  public void dispatchEventRunsOnlyTheHandlerOfTheBoundComponent() throws Throwable
  {
    assertFalse(about.dispatchEvent(about.Sidebar1, "Actionbar1", "ClickButtonMenu", new Object[0]));
    // No Actionbar1$Click handler is bound, so the lookup gives false and the event is refused.
    assertFalse(about.dispatchEvent(about.Actionbar1, "Actionbar1", "Click", new Object[0]));
    assertEquals(View.GONE, about.Sidebar1.view.getVisibility());
    assertEquals(true, about.call("dispatchEvent", about.Actionbar1, "Actionbar1", "ClickButtonMenu", new Object[0]));
    assertEquals(View.VISIBLE, about.Sidebar1.view.getVisibility());
  }
  
  @Test
  public void handlerErrorIsShownAndLogged() throws Throwable
  {
    // One argument to a handler that takes none makes the call throw; the error is reported and
    // the event counts as unhandled.
    assertFalse(about.dispatchEvent(about.Actionbar1, "Actionbar1", "ClickButtonMenu", new Object[] { 1 }));
    String message = ShadowToast.getTextOfLatestToast();
    assertTrue(message, message.contains("Actionbar1$ClickButtonMenu"));
    assertEquals(message, ShadowLog.getLogsForTag("About").get(0).msg);
    about.call("process-exception", new Exception("Speed"));
    assertEquals("Speed", ShadowToast.getTextOfLatestToast());
  }
  
  @Test
  public void lookupRefusesANameThatIsNotASymbol() throws Throwable
  {
    ModuleMethod lookup = (ModuleMethod)about.procedure("lookup-in-form-environment");
    // Route 0 goes through applyN and its match step, while route 1 calls the frame's apply1
    // directly; both must refuse a String name.
    for (int route = 0; route < 2; route++) {
      try
      {
        fail("" + (route == 0 ? lookup.applyN("Speed") : about.$frame.apply1(lookup, "Speed")));
      }
      catch (WrongType e)
      {
        assertTrue(e.getMessage(), e.getMessage().matches("Argument 1 .* to lookup-in-form-environment .*"));
      }
    }
  }
}
