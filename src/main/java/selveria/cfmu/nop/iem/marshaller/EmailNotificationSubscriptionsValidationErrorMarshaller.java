package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.EmailNotificationSubscriptionsValidationError;

/**
 * <p>Marshaller for Java type <tt>selveria.cfmu.nop.iem.EmailNotificationSubscriptionsValidationError</tt>.</p>
 * 
 * <p>Provides binary and xml serialisation and de-serialisation of instances of <tt>selveria.cfmu.nop.iem.EmailNotificationSubscriptionsValidationError</tt>.</p>
 * 
 */
public final class EmailNotificationSubscriptionsValidationErrorMarshaller extends EnumMarshaller
{
  /** Marshaller singleton. */
  public static final EmailNotificationSubscriptionsValidationErrorMarshaller instance = new EmailNotificationSubscriptionsValidationErrorMarshaller();
  
  /**
   * Create a marshaller for a Java type.
   *
   */
  private EmailNotificationSubscriptionsValidationErrorMarshaller() 
  {
    super(EmailNotificationSubscriptionsValidationError.class);
  }
  
  /**
   * Create an array of the Java enum type. Used by array types.
   */
  public EmailNotificationSubscriptionsValidationError[] createArray(int length)
  {
    // The length is passed straight through, so a negative value throws
    // NegativeArraySizeException.
    return new EmailNotificationSubscriptionsValidationError[length];
  }

  /**
   * Marshall Java object in binary format excluding type.
   *
   * @param o object to marshall.
   * @param stream stream to write to.
   * @param context marshalling context.
   */
  public void marshallValue(Object o,BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // The binary form is the ordinal alone. Reordering or inserting constants changes what already
    // stored numbers mean.
    stream.writeInt(EmailNotificationSubscriptionsValidationError.class.cast(o).ordinal());
  }

  /**
   * Unmarshall Java object from binary format excluding type.
   * 
   * @param stream stream to read from.
   * @param context unmarshalling context.
   * @return the resolved enum entity value.
   */
  public EmailNotificationSubscriptionsValidationError unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // A number outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. For
    // example, with three constants, a stored 3 fails.
    return EmailNotificationSubscriptionsValidationError.values()[stream.readInt()];
  }

  /**
   * Marshall Java object in XML format excluding type.
   *
   * @param value object to marshall.
   * @param stream stream to write to.
   * @param context marshalling context.
   */
  public void toXml(Object value,XmlMarshaller stream, XmlMarshallingContext context)
  {
    // The XML form is the constant name, so renaming a constant breaks existing XML, while
    // reordering constants does not.
    stream.setValue(EmailNotificationSubscriptionsValidationError.class.cast(value).name());
  }

  /**
   * Unmarshall Java object in XML format excluding type.
   *
   * @param stream stream to read from.
   * @param context unmarshalling context.
   * @return the resolved enum entity value.
   */
  public EmailNotificationSubscriptionsValidationError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // valueOf throws IllegalArgumentException for an unknown or misspelt name and
    // NullPointerException for a null value.
    return EmailNotificationSubscriptionsValidationError.valueOf(stream.getValue());
  }
}
