/*
 * Converts ColourSortingStrategy values for the binary stream as their ordinal int and for XML as
 * their constant name, through one shared instance.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class ColourSortingStrategyMarshaller
  extends EnumMarshaller
{
  public static final ColourSortingStrategyMarshaller instance = new ColourSortingStrategyMarshaller();

  private ColourSortingStrategyMarshaller()
  {
    super(ColourSortingStrategy.class);
  }

  @Override
  public ColourSortingStrategy[] createArray(int length)
  {
    return new ColourSortingStrategy[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // The ordinal ties stored data to declaration order, so reordering or inserting constants
    // changes what existing binary data decodes to.
    stream.writeInt(ColourSortingStrategy.class.cast(value).ordinal());
  }

  @Override
  public ColourSortingStrategy unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // An int outside 0 to values().length minus one throws ArrayIndexOutOfBoundsException.
    return ColourSortingStrategy.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(ColourSortingStrategy.class.cast(value).name());
  }

  @Override
  public ColourSortingStrategy fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // An unknown name throws IllegalArgumentException and a null value throws
    // NullPointerException, so renaming a constant makes XML that holds the old name unreadable.
    return ColourSortingStrategy.valueOf(stream.getValue());
  }
}
