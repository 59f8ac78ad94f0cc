package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.DependentApplicabilityType;

/**
 * Marshaller for enum DependentApplicabilityType
 */
public final class DependentApplicabilityTypeMarshaller extends EnumMarshaller {

  /**
   * the unique instance
   */
  public static final DependentApplicabilityTypeMarshaller instance = new DependentApplicabilityTypeMarshaller();

  /**
   * Construct instance
   */
  private DependentApplicabilityTypeMarshaller() {
    super(DependentApplicabilityType.class);
  }

  /**
   * Create enum array
   *
   * @param length of the array
   * @return newly created typed array
   */
  @Override
  public DependentApplicabilityType[] createArray(final int length) {
    // The array is typed to the enum, with every slot null.
    return new DependentApplicabilityType[length];
  }

  /**
   * Set binary marshaller to dump value
   *
   * @param value to be marshalled
   * @param stream to which value is associated
   * @param context not used here
   */
  public void marshallValue(final Object value,
                            final BinaryMarshaller<?> stream,
                            final MarshallingContext context) {
    // Binary form is the declaration index: the first constant is 0, the second 1. Reordering,
    // inserting or removing DependentApplicabilityType constants changes what stored data means.
    stream.writeInt(DependentApplicabilityType.class.cast(value).ordinal());
  }

  /**
   * Set binary unmarshaller to unmarshall atom from input stream
   *
   * @param stream to unmarshalled instance from
   * @param context not used here
   *
   * @return unmarshalled object
   */
  @Override
  public DependentApplicabilityType unmarshallValue(final BinaryUnmarshaller<?> stream,
                                             final UnmarshallingContext context) {
    // Reverses marshallValue by index, so writer and reader need the same constant order. An int
    // below 0 or at least values().length throws ArrayIndexOutOfBoundsException.
    return DependentApplicabilityType.values()[ stream.readInt()];
  }

  /**
   * Set attribute marshaller to dump value as XML string
   *
   * @param value to be dumped
   * @param stream into which dump is added
   * @param context not used here
   */
  public void toXml(final Object value,
                    final XmlMarshaller stream,
                    final XmlMarshallingContext context) {
    // XML stores the constant name. Reordering is harmless here, but renaming a constant breaks
    // reading existing XML.
    stream.setValue(DependentApplicabilityType.class.cast(value).name());
  }

  /**
   * Set attribute unmarshaller to build value from XML string
   *
   * @param stream to unmarshalled instance from
   * @param context not used here
   *
   * @return unmarshalled object
   */
  @Override
  public DependentApplicabilityType fromXml(final XmlUnmarshaller stream,
                                            final XmlUnmarshallingContext context) {
    // valueOf needs an exact, case-sensitive name and throws IllegalArgumentException for anything
    // else.
    return DependentApplicabilityType.valueOf(stream.getValue());
  }
}
