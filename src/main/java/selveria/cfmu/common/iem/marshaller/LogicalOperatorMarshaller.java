/*
 * Encodes LogicalOperator enum values: the binary form is the constant's ordinal as an int, and
 * the XML form is its name.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.LogicalOperator;

public final class LogicalOperatorMarshaller extends EnumMarshaller
{
  public static final LogicalOperatorMarshaller instance = new LogicalOperatorMarshaller();

  private LogicalOperatorMarshaller()
  {
    super(LogicalOperator.class);
  }

  public LogicalOperator[] createArray(int length)
  {
    return new LogicalOperator[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // The binary form depends on declaration order, so changing the order of the constants changes
    // the meaning of ordinals already written.
    stream.writeInt(LogicalOperator.class.cast(value).ordinal());
  }

  public LogicalOperator unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return LogicalOperator.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(LogicalOperator.class.cast(value).name());
  }

  public LogicalOperator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // The text must match a constant name exactly, case included, or valueOf throws
    // IllegalArgumentException.
    return LogicalOperator.valueOf(stream.getValue());
  }

}
