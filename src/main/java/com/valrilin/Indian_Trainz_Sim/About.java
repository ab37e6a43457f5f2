/*
 * Builds the About screen and routes its events. $define binds each name in NAMES to a
 * ModuleMethod on the shared $frame and binds the screen itself under About. It then runs pieces
 * that first record components, the Screens global, after-creation thunks and event names in the
 * lists below, and then act on those lists in a fixed order. Steps reach each other by name
 * through the form environment, so nothing can be called by name before $define has bound it.
 * Events come back through dispatchEvent, which finds the handler named component$event; a failure
 * there or in $define is logged and shown as a toast.
 */
package com.valrilin.Indian_Trainz_Sim;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Actionbar;
import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Sidebar;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The About screen, whose procedures About$frame routes by selector. */
public class About extends Form
{
  /** Scheme names of the procedures, indexed by their selector in About$frame. */
  static final String[] NAMES = { null, "onCreate", "android-log-form", "add-to-form-environment",
    "lookup-in-form-environment", null, "is-bound-in-form-environment", "add-to-global-var-environment",
    "add-to-events", "add-to-components", "add-to-global-vars", "add-to-form-do-after-creation",
    "send-error", "process-exception", "dispatchEvent", "lookup-handler", "lambda2", "$define",
    "lambda3", "lambda5", "lambda4", "lambda6", "lambda8", "lambda7", "lambda9", "About$Initialize",
    "lambda10", "lambda11", "lambda12", "lambda13", "lambda14", "lambda15", "AdMob_Banner1$AdLoaded",
    "Sidebar1$AfterSelecting", "lambda16", "lambda17", "Actionbar1$ItemMenuPopup",
    "Actionbar1$ClickButtonMenu", "lambda18", "lambda19", "lambda20", "lambda21" };
  
  /**
   * Key of the one global variable: lambda13 records it, lambda5 stores its value and lambda21
   * reads it back from globalVarEnvironment.
   */
  static final Symbol Screens = Symbol.valueOf("Screens");
  
  /** The screen that the static lambdas act on. */
  static About form;
  
  /**
   * One frame per screen; every ModuleMethod built in $define points at it, and the methods differ
   * only by their selector.
   */
  final About$frame $frame = new About$frame();
  
  {
    // Runs before any constructor body, so the frame already holds this screen as $main when
    // $define builds procedures on it.
    this.$frame.$main = this;
  }
  
  /**
   * Keys are Symbols, so a String with the same text is a different key. Procedures, components
   * and the screen go in formEnvironment; globals go only in globalVarEnvironment, so a global
   * never shows up in a form lookup.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  /**
   * Records queued by lambda10 to lambda15 and walked in the same order by lambda2, lambda4,
   * lambda7 and lambda9: components hold {container, type, name, initialiser}, globalVars hold
   * {name, initialiser}, events hold {component, event}, and formDoAfterCreation holds bare
   * thunks. Nothing here clears them, so another $define on the same screen appends to them.
   */
  final List<Object> components = new ArrayList<>(), globalVars = new ArrayList<>(), events = new ArrayList<>(), formDoAfterCreation = new ArrayList<>();
  
  /**
   * Public and named exactly as the component names, because lambda3 sets them through getField,
   * which finds only public fields.
   */
  public Actionbar Actionbar1;
  public Sidebar Sidebar1;
  public AdMobBanner AdMob_Banner1;
  
  /** Binds the procedures and the screen, then runs the pieces that record and carry out its parts. */
  public void $define()
  {
    // Set first, since the static lambdas and forEach reach the screen only through this field.
    form = this;
    // A name's selector is its index in NAMES, so moving or inserting an entry changes the
    // selector of every later name; the null slots 0 and 5 get no binding. For example,
    // Sidebar1$AfterSelecting sits at index 33.
    for (int selector = 1; selector < NAMES.length; selector++) {
      if (NAMES[selector] != null) {
        addToFormEnvironment(Symbol.valueOf(NAMES[selector]), new ModuleMethod(this.$frame, selector, NAMES[selector]));
      }
    }
    // Lets lambda3 find the container of components recorded under About, and lets dispatchEvent
    // accept the screen's own Initialize event, whose component name is About.
    addToFormEnvironment(Symbol.valueOf("About"), this);
    try
    {
      // Recording comes first; after that the order matters. lambda7's thunks use the components
      // made by lambda2 and the Screens value set by lambda4, and lambda9 registers events only
      // after all of that, so no handler is reached before its components and globals exist.
      for (String piece : new String[] { "lambda10", "lambda11", "lambda12", "lambda13", "lambda14", "lambda15", "lambda2", "lambda4", "lambda7", "lambda9" }) {
        call(piece);
      }
    }
    catch (Throwable e)
    {
      // The first failing piece stops the rest, so a failure while creating components also skips
      // the globals, the after-creation work and event registration.
      processException(e);
    }
  }
  
