package selveria.cfmu.headline_news.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.headline_news.iem.Criticality;

/**
 * Enumeration CriticalityMarshaller implementation (ordinal is used)
 * <br><br>Marshaller for the enumeration Criticality
 */
public final class CriticalityMarshaller extends EnumMarshaller {

  /**
   * The single shared instance; the constructor is private, so no other instance can be created.
   */
  public final static CriticalityMarshaller instance = new CriticalityMarshaller();

  private CriticalityMarshaller() {
    super(Criticality.class);
  }

  /**
   * Typed array of objects
   *
   * @param length number of elements
   * @return array of objects
   */
  public Criticality[] createArray(int length) {
    return new Criticality[length];
  }

  /**
   * Marshalls the enumeration value to a binary stream
   * @param value value to be marshalled
   * @param stream marshaller
   * @param context marshalling context
   */
  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The binary form is the ordinal. Reordering or inserting Criticality constants changes what
    // already written streams decode to, while the XML form, which uses the name, is unaffected.
    stream.writeInt(Criticality.class.cast(value).ordinal());
  }

  /**
   * Unmarshalls the enumeration value from a binary stream
   * @param stream unmarshaller
   * @param context marshalling context
   */
  public Criticality unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return Criticality.values()[stream.readInt()];
  }

  /**
   * Marshalls the enumeration value to a xml stream
   * @param value value to be marshalled
   * @param stream xml marshaller
   * @param context marshalling context
   */
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(Criticality.class.cast(value).name());
  }

  /**
   * Unmarshalls the enumeration value from a xml stream
   * @param stream xml unmarshaller
   * @param context marshalling context
   */
  public Criticality fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // valueOf matches the exact, case-sensitive constant name. Any other text throws
    // IllegalArgumentException.
    return Criticality.valueOf(stream.getValue());
  }
}
