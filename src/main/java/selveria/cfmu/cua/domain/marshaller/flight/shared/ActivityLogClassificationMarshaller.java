/*
 * Converts ActivityLogClassification constants to a binary int and to an XML text value, through
 * the single shared instance. The binary form is the constant's ordinal, so both ends must declare
 * the constants in the same order. The XML form is the constant's name, so renaming a constant
 * changes the XML, but reordering does not.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ActivityLogClassification;

public final class ActivityLogClassificationMarshaller extends EnumMarshaller
{

  public static final ActivityLogClassificationMarshaller instance =
      new ActivityLogClassificationMarshaller();

  /**
   * The constructor is private, so instance is the only object of this class.
   */
  private ActivityLogClassificationMarshaller()
  {
    super(ActivityLogClassification.class);
  }

  @Override
  public ActivityLogClassification[] createArray(final int length)
  {
    return new ActivityLogClassification[length];
  }

  public void marshallValue(final Object value, final BinaryMarshaller<?> stream,
                            final MarshallingContext context)
  {
    // Writes the ordinal, so the third declared constant goes out as 2; inserting or reordering
    // constants changes what stored ints mean.
    stream.writeInt(ActivityLogClassification.class.cast(value).ordinal());
  }

  @Override
  public ActivityLogClassification unmarshallValue(final BinaryUnmarshaller<?> stream,
                                                   final UnmarshallingContext context)
  {
    // Indexes values() with the raw int, so a number outside 0 to values().length - 1 throws
    // ArrayIndexOutOfBoundsException.
    return ActivityLogClassification.values()[stream.readInt()];
  }

  public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    stream.setValue(ActivityLogClassification.class.cast(value).name());
  }

  @Override
  public ActivityLogClassification fromXml(final XmlUnmarshaller stream,
                                           final XmlUnmarshallingContext context)
  {
    // Enum.valueOf matches the exact, case-sensitive name and throws IllegalArgumentException for
    // any other text.
    return ActivityLogClassification.valueOf(stream.getValue());
  }
}
