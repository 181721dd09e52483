/*
 * Routes gnu.expr procedure calls to a Codigo form instance held in $main, or to static Codigo
 * methods, chosen by the ModuleMethod's integer selector and by how many arguments the call has.
 * For each arity, a matchN method checks the argument types for a selector and stores the method
 * and arguments in the CallContext. The matching applyN method then casts the arguments and makes
 * the call. $main must be set before any selector that reads it is applied. Selectors not listed
 * in a switch are passed to ModuleBody.
 */
package valvadex.ai_talimc09.Morse;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.MethodProc;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Codigo$frame extends ModuleBody
{
  /**
   * Form instance that receives every instance-method call below; while it is null those selectors
   * throw NullPointerException, but the selectors that call static Codigo methods do not read it.
   */
  Codigo $main;

  /**
   * Selectors 1, 10 and 11 make a call for its effect and return Values.empty, 3 returns the
   * looked-up value, and 5 turns the boolean result into Boolean.TRUE or Boolean.FALSE.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, arg);
    case 1:
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol) arg;
      }
      catch (ClassCastException e)
      {
        // A failed cast is rethrown as WrongType carrying the procedure name and argument position
        // 1, so the error reports that name instead of a bare ClassCastException.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol) arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      if (this.$main.isBoundInFormEnvironment(symbol))
        return Boolean.TRUE;
      return Boolean.FALSE;
    }
    case 10:
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    // Case 11 has no body, so control leaves the switch and reaches processException below;
    // default already returned, so only selector 11 gets there.
    case 11:
    }
    this.$main.processException(arg);
    return Values.empty;
  }

  /**
   * On a match, returns 0 after storing the argument in value1, the method in proc and the
   * argument count 1 in pc. A failed type check returns NO_MATCH_BAD_TYPE combined with the
   * 1-based position of the bad argument, e.g. NO_MATCH_BAD_TYPE | 1 for a non-Symbol passed to
   * selector 3.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match1(method, arg, context);
    // Selectors 1 and 10 accept an argument of any type.
    case 1:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3:
      if (!(arg instanceof Symbol))
        return MethodProc.NO_MATCH_BAD_TYPE | 1;
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5:
      if (!(arg instanceof Symbol))
        return MethodProc.NO_MATCH_BAD_TYPE | 1;
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 10:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selector 11 falls out of the switch and must be given a Codigo instance before anything is
    // stored in the context.
    case 11:
    }
    if (!(arg instanceof Codigo))
      return MethodProc.NO_MATCH_BAD_TYPE | 1;
    context.value1 = arg;
    context.proc = method;
    context.pc = 1;
    return 0;
  }

  /**
   * Handles two-argument calls; each selector either returns Values.empty after a call made for
   * its effect or returns the callee's result directly.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, arg1, arg2);
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol) arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    // Selector 3 also appears in apply1; here the second argument goes to the two-argument
    // lookupInFormEnvironment overload.
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol) arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 7:
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol) arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    // Only selector 13 reaches lookupHandler, and both of its arguments are passed on without a
    // cast.
    case 13:
    }
    return this.$main.lookupHandler(arg1, arg2);
  }

  /**
   * Only selectors 2, 3 and 6 check a type, and only the first argument must be a Symbol; the
   * second argument is never checked here, so value2 and pc 2 are stored for any second value.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match2(method, arg1, arg2, context);
    case 2:
      if (!(arg1 instanceof Symbol))
        return MethodProc.NO_MATCH_BAD_TYPE | 1;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3:
      if (!(arg1 instanceof Symbol))
        return MethodProc.NO_MATCH_BAD_TYPE | 1;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6:
      if (!(arg1 instanceof Symbol))
        return MethodProc.NO_MATCH_BAD_TYPE | 1;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 13:
    }
    context.value1 = arg1;
    context.value2 = arg2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }

  /**
   * Handles four-argument calls: selector 8 passes its arguments to addToComponents unchanged, and
   * selector 12 casts them for dispatchEvent.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 8:
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    // Selector 12 falls out of the switch; each argument is cast in order, and the first failed
    // cast throws WrongType with that position, from 1 to 4, so later arguments are not checked.
    case 12:
    }
    Component component;
    try
    {
      component = (Component) arg1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 1, arg1);
    }
    String componentName;
    try
    {
      componentName = (String) arg2;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 2, arg2);
    }
    String eventName;
    try
    {
      eventName = (String) arg3;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 3, arg3);
    }
    Object[] args;
    try
    {
      args = (Object[]) arg4;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 4, arg4);
    }
    // The boolean result of dispatchEvent is boxed as Boolean.TRUE or Boolean.FALSE for the
    // caller.
    if (this.$main.dispatchEvent(component, componentName, eventName, args))
      return Boolean.TRUE;
    return Boolean.FALSE;
  }

  /**
   * Checks arguments in order and stops at the first mismatch, so context fields before that
   * position may already be filled. For example, a Codigo first argument with a non-Component
   * second argument stores value1 and then returns NO_MATCH_BAD_TYPE | 2.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 8:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 12:
    }
    if (!(arg1 instanceof Codigo))
      return MethodProc.NO_MATCH_BAD_TYPE | 1;
    context.value1 = arg1;
    if (!(arg2 instanceof Component))
      return MethodProc.NO_MATCH_BAD_TYPE | 2;
    context.value2 = arg2;
    if (!(arg3 instanceof String))
      return MethodProc.NO_MATCH_BAD_TYPE | 3;
    context.value3 = arg3;
    if (!(arg4 instanceof String))
      return MethodProc.NO_MATCH_BAD_TYPE | 4;
    context.value4 = arg4;
    context.proc = method;
    context.pc = 4;
    return 0;
  }

  /**
   * Handles the zero-argument selectors 14 to 45. Selectors 26, 29, 34 and 45 call instance
   * methods on $main, and 15 runs $define and returns Values.empty. Every other selector in that
   * range calls a static Codigo method and returns its result, so it works even if $main is null.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 27:
      return Codigo.lambda13();
    case 26:
      return this.$main.Button3$Click();
    case 25:
      return Codigo.lambda12();
    case 24:
      return Codigo.lambda11();
    case 23:
      return Codigo.lambda10();
    case 22:
      return Codigo.lambda9();
    case 21:
      return Codigo.lambda8();
    case 20:
      return Codigo.lambda7();
    case 19:
      return Codigo.lambda6();
    case 18:
      return Codigo.lambda5();
    case 17:
      return Codigo.lambda4();
    case 45:
      return this.$main.Button4$Click();
    case 16:
      return Codigo.lambda3();
    case 35:
      return Codigo.lambda19();
    case 34:
      return this.$main.Button2$Click();
    case 33:
      return Codigo.lambda18();
    case 32:
      return Codigo.lambda17();
    case 31:
      return Codigo.lambda16();
    case 30:
      return Codigo.lambda15();
    case 29:
      return this.$main.TextBox1$GotFocus();
    case 28:
      return Codigo.lambda14();
    case 44:
      return Codigo.lambda28();
    case 43:
      return Codigo.lambda27();
    case 42:
      return Codigo.lambda26();
    case 41:
      return Codigo.lambda25();
    case 40:
      return Codigo.lambda24();
    case 39:
      return Codigo.lambda23();
    case 38:
      return Codigo.lambda22();
    case 37:
      return Codigo.lambda21();
    case 36:
      return Codigo.lambda20();
    case 15:
      this.$main.$define();
      return Values.empty;
    // Selector 14 falls out of the switch and returns the result of lambda2.
    case 14:
    }
    return Codigo.lambda2();
  }

  /**
   * Does no type checks; each listed selector matches with pc 0, so a zero-argument call can only
   * fail when it is applied.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 27:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 15:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 14:
    }
    // Only selector 14 reaches this point; default already passed everything else to ModuleBody.
    context.proc = method;
    context.pc = 0;
    return 0;
  }
}
