/*
 * Checks the Codigo screen by building a fresh one before each test and sending events through
 * dispatchEvent, the same way the runtime does. Most tests set TextBox1, tap a component and
 * compare the resulting text. One test runs Form.main with scripted standard input and captures
 * its printed output. Others call the form-environment procedures as ModuleMethods to show that
 * they run through the frame.
 */
package valvadex.ai_talimc09.Morse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.MethodProc;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;

public class CodigoTest
{
  Codigo codigo;

  /**
   * A fresh screen per test keeps a rebinding made in one test from reaching the others.
   */
  @Before
  public void showScreen()
  {
    codigo = new Codigo();
    codigo.$define();
  }

  boolean tap(Component component, String componentName, String eventName)
  {
    return codigo.dispatchEvent(component, componentName, eventName, new Object[0]);
  }

  ModuleMethod procedure(String name)
  {
    return (ModuleMethod) codigo.lookupInFormEnvironment(Symbol.valueOf(name));
  }

  @Test
  public void mainRunsTheScreenUntilItIsClosed() throws Exception
  {
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // The last line comes after Button4 has closed the screen, so it is never read and prints
    // nothing.
    System.setIn(new ByteArrayInputStream("TextBox1 Text sos\nButton2 Click\nButton4 Click\nButton3 Click\n".getBytes()));
    System.setOut(new PrintStream(printed, true));
    try
    {
      Form.main(new String[] { "valvadex.ai_talimc09.Morse.Codigo" });
    }
    finally
    {
      // Restoring the streams in finally keeps a failing run from breaking later tests.
      System.setIn(in);
      System.setOut(out);
    }
    // Each handled line prints TextBox1 once; the closing line prints only "closed".
    assertEquals("TextBox1: sos\nTextBox1: ... --- ...\nclosed\n", printed.toString());
  }

  @Test
  public void button2EncodesTheText()
  {
    codigo.TextBox1.Text("Sos sos");
    assertTrue(tap(codigo.Button2, "Button2", "Click"));
    assertEquals("... --- ... / ... --- ...", codigo.TextBox1.Text());
  }

  @Test
  public void button3DecodesTheText()
  {
    codigo.TextBox1.Text("... --- ... / ... --- ...");
    assertTrue(tap(codigo.Button3, "Button3", "Click"));
    assertEquals("SOS SOS", codigo.TextBox1.Text());
  }

  @Test
  public void focusEmptiesTheTextBox()
  {
    codigo.TextBox1.Text("SOS");
    assertTrue(tap(codigo.TextBox1, "TextBox1", "GotFocus"));
    assertEquals("", codigo.TextBox1.Text());
  }

  @Test
  public void aCharacterOrCodeWithoutMatchKeepsTheText()
  {
    codigo.TextBox1.Text("SOS3");
    assertFalse(tap(codigo.Button2, "Button2", "Click"));
    assertEquals("SOS3", codigo.TextBox1.Text());
    // "------" is no letter's code, so decoding throws and the text stays.
    codigo.TextBox1.Text("... ------");
    assertFalse(tap(codigo.Button3, "Button3", "Click"));
    assertEquals("... ------", codigo.TextBox1.Text());
  }

  @Test
  public void onlyRegisteredEventsOfTheNamedComponentAreDelivered()
  {
    codigo.TextBox1.Text("SOS");
    // GotFocus is registered only for TextBox1, and the Button3 instance is not the one bound to
    // "Button2".
    assertFalse(tap(codigo.Button2, "Button2", "GotFocus"));
    assertFalse(tap(codigo.Button3, "Button2", "Click"));
    assertEquals("SOS", codigo.TextBox1.Text());
  }

  @Test
  public void environmentProceduresRunThroughTheFrame() throws Throwable
  {
    Symbol handler = Symbol.valueOf("Button2$Click");
    // Rebinding Button2$Click to the focus handler makes the later tap clear the text instead of
    // encoding it.
    procedure("add-to-form-environment").apply2(handler, procedure("TextBox1$GotFocus"));
    assertEquals(Boolean.TRUE, procedure("is-bound-in-form-environment").apply1(handler));
    assertSame(procedure("TextBox1$GotFocus"), procedure("lookup-in-form-environment").apply1(handler));
    // Two arguments reach the overload that returns the default for an unbound name.
    assertEquals("none", procedure("lookup-in-form-environment").apply2(Symbol.valueOf("unbound"), "none"));
    assertSame(procedure("TextBox1$GotFocus"), procedure("lookup-handler").apply2("Button2", "Click"));
    codigo.TextBox1.Text("SOS");
    assertTrue(tap(codigo.Button2, "Button2", "Click"));
    assertEquals("", codigo.TextBox1.Text());
  }

  @Test
  public void lookupTakesOnlyASymbol()
  {
    ModuleMethod lookup = procedure("lookup-in-form-environment");
    assertThrows(WrongType.class, () -> lookup.apply1("Button2"));
    // The frame refuses a String where a Symbol is needed, both when applying and when matching.
    assertEquals(MethodProc.NO_MATCH_BAD_TYPE | 1, codigo.frame.match1(lookup, "Button2", new CallContext()));
  }
}
