/*
 * applyN calls matchN by argument count; a nonzero match throws WrongType, low 16 bits naming the
 * position; else context.pc picks applyN.
 */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a ModuleBody, known by its selector.
 * A call asks the module's matchN, then runs its applyN on what match stored.
 */
public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final String name;
  
  public ModuleMethod(ModuleBody module, int selector, String name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }
  
  public Object applyN(Object... args)
    throws Throwable
  {
    CallContext context = new CallContext();
    int count = args.length;
    int match = count == 0 ? this.module.match0(this, context)
      : count == 1 ? this.module.match1(this, args[0], context)
      : count == 2 ? this.module.match2(this, args[0], args[1], context)
      : count == 4 ? this.module.match4(this, args[0], args[1], args[2], args[3], context)
      : ModuleBody.NO_MATCH_WRONG_NUMBER_OF_ARGS;
    int position = match & 0xffff;
    if (match != 0) {
      throw new WrongType(null, this.name, position, position == 0 ? count + " arguments" : args[position - 1]);
    }
    switch (context.pc)
    {
    case 0: 
      return this.module.apply0(this);
    case 1: 
      return this.module.apply1(this, context.value1);
    case 2: 
      return this.module.apply2(this, context.value1, context.value2);
    }
    return this.module.apply4(this, context.value1, context.value2, context.value3, context.value4);
  }
  
  public String toString()
  {
    return this.name;
  }
}
