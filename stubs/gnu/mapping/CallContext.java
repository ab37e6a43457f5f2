package gnu.mapping;

/** Stand-in for Kawa's gnu.mapping.CallContext: the arguments and procedure that a match accepted. */
public class CallContext
{
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Object proc;
  public int pc;
}
