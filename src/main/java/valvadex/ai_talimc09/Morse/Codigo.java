/*
 * Builds a Morse translator screen in two phases. The constructor only records things: it binds
 * named procedures and event handlers in formEnvironment as ModuleMethods on the shared frame, and
 * it queues the components and one thunk per letter. $define must run next. It creates the
 * components, stores them in their public fields and in formEnvironment, and turns the letter
 * thunks into Morse strings in globalVarEnvironment. After that, dispatchEvent routes each event
 * to its handler, and the two buttons use globalVarEnvironment as a table read in both directions.
 */
package valvadex.ai_talimc09.Morse;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TextBox;

import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

/**
 * The screen Codigo: Button2 writes TextBox1's text in Morse code, Button3 reads it back, Button4
 * closes the screen, and TextBox1 empties when it gets the focus. Its procedures run through
 * Codigo$frame by their selectors.
 */
public class Codigo extends Form
{
  /**
   * Public because $define sets these fields by name through getClass().getField and Form.main
   * reads them the same way; they stay null until $define runs.
   */
  public TextBox TextBox1;
  public Button Button2;
  public Button Button3;
  public Button Button4;

  /**
   * Every ModuleMethod made below calls into this one frame, and frame.$main is set before any of
   * them exists.
   */
  final Codigo$frame frame = new Codigo$frame();
  /**
   * Holds procedures and handlers from the constructor and, after $define, each component instance
   * under its name; dispatchEvent compares the passed component against that instance.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Maps a one-character symbol to its Morse string: Button2 reads it by key and Button3 searches
   * its values.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Each entry is "component$event", the same key format that lookupHandler builds.
   */
  final Set<String> events = new HashSet<>();
  final List<Object[]> components = new ArrayList<>();
  final List<Object[]> globalVars = new ArrayList<>();
  final List<Object> doAfterCreation = new ArrayList<>();

  public Codigo()
  {
    frame.$main = this;
    // A name's index plus one is its selector, so "dispatchEvent" at index 11 gets selector 12.
    // The null entries leave selectors 4 and 14 unbound here, and 14 goes to the space character's
    // thunk below.
    String[] procedures = { "android-log-form", "add-to-form-environment", "lookup-in-form-environment", null,
        "is-bound-in-form-environment", "add-to-global-var-environment", "add-to-events", "add-to-components",
        "add-to-global-vars", "add-to-form-do-after-creation", "process-exception", "dispatchEvent",
        "lookup-handler", null, "$define" };
    for (int selector = 1; selector <= procedures.length; selector++)
      if (procedures[selector - 1] != null)
      {
        Symbol name = Symbol.valueOf(procedures[selector - 1]);
        addToFormEnvironment(name, new ModuleMethod(frame, selector, name));
      }
    addToComponents("Codigo", TextBox.class, "TextBox1", null);
    addToComponents("Codigo", Button.class, "Button2", null);
    addToComponents("Codigo", Button.class, "Button3", null);
    addToComponents("Codigo", Button.class, "Button4", null);
    // Each row gives component, event and selector. The bound name, such as "Button2$Click", is
    // exactly the symbol that lookupHandler looks up.
    Object[][] handlers = { { "Button2", "Click", 34 }, { "Button3", "Click", 26 }, { "Button4", "Click", 45 },
        { "TextBox1", "GotFocus", 29 } };
    for (Object[] handler : handlers)
    {
      Symbol name = Symbol.valueOf(handler[0] + "$" + handler[1]);
      addToFormEnvironment(name, new ModuleMethod(frame, (Integer) handler[2], name));
      // Without this entry dispatchEvent refuses the event, even when a handler is bound.
      addToEvents(handler[0], handler[1]);
    }
    // Index 0 is the space, so " " gets lambda2, the word gap "/", and 'A' at index 1 gets
    // lambda3.
    String letters = " ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    // These selectors skip 26, 29 and 34, which the handlers above use.
    int[] selectors = { 14, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 27, 28, 30, 31, 32, 33, 35, 36, 37, 38, 39, 40,
        41, 42, 43, 44 };
    for (int i = 0; i < selectors.length; i++)
    {
      Symbol name = Symbol.valueOf("lambda" + (i + 2));
      // Only the thunk is stored here; its Morse string is computed when $define runs.
      addToGlobalVars(letters.substring(i, i + 1), new ModuleMethod(frame, selectors[i], name));
    }
  }

  /**
   * Creates the recorded components, then gives the global vars their values, then runs the
   * do-after-creation thunks; a failure goes to processException.
   */
  public void $define()
  {
    // The order matters: components first, so their fields and bindings exist, then global vars,
    // then the after-creation thunks.
    try
    {
      for (Object[] component : components)
      {
        Object instance = ((Class<?>) component[1]).getConstructor().newInstance();
        // Needs a public field with exactly the recorded name; any failure jumps to the catch and
        // leaves every later component, var and thunk undone.
        getClass().getField((String) component[2]).set(this, instance);
        // This binding is what lets dispatchEvent check that an event came from this very
        // instance.
        addToFormEnvironment(Symbol.valueOf((String) component[2]), instance);
        if (component[3] != null)
          ((Procedure) component[3]).apply0();
      }
      for (Object[] var : globalVars)
        addToGlobalVarEnvironment(Symbol.valueOf((String) var[0]), ((Procedure) var[1]).apply0());
      for (Object thunk : doAfterCreation)
        ((Procedure) thunk).apply0();
    }
    catch (Throwable ex)
    {
      processException(ex);
    }
  }

