// Stand-in for App Inventor's Form, the base of a screen. Its main plays the phone that shows the
// screen: the user's taps and typing come one line each on standard input.
package com.google.appinventor.components.runtime;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

public abstract class Form
{
  private boolean closed;

  public abstract void $define();

  /**
   * Runs the handler of an event of a component; false when none was run.
   */
  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public void finish()
  {
    // Only sets the flag that main reads, unlike Android's finish, which ends the activity.
    closed = true;
  }

  /**
   * Shows the screen named by args[0] and reads lines as `Button2 Click` (an event) or
   * `TextBox1 Text some words` (typing), printing every TextBox after each, until the input ends or
   * the screen is closed.
   */
  public static void main(String[] args) throws Exception
  {
    Form form = (Form) Class.forName(args[0]).getConstructor().newInstance();
    form.$define();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    String line;
    while ((line = in.readLine()) != null)
    {
      String[] words = line.split(" ", 3);
      Object component = form.getClass().getField(words[0]).get(form);
      if (words[1].equals("Text"))
        ((TextBox) component).Text(words.length > 2 ? words[2] : "");
      else if (!form.dispatchEvent((Component) component, words[0], words[1], new Object[0]))
        System.out.println(words[0] + "." + words[1] + " was not handled");
      // App Inventor's Form has no such loop. Here, a close stops it before the TextBox texts
      // print.
      if (form.closed)
        break;
      for (Field field : form.getClass().getFields())
        if (field.get(form) instanceof TextBox)
          System.out.println(field.getName() + ": " + ((TextBox) field.get(form)).Text());
    }
    if (form.closed)
      System.out.println("closed");
  }
}