  Object procedure(String name)
  {
    return lookupInFormEnvironment(Symbol.valueOf(name));
  }
  
  Object call(String name, Object... args)
    throws Throwable
  {
    // An unbound name yields Boolean.FALSE, and the cast then throws ClassCastException.
    return ((ModuleMethod)procedure(name)).applyN(args);
  }
  
  static Object forEach(List<Object> entries, String step)
    throws Throwable
  {
    for (Object entry : entries) {
      form.call(step, entry);
    }
    return Values.empty;
  }
  
  public void addToFormEnvironment(Symbol name, Object value)
  {
    this.formEnvironment.put(name, value);
  }
  
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // Uses containsKey rather than a null check, so a name bound to null gives null rather than
    // the default.
    return this.formEnvironment.containsKey(name) ? this.formEnvironment.get(name) : defaultValue;
  }
  
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.formEnvironment.containsKey(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    this.globalVarEnvironment.put(name, value);
  }
  
  public void addToEvents(Object componentName, Object eventName)
  {
    this.events.add(new Object[] { componentName, eventName });
  }
  
  public void addToComponents(Object containerName, Object type, Object componentName, Object init)
  {
    this.components.add(new Object[] { containerName, type, componentName, init });
  }
  
  public void addToGlobalVars(Object name, Object init)
  {
    this.globalVars.add(new Object[] { name, init });
  }
  
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.formDoAfterCreation.add(thunk);
  }
  
  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Builds the Symbol component$event; for example, Sidebar1 and AfterSelecting give
    // Sidebar1$AfterSelecting, which $define bound to selector 33.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }
  
  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args)
  {
    Object handler = lookupHandler(registeredComponentName, eventName);
    // The dispatcher offers every registration for this event name, so this check refuses a
    // component that is not the one bound under the registered name. An event with no handler
    // finds Boolean.FALSE and is refused as well.
    if (lookupInFormEnvironment(Symbol.valueOf(registeredComponentName)) != component || !(handler instanceof ModuleMethod)) {
      return false;
    }
    try
    {
      ((ModuleMethod)handler).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      processException(e);
      return false;
    }
  }
  
  public void processException(Object exception)
  {
    // The argument must be a Throwable; a null message reaches the toast as the text null.
    sendError(((Throwable)exception).getMessage());
  }
  
  public void sendError(Object message)
  {
    // The same text is logged under the tag About and shown as a long toast.
    androidLogForm(message);
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
  }
  
  public void androidLogForm(Object message)
  {
    Log.i("About", String.valueOf(message));
  }
  
  public Object About$Initialize()
  {
    // The banner stays hidden by lambda18 until AdLoaded shows it.
    this.AdMob_Banner1.LoadAd();
    return Values.empty;
  }
  
  public Object AdMob_Banner1$AdLoaded()
  {
    this.AdMob_Banner1.Visible(true);
    return Values.empty;
  }
  
  public Object Sidebar1$AfterSelecting(Object index, Object item)
  {
    // Closes the side bar before switching. The chosen item's text, such as Screen1, is the screen
    // to open, and the index is not used.
    this.Sidebar1.Close();
    openAnotherScreen(item);
    return Values.empty;
  }
  
  public Object Actionbar1$ItemMenuPopup(Object item)
  {
    openAnotherScreen(item);
    return Values.empty;
  }
  
  public Object Actionbar1$ClickButtonMenu()
  {
    this.Sidebar1.Open();
    return Values.empty;
  }
  
  /** Creates and binds each component. */
  static Object lambda2()
    throws Throwable
  {
    return forEach(form.components, "lambda3");
  }
  
  /** Creates a component in its container, binds it under its name and runs its initialiser. */
  static Object lambda3(Object entry)
    throws Throwable
  {
    Object[] component = (Object[])entry;
    // The container Symbol is looked up now, so About resolves to this screen. The type needs a
    // public constructor that takes exactly a Form.
    Object created = ((Class<?>)component[1]).getConstructor(Form.class).newInstance(form.lookupInFormEnvironment((Symbol)component[0]));
    // Binding under the name is what lets dispatchEvent accept this object as an event's source.
    form.call("add-to-form-environment", component[2], created);
    About.class.getField(component[2].toString()).set(form, created);
    // The initialiser runs after the field is set, since initialisers such as lambda17 reach the
    // component through that field.
    return ((ModuleMethod)component[3]).applyN();
  }
  
  /** Sets each global variable. */
  static Object lambda4()
    throws Throwable
  {
    return forEach(form.globalVars, "lambda5");
  }
  
  static Object lambda5(Object entry)
    throws Throwable
  {
    Object[] variable = (Object[])entry;
    // The initialiser runs now and its result is stored; for example, Screens gets Screen1,About
    // from lambda19.
    return form.call("add-to-global-var-environment", variable[0], ((ModuleMethod)variable[1]).applyN());
  }
  
  static Object lambda6(Object thunk)
    throws Throwable
  {
    return ((ModuleMethod)thunk).applyN();
  }
  
  /** Runs the after-creation work. */
  static Object lambda7()
    throws Throwable
  {
    return forEach(form.formDoAfterCreation, "lambda6");
  }
  
  static Object lambda8(Object entry)
  {
    Object[] event = (Object[])entry;
    // Symbols become their plain names here, for example Sidebar1 and AfterSelecting.
    EventDispatcher.registerEventForDelegation(form, event[0].toString(), event[1].toString());
    return Values.empty;
  }
  
  /** Registers the events for delegation. */
  static Object lambda9()
    throws Throwable
  {
    return forEach(form.events, "lambda8");
  }
  
  /** Records the components with their initialisers. */
  static Object lambda10()
    throws Throwable
  {
    // Records are kept in the order Actionbar1, Sidebar1, AdMob_Banner1, which is the order
    // lambda2 creates them in.
    return form.call("add-to-components", Symbol.valueOf("About"), Actionbar.class, Symbol.valueOf("Actionbar1"), form.procedure("lambda16"));
  }
  
  static Object lambda11()
    throws Throwable
  {
    return form.call("add-to-components", Symbol.valueOf("About"), Sidebar.class, Symbol.valueOf("Sidebar1"), form.procedure("lambda17"));
  }
  
  static Object lambda12()
    throws Throwable
  {
    return form.call("add-to-components", Symbol.valueOf("About"), AdMobBanner.class, Symbol.valueOf("AdMob_Banner1"), form.procedure("lambda18"));
  }
  
  static Object lambda13()
    throws Throwable
  {
    return form.call("add-to-global-vars", Screens, form.procedure("lambda19"));
  }
  
  static Object lambda14()
    throws Throwable
  {
    // Title first, then the menus; both run only after every component and global exists.
    form.call("add-to-form-do-after-creation", form.procedure("lambda20"));
    return form.call("add-to-form-do-after-creation", form.procedure("lambda21"));
  }
  
  /** Records the events that the handlers above take. */
  static Object lambda15()
    throws Throwable
  {
    for (String handler : new String[] { "About$Initialize", "AdMob_Banner1$AdLoaded", "Sidebar1$AfterSelecting", "Actionbar1$ItemMenuPopup", "Actionbar1$ClickButtonMenu" }) {
      // split takes a regex, so the dollar sign is escaped; About$Initialize gives About and
      // Initialize.
      String[] names = handler.split("\\$");
      form.call("add-to-events", Symbol.valueOf(names[0]), Symbol.valueOf(names[1]));
    }
    return Values.empty;
  }
  
  static Object lambda16()
  {
    form.Actionbar1.Title("Indian Trainz Sim");
    return Values.empty;
  }
  
  /** The side bar is closed until the menu button opens it. */
  static Object lambda17()
  {
    form.Sidebar1.Close();
    return Values.empty;
  }
  
  /** The banner is hidden until an ad loads. */
  static Object lambda18()
  {
    form.AdMob_Banner1.Visible(false);
    return Values.empty;
  }
  
  /** The global Screens: what the side bar and the popup menu open. */
  static Object lambda19()
  {
    return "Screen1,About";
  }
  
  static Object lambda20()
  {
    form.Title("About");
    return Values.empty;
  }
  
  static Object lambda21()
  {
    // Reads the value that lambda4 stored, which is why lambda7 must run after lambda4.
    form.Sidebar1.Items(form.globalVarEnvironment.get(Screens));
    form.Actionbar1.PopupItems(form.globalVarEnvironment.get(Screens));
    return Values.empty;
  }
}