  /** Prints message to standard error, as there is no Android log here. */
  public void androidLogForm(Object message)
  {
    System.err.println(message);
  }

  public void processException(Object ex)
  {
    androidLogForm(ex);
  }

  public void addToFormEnvironment(Symbol name, Object value)
  {
    formEnvironment.put(name, value);
  }

  /** The value bound to name, or null when it is unbound. */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return formEnvironment.get(name);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    globalVarEnvironment.put(name, value);
  }

  /** Lets dispatchEvent deliver eventName of componentName. */
  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(componentName + "$" + eventName);
  }

  /** Records a component for $define to create: componentType is its class. */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] { containerName, componentType, componentName, initThunk });
  }

  /** Records a global var whose value thunk returns when $define runs. */
  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] { name, thunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    doAfterCreation.add(thunk);
  }

  /** The handler bound to componentName$eventName. */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * Runs the handler of a registered event of the component bound to componentName; false when
   * there is none or it throws, which goes to processException.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Both conditions must hold. The event must be registered, and the name must be bound to this
    // same object (compared by reference), so tapping Button3 while naming it "Button2" returns
    // false. args is never read.
    if (!events.contains(componentName + "$" + eventName)
        || lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
      return false;
    try
    {
      ((Procedure) lookupHandler(componentName, eventName)).apply0();
      return true;
    }
    catch (Throwable ex)
    {
      processException(ex);
      // A handler that throws has not written TextBox1, so the box keeps its earlier text.
      return false;
    }
  }

  /** Encodes TextBox1's text in Morse code, one space between the codes. */
  public Object Button2$Click()
  {
    StringJoiner codes = new StringJoiner(" ");
    // Upper-casing lets lower case match. "Sos sos" becomes "... --- ... / ... --- ...", because
    // the space maps to "/".
    for (char letter : TextBox1.Text().toUpperCase().toCharArray())
    {
      Object code = globalVarEnvironment.get(Symbol.valueOf(String.valueOf(letter)));
      // Throws before anything is written, so a character with no code, such as '3', leaves the
      // text unchanged and makes dispatchEvent return false.
      if (code == null)
        throw new IllegalArgumentException("no Morse code for " + letter);
      codes.add(code.toString());
    }
    TextBox1.Text(codes.toString());
    return Values.empty;
  }

  /** Decodes the Morse codes in TextBox1's text, which are split at spaces. */
  public Object Button3$Click()
  {
    StringBuilder letters = new StringBuilder();
    // Empty text gives no codes and an empty result. Splitting on single spaces means two spaces
    // in a row produce an empty code, which matches nothing and throws.
    for (String code : TextBox1.Text().isEmpty() ? new String[0] : TextBox1.Text().split(" "))
    {
      Symbol letter = null;
      // A linear scan over the values. Each code string is distinct, so at most one key matches,
      // and "/" maps back to the space.
      for (Map.Entry<Symbol, Object> var : globalVarEnvironment.entrySet())
        if (var.getValue().equals(code))
          letter = var.getKey();
      // For example, "------" matches no letter, and the text is left as it was.
      if (letter == null)
        throw new IllegalArgumentException("no letter for " + code);
      // The symbol's name is the character itself, so "/" appends a space.
      letters.append(letter.getName());
    }
    TextBox1.Text(letters.toString());
    return Values.empty;
  }

  public Object Button4$Click()
  {
    finish();
    return Values.empty;
  }

  public Object TextBox1$GotFocus()
  {
    TextBox1.Text("");
    return Values.empty;
  }

  /** lambda2 gives the gap between words; lambda3 to lambda28 the Morse codes of A to Z. */
  public static Object lambda2()
  {
    return "/";
  }

  public static Object lambda3()
  {
    return ".-";
  }

  public static Object lambda4()
  {
    return "-...";
  }

  public static Object lambda5()
  {
    return "-.-.";
  }

  public static Object lambda6()
  {
    return "-..";
  }

  public static Object lambda7()
  {
    return ".";
  }

  public static Object lambda8()
  {
    return "..-.";
  }

  public static Object lambda9()
  {
    return "--.";
  }

  public static Object lambda10()
  {
    return "....";
  }

  public static Object lambda11()
  {
    return "..";
  }

  public static Object lambda12()
  {
    return ".---";
  }

  public static Object lambda13()
  {
    return "-.-";
  }

  public static Object lambda14()
  {
    return ".-..";
  }

  public static Object lambda15()
  {
    return "--";
  }

  public static Object lambda16()
  {
    return "-.";
  }

  public static Object lambda17()
  {
    return "---";
  }

  public static Object lambda18()
  {
    return ".--.";
  }

  public static Object lambda19()
  {
    return "--.-";
  }

  public static Object lambda20()
  {
    return ".-.";
  }

  public static Object lambda21()
  {
    return "...";
  }

  public static Object lambda22()
  {
    return "-";
  }

  public static Object lambda23()
  {
    return "..-";
  }

  public static Object lambda24()
  {
    return "...-";
  }

  public static Object lambda25()
  {
    return ".--";
  }

  public static Object lambda26()
  {
    return "-..-";
  }

  public static Object lambda27()
  {
    return "-.--";
  }

  public static Object lambda28()
  {
    return "--..";
  }
}
