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
import selveria.cfmu.cua.domain.atfcm.MeasureSubType;

/**
 * Utility class to marshall MeasureSubType
 * instances.
 */
public final class MeasureSubTypeMarshaller extends EnumMarshaller
{
  /**
   * The MeasureSubTypeMarshaller instance
   */
  public static final MeasureSubTypeMarshaller instance = new MeasureSubTypeMarshaller();
  
  /**
   * Constructor
   */
  private  MeasureSubTypeMarshaller () {
    // The constructor is private, so the static instance is the only one.
    super ( MeasureSubType.class );
  }
  
  /**
   * @return an array of named objects by this marshaller.
   * @param length Length of the array.
   */
  
  public MeasureSubType [] createArray(int length) {
    // This returns a MeasureSubType[] rather than an Object[], so callers can cast the array to
    // the enum array type.
    return new MeasureSubType [length];
  }
  
  /**
   * Marshalling of <CODE>MeasureSubType</CODE> object
   * @param value object to marshall
   * @param stream output stream
   * @param context marshalling context
   */
  
  public void marshallValue ( Object value, BinaryMarshaller<?> stream, MarshallingContext context ) {
    // The binary form is the ordinal written as an int; for example, the third constant is written
    // as 2. Reordering or inserting constants changes how stored data reads back.
    stream.writeInt(MeasureSubType.class.cast(value).ordinal() );
  }
  
  /**
   * Unmarshalling of <CODE>MeasureSubType</CODE> object
   * @param stream input stream
   * @param context unmarshalling context
   */
  
  public MeasureSubType unmarshallValue ( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
    // An int outside 0 to values().length - 1, including a negative one, throws
    // ArrayIndexOutOfBoundsException.
    return MeasureSubType.values()[stream.readInt()];
  }
  
  /**
   * XML marshalling of <CODE>MeasureSubType</CODE> object
   * @param value object to marshall
   * @param stream output stream
   * @param context marshalling context
   */
  
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(MeasureSubType.class.cast(value).name());
  }
  
  /**
   * XML unmarshalling of <CODE>MeasureSubType</CODE> object
   * @param stream input stream
   * @param context unmarshalling context
   */
  
  public MeasureSubType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // The XML form is the constant name, and valueOf rejects any other text with
    // IllegalArgumentException.
    return MeasureSubType.valueOf(stream.getValue());
  }
  
}
