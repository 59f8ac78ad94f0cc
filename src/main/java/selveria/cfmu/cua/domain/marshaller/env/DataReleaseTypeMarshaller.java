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
import selveria.cfmu.cua.domain.env.DataReleaseType;

/**
 * Marshaller for enum DataReleaseType
 */
public final class DataReleaseTypeMarshaller extends EnumMarshaller {

  /**
   * the unique instance
   */
  public static final DataReleaseTypeMarshaller instance = new DataReleaseTypeMarshaller();

  /**
   * Construct instance
   */
  private DataReleaseTypeMarshaller() {
    super(DataReleaseType.class);
  }

  /**
   * Create enum array
   *
   * @param length of the array
   * @return newly created typed array
   */
  @Override
  public DataReleaseType[] createArray(final int length) {
    // The array is typed to the enum, with every slot null.
    return new DataReleaseType[length];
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
    // The binary form is the declaration index: the third constant declared is written as 2.
    // Reordering, inserting or removing DataReleaseType constants changes what stored data means.
    stream.writeInt(DataReleaseType.class.cast(value).ordinal());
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
  public DataReleaseType unmarshallValue(final BinaryUnmarshaller<?> stream,
                                             final UnmarshallingContext context) {
    // Reverses marshallValue by index, so writer and reader need the same constant order. An int
    // outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return DataReleaseType.values()[ stream.readInt()];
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
    stream.setValue(DataReleaseType.class.cast(value).name());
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
  public DataReleaseType fromXml(final XmlUnmarshaller stream,
                                            final XmlUnmarshallingContext context) {
    // The name must match exactly, case included, or valueOf throws IllegalArgumentException.
    return DataReleaseType.valueOf(stream.getValue());
  }
}
