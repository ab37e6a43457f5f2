/*
 * Routes calls on the About form's procedure objects to Java code, choosing the target by the
 * integer selector stored in each ModuleMethod. For a call with N arguments, the matchN method
 * runs first: it checks the argument types that the selector needs, copies the arguments into the
 * CallContext, sets proc and pc, and returns 0, or it returns a negative code naming the bad
 * argument. The applyN method then casts the arguments again, turning a ClassCastException into a
 * WrongType that names the Scheme procedure and the argument position. It then calls either an
 * instance method on $main or a static lambda on About. Selectors not handled here are passed to
 * the ModuleBody superclass.
 */
package com.valrilin.Indian_Trainz_Sim;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One instance serves every selector below, and a selector number keeps its meaning across
 * arities: 4 is lookup-in-form-environment in both apply1 and apply2, with or without a second
 * value.
 */
public class About$frame extends ModuleBody
{
  /**
   * Form instance that receives delegated calls; any selector that calls a $main method needs it
   * non-null, while selectors that go to static About lambdas do not read it.
   */
  About $main;
  
  /**
   * Handles one-argument calls; targets that return nothing yield Values.empty, so the caller
   * always gets an object back.
   */
  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    int selector = method.selector;
    // Selector 1 is onCreate and needs an Android Bundle; a non-Bundle value raises WrongType
    // naming onCreate and argument 1 rather than a bare ClassCastException.
    if (selector == 1)
    {
      Bundle bundle;
      try
      {
        bundle = (Bundle)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, value);
      }
      this.$main.onCreate(bundle);
      return Values.empty;
    }
    if (selector == 2)
    {
      this.$main.androidLogForm(value);
      return Values.empty;
    }
    // The one-argument lookup passes only the symbol; apply2 handles the same selector when a
    // second value is supplied.
    if (selector == 4)
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    if (selector == 6)
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, value);
      }
      // The boolean result is boxed as one of the shared Boolean constants because apply must
      // return an Object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    if (selector == 11)
    {
      this.$main.addToFormDoAfterCreation(value);
      return Values.empty;
    }
    if (selector == 12)
    {
      this.$main.sendError(value);
      return Values.empty;
    }
    if (selector == 13)
    {
      this.$main.processException(value);
      return Values.empty;
    }
    // Selectors 18, 19, 21 and 22 go to static lambdas on About and never read $main.
    if (selector == 18) {
      return About.lambda3(value);
    }
    if (selector == 19) {
      return About.lambda5(value);
    }
    if (selector == 21) {
      return About.lambda6(value);
    }
    if (selector == 22) {
      return About.lambda8(value);
    }
    if (selector == 36) {
      return this.$main.Actionbar1$ItemMenuPopup(value);
    }
    // Any other selector, including one whose target takes a different number of arguments, is
    // left to the superclass.
    return super.apply1(method, value);
  }
  
  /**
   * Decides whether a one-argument call fits a selector before apply1 runs; on success it stores
   * the value in context.value1, the method in context.proc and the argument count 1 in
   * context.pc.
   */
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    switch (method.selector)
    {
    case 1: 
      // -786431 reports a wrong type for the first argument; match4 shows the code rising by one
      // per later position, so the second argument gives -786430.
      if (!(value instanceof Bundle)) {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selectors such as 2 accept any value, so they skip the type test and always match.
    case 2: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 4: 
      if (!(value instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 6: 
      if (!(value instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13: 
      // Selector 13 matches only a Throwable, while apply1 hands the value to processException
      // without casting it.
      if (!(value instanceof Throwable)) {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 18: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 19: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 21: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 22: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 36: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    return super.match1(method, value, context);
  }
  
  /**
   * Handles two-argument calls; where a Symbol is required it is always the first argument, and
   * the second is passed through with no check.
   */
  public Object apply2(ModuleMethod method, Object value1, Object value2)
    throws Throwable
  {
    int selector = method.selector;
    if (selector == 3)
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, value1);
      }
      this.$main.addToFormEnvironment(symbol, value2);
      return Values.empty;
    }
    if (selector == 4)
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
      }
      return this.$main.lookupInFormEnvironment(symbol, value2);
    }
    if (selector == 7)
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, value1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, value2);
      return Values.empty;
    }
    if (selector == 8)
    {
      this.$main.addToEvents(value1, value2);
      return Values.empty;
    }
    if (selector == 10)
    {
      this.$main.addToGlobalVars(value1, value2);
      return Values.empty;
    }
    // Selector 15 returns whatever lookupHandler yields, so the result can be any object.
    if (selector == 15) {
      return this.$main.lookupHandler(value1, value2);
    }
    if (selector == 33) {
      return this.$main.Sidebar1$AfterSelecting(value1, value2);
    }
    return super.apply2(method, value1, value2);
  }
  
  /**
   * Follows the same protocol as match1 but stores both values and sets pc to 2; only the first
   * argument is ever type-checked here.
   */
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    case 3: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 4: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 10: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 15: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 33: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
    return super.match2(method, value1, value2, context);
  }
  
  /**
   * Selector 9 passes all four values to addToComponents unchecked; only selector 14 casts its
   * arguments.
   */
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
    throws Throwable
  {
    int selector = method.selector;
    if (selector == 9)
    {
      this.$main.addToComponents(value1, value2, value3, value4);
      return Values.empty;
    }
    // The dispatchEvent arguments are cast in order, so when several are wrong the first bad one
    // is reported.
    if (selector == 14)
    {
      Component component;
      try
      {
        component = (Component)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, value1);
      }
      String registeredComponentName;
      try
      {
        registeredComponentName = (String)value2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, value2);
      }
      String eventName;
      try
      {
        eventName = (String)value3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, value3);
      }
      Object[] args;
      try
      {
        args = (Object[])value4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, value4);
      }
      // dispatchEvent's boolean is boxed into a Boolean constant for the caller.
      return this.$main.dispatchEvent(component, registeredComponentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    return super.apply4(method, value1, value2, value3, value4);
  }
  
  /**
   * For selector 14, each argument is written into the context as soon as it passes, so a mismatch
   * can leave earlier slots filled while proc and pc stay unset. Example: a Component, a String,
   * an Integer and an array give -786429 for the third argument.
   */
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 14: 
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
    return super.match4(method, value1, value2, value3, value4, context);
  }
  
  /**
   * Handles zero-argument calls: 17 runs $define, 25, 32 and 37 call methods on $main, and the
   * rest return the results of static About lambdas.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    int selector = method.selector;
    if (selector == 16) {
      return About.lambda2();
    }
    if (selector == 17)
    {
      this.$main.$define();
      return Values.empty;
    }
    if (selector == 20) {
      return About.lambda4();
    }
    if (selector == 23) {
      return About.lambda7();
    }
    if (selector == 24) {
      return About.lambda9();
    }
    if (selector == 25) {
      return this.$main.About$Initialize();
    }
    if (selector == 26) {
      return About.lambda10();
    }
    if (selector == 27) {
      return About.lambda11();
    }
    if (selector == 28) {
      return About.lambda12();
    }
    if (selector == 29) {
      return About.lambda13();
    }
    if (selector == 30) {
      return About.lambda14();
    }
    if (selector == 31) {
      return About.lambda15();
    }
    if (selector == 32) {
      return this.$main.AdMob_Banner1$AdLoaded();
    }
    if (selector == 34) {
      return About.lambda16();
    }
    if (selector == 35) {
      return About.lambda17();
    }
    if (selector == 37) {
      return this.$main.Actionbar1$ClickButtonMenu();
    }
    if (selector == 38) {
      return About.lambda18();
    }
    if (selector == 39) {
      return About.lambda19();
    }
    if (selector == 40) {
      return About.lambda20();
    }
    if (selector == 41) {
      return About.lambda21();
    }
    return super.apply0(method);
  }
  
  /**
   * With no arguments to check, every listed selector matches at once, recording only the method
   * and pc 0.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    case 16: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    // A zero-argument call to any other selector is left to the superclass to match or reject.
    return super.match0(method, context);
  }
}
