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
import selveria.cfmu.cua.domain.atfcm.MeasureType;

/**
 * Utility class to marshall MeasureType
 * instances.
 */
public final class MeasureTypeMarshaller extends EnumMarshaller
{
  /**
   * The MeasureTypeMarshaller instance
   */
  public static final MeasureTypeMarshaller instance = new MeasureTypeMarshaller();
  
  /**
   * Constructor
   */
  private  MeasureTypeMarshaller () {
    // The constructor is private, so the static instance is the only one.
    super ( MeasureType.class );
  }
  
  /**
   * @return an array of named objects by this marshaller.
   * @param length Length of the array.
   */
  
  public MeasureType [] createArray(int length) {
    // This returns a MeasureType[] rather than an Object[], so callers can cast the array to the
    // enum array type.
    return new MeasureType [length];
  }
  
  /**
   * Marshalling of <CODE>MeasureType</CODE> object
   * @param value object to marshall
   * @param stream output stream
   * @param context marshalling context
   */
  
  public void marshallValue ( Object value, BinaryMarshaller<?> stream, MarshallingContext context ) {
    // The binary form is the ordinal written as an int. Inserting or reordering constants changes
    // the meaning of data already written.
    stream.writeInt(MeasureType.class.cast(value).ordinal() );
  }
  
  /**
   * Unmarshalling of <CODE>MeasureType</CODE> object
   * @param stream input stream
   * @param context unmarshalling context
   */
  
  public MeasureType unmarshallValue ( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
    // A value outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return MeasureType.values()[stream.readInt()];
  }
  
  /**
   * XML marshalling of <CODE>MeasureType</CODE> object
   * @param value object to marshall
   * @param stream output stream
   * @param context marshalling context
   */
  
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(MeasureType.class.cast(value).name());
  }
  
  /**
   * XML unmarshalling of <CODE>MeasureType</CODE> object
   * @param stream input stream
   * @param context unmarshalling context
   */
  
  public MeasureType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // The XML form is the constant name. Any other text makes valueOf throw
    // IllegalArgumentException.
    return MeasureType.valueOf(stream.getValue());
  }
  
}
