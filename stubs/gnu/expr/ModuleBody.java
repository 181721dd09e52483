// Stand-in for the Kawa 1.x ModuleBody that Codigo$frame was compiled against: Kawa 3.1.1's has no
// applyN or matchN taking a ModuleMethod. This one answers the selectors that a module leaves to it.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.MethodProc;

/**
 * The base of a module's dispatcher: a selector that the module does not list is refused here.
 */
public abstract class ModuleBody
{
  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw refuse(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    throw refuse(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw refuse(method, 2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw refuse(method, 4);
  }

  /**
   * The error for a call of method with count arguments that its module does not list.
   */
  static IllegalArgumentException refuse(ModuleMethod method, int count)
  {
    // Kawa's ModuleBody reports a wrong argument count with WrongArguments rather than
    // IllegalArgumentException.
    return new IllegalArgumentException(method.getName() + " takes no call with " + count + " arguments");
  }

  /**
   * Returns NO_MATCH, as the other matchN do: a selector that the module does not list matches no
   * call.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    return MethodProc.NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    return MethodProc.NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return MethodProc.NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    return MethodProc.NO_MATCH;
  }
}
