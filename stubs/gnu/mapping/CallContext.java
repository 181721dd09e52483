// Stand-in for the Kawa 1.x CallContext that Codigo$frame was compiled against: Kawa 3.1.1's has no
// value1..value4 or pc, so this holds only the fields that the frame's matchN methods fill in.
package gnu.mapping;

/**
 * The arguments, procedure and argument count that a successful matchN stores for the call.
 */
public class CallContext
{
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Procedure proc;
  public int pc;
}
