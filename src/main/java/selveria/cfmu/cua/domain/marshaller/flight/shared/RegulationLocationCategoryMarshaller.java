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
import selveria.cfmu.cua.domain.flight.shared.RegulationLocationCategory;

/**
 * Class marshaller for RegulationLocationCategory
 */
public final class RegulationLocationCategoryMarshaller extends EnumMarshaller
{
  /** Unique instance for RegulationLocationCategory marshaller */
  public static final RegulationLocationCategoryMarshaller instance = new RegulationLocationCategoryMarshaller();

  /*
   * Creates the class marshaller for RegulationLocationCategory.
   */
  private RegulationLocationCategoryMarshaller()
  {
    super(RegulationLocationCategory.class);
  }

  /*
   * Create a new array of RegulationLocationCategory used to marshall/ unmarshall list and arrays
   *
   * @param length The length of the array
   * @return A new array of the expected length
   */
  @Override
  public RegulationLocationCategory[] createArray(int length)
  {
    return new RegulationLocationCategory[length];
  }

  @Override
  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // The binary form stores the ordinal, so inserting, removing or reordering constants changes
    // what existing binary data decodes to. A null value fails here with NullPointerException.
    stream.writeInt(RegulationLocationCategory.class.cast(value).ordinal());
  }

  @Override
  public RegulationLocationCategory unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return RegulationLocationCategory.values()[stream.readInt()];
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    // The XML form stores the constant name, so XML survives reordering of constants but not
    // renaming.
    stream.setValue(RegulationLocationCategory.class.cast(value).name());
  }

  @Override
  public RegulationLocationCategory fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // valueOf is case-sensitive, and an unknown name throws IllegalArgumentException.
    return RegulationLocationCategory.valueOf(stream.getValue());
  }
}
