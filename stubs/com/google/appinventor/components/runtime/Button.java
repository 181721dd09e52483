// Stand-in for App Inventor's Button: a tap on it reaches the screen as its Click event.
package com.google.appinventor.components.runtime;

/**
 * Empty, unlike App Inventor's Button, whose constructor takes its container.
 */
public class Button implements Component
{
}
