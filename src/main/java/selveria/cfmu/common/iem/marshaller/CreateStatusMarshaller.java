/*
 * Maps CreateStatus constants to an int ordinal in binary and to the constant's name in XML.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.CreateStatus;

public final class CreateStatusMarshaller extends EnumMarshaller   
{
  /**
   * The instance member.
   */
  public static final CreateStatusMarshaller instance = new CreateStatusMarshaller();
  
  /**
   * Constructor.
   *
   */
  private CreateStatusMarshaller()
  {
    super(CreateStatus.class);
  }

  @Override
  public CreateStatus[] createArray(int length)
  {
    return new CreateStatus[length];
  }
  
  @Override
  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // Because the ordinal is stored, reordering or inserting constants changes what existing
    // binary data decodes to.
    stream.writeInt(CreateStatus.class.cast(value).ordinal());
  }

  @Override
  public CreateStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return CreateStatus.values()[stream.readInt()];
  }
  
  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(CreateStatus.class.cast(value).name());
  }

  @Override
  public CreateStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // Text that is not an exact constant name makes valueOf throw IllegalArgumentException.
    return CreateStatus.valueOf(stream.getValue());
  }
}
