// Stand-in for the Kawa 1.x ModuleMethod that Codigo$frame was compiled against: Kawa 3.1.1's is
// built on method handles, so this one hands each call to its module's applyN with itself.
package gnu.expr;

import gnu.mapping.Procedure;

/**
 * A procedure known by its number (selector) to the module that runs it.
 */
public class ModuleMethod extends Procedure
{
  public ModuleBody module;
  public int selector;

  /**
   * Kawa's ModuleMethod constructor also takes an argument count; this one takes none.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name)
  {
    this.module = module;
    this.selector = selector;
    setSymbol(name);
  }

  public Object apply0() throws Throwable
  {
    return module.apply0(this);
  }

  public Object apply1(Object arg) throws Throwable
  {
    return module.apply1(this, arg);
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable
  {
    return module.apply2(this, arg1, arg2);
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }
}
