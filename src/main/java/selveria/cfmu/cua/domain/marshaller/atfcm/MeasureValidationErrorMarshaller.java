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
import selveria.cfmu.cua.domain.atfcm.MeasureValidationError;

/**
 * Utility class to marshall MeasureValidationError
 * instances.
 */
public final class MeasureValidationErrorMarshaller extends EnumMarshaller
{
  /**
   * The MeasureValidationErrorMarshaller instance
   */
  public static final MeasureValidationErrorMarshaller instance = new MeasureValidationErrorMarshaller();
  
  /**
   * Constructor
   */
  private  MeasureValidationErrorMarshaller () {
    // The constructor is private, so the static instance is the only one.
    super ( MeasureValidationError.class );
  }
  
  /**
   * @return an array of named objects by this marshaller.
   * @param length Length of the array.
   */
  
  public MeasureValidationError [] createArray(int length) {
    // The array is typed as MeasureValidationError[] so that callers can cast it; an Object[]
    // would fail such a cast.
    return new MeasureValidationError [length];
  }
  
  /**
   * Marshalling of <CODE>MeasureValidationError</CODE> object
   * @param value object to marshall
   * @param stream output stream
   * @param context marshalling context
   */
  
  public void marshallValue ( Object value, BinaryMarshaller<?> stream, MarshallingContext context ) {
    // The binary form is the ordinal as an int; for example, the first constant is written as 0.
    // Adding constants anywhere but the end shifts the meaning of existing data.
    stream.writeInt(MeasureValidationError.class.cast(value).ordinal() );
  }
  
  /**
   * Unmarshalling of <CODE>MeasureValidationError</CODE> object
   * @param stream input stream
   * @param context unmarshalling context
   */
  
  public MeasureValidationError unmarshallValue ( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
    // An int that is negative or not below values().length throws ArrayIndexOutOfBoundsException.
    return MeasureValidationError.values()[stream.readInt()];
  }
  
  /**
   * XML marshalling of <CODE>MeasureValidationError</CODE> object
   * @param value object to marshall
   * @param stream output stream
   * @param context marshalling context
   */
  
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(MeasureValidationError.class.cast(value).name());
  }
  
  /**
   * XML unmarshalling of <CODE>MeasureValidationError</CODE> object
   * @param stream input stream
   * @param context unmarshalling context
   */
  
  public MeasureValidationError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // The XML form is the constant name. Unknown text makes valueOf throw
    // IllegalArgumentException.
    return MeasureValidationError.valueOf(stream.getValue());
  }
  
}
