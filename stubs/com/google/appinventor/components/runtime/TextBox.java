// Stand-in for App Inventor's TextBox: only the text that the user types and the screen writes.
package com.google.appinventor.components.runtime;

/**
 * Holds only text, unlike App Inventor's TextBox, which displays it and has more properties.
 */
public class TextBox implements Component
{
  private String text = "";

  public String Text()
  {
    return text;
  }

  public void Text(String text)
  {
    this.text = text;
  }
}
