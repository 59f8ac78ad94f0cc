/*
 * Converts LifeJacketEquipment enum values through one shared instance. In binary form a value is
 * its ordinal written as an int, and in XML form it is the constant's name set as the node's text.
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
import selveria.cfmu.cua.domain.flight.shared.LifeJacketEquipment;

/**
 * Marshaller for enum {@link LifeJacketEquipment}.
 */
public final class LifeJacketEquipmentMarshaller extends EnumMarshaller
{
  /**
   * Single instance reference.
   */
  public static final LifeJacketEquipmentMarshaller instance =
    new LifeJacketEquipmentMarshaller();

  // Constructor

  private LifeJacketEquipmentMarshaller()
  {
    super(LifeJacketEquipment.class);
  }

  /**
   * Builds a typed LifeJacketEquipment array of length elements, all initially null.
   */
  @Override
  public LifeJacketEquipment[] createArray(int length)
  {
    return new LifeJacketEquipment[length];
  }

  // EnumMarshaller implementation

  @Override
  public void marshallValue(Object value,
    BinaryMarshaller< ? > stream,
    MarshallingContext context)
  {
    // Writing the ordinal ties the binary format to the constant order in LifeJacketEquipment:
    // moving a constant silently changes which value old data decodes to.
    stream.writeInt(LifeJacketEquipment.class.cast(value).ordinal());
  }

  @Override
  public LifeJacketEquipment unmarshallValue(BinaryUnmarshaller< ? > stream,
    UnmarshallingContext context)
  {
    // The int read back selects from values() by position, so 0 gives the first constant; a
    // negative or too-large number throws ArrayIndexOutOfBoundsException.
    return LifeJacketEquipment.values()[stream.readInt()];
  }

  @Override
  public void toXml(Object value,
    XmlMarshaller stream,
    XmlMarshallingContext context)
  {
    // XML uses the name rather than the ordinal, so this form survives reordering of the constants
    // but not renaming.
    stream.setValue(LifeJacketEquipment.class.cast(value).name());
  }

  @Override
  public LifeJacketEquipment fromXml(XmlUnmarshaller stream,
    XmlUnmarshallingContext context)
  {
    // Only a text equal to a constant name parses; anything else throws IllegalArgumentException.
    return LifeJacketEquipment.valueOf(stream.getValue());
  }
}
