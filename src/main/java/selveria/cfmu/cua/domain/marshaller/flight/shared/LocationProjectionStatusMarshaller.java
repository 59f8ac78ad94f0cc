/*
 * Converts LocationProjectionStatus enum values through one shared instance, writing the ordinal
 * as an int in binary form and the constant name as text in XML form.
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
import selveria.cfmu.cua.domain.flight.shared.LocationProjectionStatus;

/**
 * Marshaller for enum {@link LocationProjectionStatus}.
 */
public final class LocationProjectionStatusMarshaller extends EnumMarshaller
{
  /**
   * Single instance reference.
   */
  public static final LocationProjectionStatusMarshaller instance =
    new LocationProjectionStatusMarshaller();

  // Constructor

  private LocationProjectionStatusMarshaller()
  {
    super(LocationProjectionStatus.class);
  }

  /**
   * Supplies a correctly typed LocationProjectionStatus array of the requested size, with null in
   * every slot.
   */
  @Override
  public LocationProjectionStatus[] createArray(int length)
  {
    return new LocationProjectionStatus[length];
  }

  // EnumMarshaller implementation

  @Override
  public void marshallValue(Object value,
    BinaryMarshaller< ? > stream,
    MarshallingContext context)
  {
    // The ordinal is the constant's position in the declaration order of LocationProjectionStatus,
    // so any change to that order changes how existing binary data decodes.
    stream.writeInt(LocationProjectionStatus.class.cast(value).ordinal());
  }

  @Override
  public LocationProjectionStatus unmarshallValue(BinaryUnmarshaller< ? > stream,
    UnmarshallingContext context)
  {
    // The int read selects a constant by index in values(), so 2 yields the third constant; a
    // value outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return LocationProjectionStatus.values()[stream.readInt()];
  }

  @Override
  public void toXml(Object value,
    XmlMarshaller stream,
    XmlMarshallingContext context)
  {
    // XML carries the name, which survives reordering of the constants but not renaming.
    stream.setValue(LocationProjectionStatus.class.cast(value).name());
  }

  @Override
  public LocationProjectionStatus fromXml(XmlUnmarshaller stream,
    XmlUnmarshallingContext context)
  {
    // The text must match a constant name exactly, case included, or valueOf throws
    // IllegalArgumentException.
    return LocationProjectionStatus.valueOf(stream.getValue());
  }
}
