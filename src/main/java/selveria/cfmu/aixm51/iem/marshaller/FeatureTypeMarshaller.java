/*
 * Converts FeatureType enum values to and from binary and XML: binary stores the constant's
 * ordinal as an int, XML stores its name. Reordering, inserting or removing FeatureType constants
 * therefore changes the meaning of stored binary data, while renaming one changes the XML.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.FeatureType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Specific marshaller for the class {@link FeatureType}
 */
public final class FeatureTypeMarshaller extends EnumMarshaller {

  public static final FeatureTypeMarshaller instance = new FeatureTypeMarshaller();

  private FeatureTypeMarshaller() {
    super(FeatureType.class);
  }

  @Override
  public FeatureType[] createArray(int length) {
    return new FeatureType[length];
  }

  @Override
  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // For example, the third constant, with ordinal 2, is written as the int 2.
    stream.writeInt(FeatureType.class.cast(value).ordinal());
  }

  @Override
  public FeatureType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

    // Indexes values() with the int read; a value below 0 or at least the constant count throws
    // ArrayIndexOutOfBoundsException.
    return FeatureType.values()[stream.readInt()];

  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(FeatureType.class.cast(value).name());
  }

  @Override
  public FeatureType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // valueOf throws IllegalArgumentException for text that is not exactly a constant name, and
    // NullPointerException for null.
    return FeatureType.valueOf(stream.getValue());
  }

}
