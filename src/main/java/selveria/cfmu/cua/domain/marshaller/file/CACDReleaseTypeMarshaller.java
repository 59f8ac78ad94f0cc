/*
 * Converts CACDReleaseType enum values for binary and XML streams through one shared instance,
 * which the private constructor keeps as the only one. The binary form is the constant's ordinal
 * written as an int, and the XML form is the constant's name as element text.
 */
package selveria.cfmu.cua.domain.marshaller.file;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.file.CACDReleaseType;

/**
 * Marshaller for class {@link selveria.cfmu.cua.domain.file.CACDReleaseType}.
 */
public final class CACDReleaseTypeMarshaller extends EnumMarshaller
{
  
  
  public final static CACDReleaseTypeMarshaller instance = new CACDReleaseTypeMarshaller();

  
  /**
   * Constructor of class CACDReleaseTypeMarshaller
   */
  private CACDReleaseTypeMarshaller()
  {
    super(CACDReleaseType.class);
  }
    

  /**
   * Gives the base an array of the exact enum type at the requested length.
   */
  public CACDReleaseType[] createArray(final int length)
  {
    return new CACDReleaseType[length];
  }


  public void marshallValue(Object value, 
                            BinaryMarshaller<?> stream,
                            MarshallingContext context)
  {
    // Because the ordinal is written, reordering or inserting constants changes which value an
    // existing stream decodes to; the constant at position 2 is written as 2 and is read back as
    // whatever then sits at index 2.
    stream.writeInt(CACDReleaseType.class.cast(value).ordinal());
  }


  public CACDReleaseType unmarshallValue(final BinaryUnmarshaller<?>
                                         stream,
                                         UnmarshallingContext 
                                         context)
  {
    // An int outside 0 to values().length - 1 raises ArrayIndexOutOfBoundsException.
    return CACDReleaseType.values()[stream.readInt()];
  }


  public void toXml(Object value,
                    XmlMarshaller stream,
                    XmlMarshallingContext context)
  {
    stream.setValue(CACDReleaseType.class.cast(value).name());
  }


  public CACDReleaseType fromXml(XmlUnmarshaller 
                                 stream,
                                 XmlUnmarshallingContext 
                                 context)
  {
    // Text that matches no constant name exactly, case included, makes valueOf throw
    // IllegalArgumentException.
    return CACDReleaseType.valueOf(stream.getValue());
  }




}

/**
 * END OF FILE - CACDReleaseTypeMarshaller.java 
 */
