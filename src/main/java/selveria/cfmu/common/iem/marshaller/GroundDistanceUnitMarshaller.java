/*
 * Converts GroundDistanceUnit constants through one shared instance: binary form stores the
 * constant's ordinal as an int, and XML form stores its name as the node text.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.GroundDistanceUnit;

/** Ground distance unit.
 * Marshaller for {@link selveria.cfmu.common.iem.GroundDistanceUnit}. */
public final class GroundDistanceUnitMarshaller extends EnumMarshaller {

  /** Marshaller instance */
  public static final GroundDistanceUnitMarshaller instance = new GroundDistanceUnitMarshaller();

  /** Creates new Marshaller */
  private GroundDistanceUnitMarshaller() {
    super(GroundDistanceUnit.class);
  }

  /** @inheritdoc */
  @Override
  public GroundDistanceUnit[] createArray(int length){
    return new GroundDistanceUnit[length];
  }

  /** @inheritdoc */
  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The ordinal must match the values() lookup in unmarshallValue, so reordering the enum's
    // constants changes what stored data means.
    stream.writeInt((GroundDistanceUnit.class.cast(value)).ordinal());
  }

  /** @inheritdoc */
  @Override
  public GroundDistanceUnit unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // A read int below zero or past the last constant throws ArrayIndexOutOfBoundsException.
    return GroundDistanceUnit.values()[stream.readInt()];
  }

  /** @inheritdoc */
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue((GroundDistanceUnit.class.cast(value)).name());
  }

  /** @inheritdoc */
  @Override
  public GroundDistanceUnit fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
    // otherwise.
    return GroundDistanceUnit.valueOf(stream.getValue());
  }

}
