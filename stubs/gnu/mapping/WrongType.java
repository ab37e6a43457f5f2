package gnu.mapping;

/** Stand-in for Kawa's gnu.mapping.WrongType: a procedure refused its argument at this 1-based position. */
public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procedure, int position, Object value)
  {
    super("Argument " + position + " (" + value + ") to " + procedure + " has the wrong type", cause);
  }
}
