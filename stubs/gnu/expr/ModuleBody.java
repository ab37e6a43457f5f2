/*
 * Each matchN here returns NO_MATCH_WRONG_NUMBER_OF_ARGS and each applyN throws
 * UnsupportedOperationException with the method's name, unless a subclass overrides it.
 */
package gnu.expr;

import gnu.mapping.CallContext;

/** Stand-in for Kawa's gnu.expr.ModuleBody: what a frame's super calls reach; nothing matches here. */
public class ModuleBody
{
  public static final int NO_MATCH_WRONG_NUMBER_OF_ARGS = 0xfff10000;
  
  public int match0(ModuleMethod method, CallContext context)
  {
    return NO_MATCH_WRONG_NUMBER_OF_ARGS;
  }
  
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    return NO_MATCH_WRONG_NUMBER_OF_ARGS;
  }
  
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    return NO_MATCH_WRONG_NUMBER_OF_ARGS;
  }
  
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return NO_MATCH_WRONG_NUMBER_OF_ARGS;
  }
  
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    throw new UnsupportedOperationException(method.name);
  }
  
  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    throw new UnsupportedOperationException(method.name);
  }
  
  public Object apply2(ModuleMethod method, Object value1, Object value2)
    throws Throwable
  {
    throw new UnsupportedOperationException(method.name);
  }
  
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
    throws Throwable
  {
    throw new UnsupportedOperationException(method.name);
  }
}
