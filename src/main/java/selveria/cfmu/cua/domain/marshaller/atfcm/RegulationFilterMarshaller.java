package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.RegulationFilter;

/**
 * Static Enum marshaller class for RegulationFilter
 */
public final class RegulationFilterMarshaller extends EnumMarshaller
{
  /**
   * The static instance of this marshaller
   */
  public final static RegulationFilterMarshaller instance = new RegulationFilterMarshaller();

  /**
   * Private so the shared instance above is the only one; callers go through instance.
   */
  private RegulationFilterMarshaller()
  {
    super(RegulationFilter.class);
  }

  /**
   * Creates an array of the runtime enum type.
   *
   * @param length the length of the array
   *
   * @return the newly created array
   */
  @Override
  public RegulationFilter[] createArray(final int length)
  {
    return new RegulationFilter[length];
  }

  /**
   * Marshals the supplied object using the supplied marshalling stream.
   *
   * @param obj     the object to be marshalled
   * @param stream  the marshalling stream to write the object to
   */
  public void marshallValue(final Object obj,
                            final BinaryMarshaller<?> stream,
                            final MarshallingContext context)
  {
    // obj must be a non-null RegulationFilter: any other type throws ClassCastException, and null
    // fails at ordinal().
    final RegulationFilter value = RegulationFilter.class.cast(obj);

    // The binary form is the constant's position in RegulationFilter, so reordering, inserting or
    // removing constants changes what already written data decodes to.
    stream.writeInt(value.ordinal());
  }

  /**
   * Unmarshals an object using the supplied unmarshalling stream
   *
   * @param stream the stream to be used for unmarshalling
   *
   * @return the unmarshalled object
   */
  public RegulationFilter unmarshallValue(final BinaryUnmarshaller<?> stream,
                                          final UnmarshallingContext context)
  {
    // Reverses marshallValue; an int outside 0 to values().length - 1 throws
    // ArrayIndexOutOfBoundsException.
    return RegulationFilter.values()[stream.readInt()];
  }

  /**
   * Marshalls the supplied object using the supplied marshalling stream.
   *
   * @param obj     the object to be marshalled
   * @param stream  the marshalling stream to write the object to
   */
  public void toXml(final Object obj,
                    final XmlMarshaller stream,
                    final XmlMarshallingContext context)
  {
    final RegulationFilter value = RegulationFilter.class.cast(obj);

    // XML carries the constant's name, so it survives reordering but not renaming.
    stream.setValue(value.name());
  }

  /**
   * Unmarshalls an object using the supplied unmarshalling stream
   *
   * @param stream the stream to be used for unmarshalling
   *
   * @return the unmarshalled object
   */
  @Override
  public RegulationFilter fromXml(final XmlUnmarshaller stream,
                                  final XmlUnmarshallingContext context)
  {
    // The text must match a constant name exactly, case included, or valueOf throws
    // IllegalArgumentException.
    return RegulationFilter.valueOf(stream.getValue());
  }
}
