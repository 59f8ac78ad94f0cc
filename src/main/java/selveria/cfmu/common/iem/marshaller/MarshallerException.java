package selveria.cfmu.common.iem.marshaller;

/**
 * A value that can not be written or read.
 */
public class MarshallerException extends RuntimeException
{
  public MarshallerException(String message)
  {
    super(message);
  }

  public MarshallerException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
