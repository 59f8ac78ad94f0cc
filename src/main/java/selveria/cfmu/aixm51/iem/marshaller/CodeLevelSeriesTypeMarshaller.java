/*
 * Converts CodeLevelSeriesType values for storage, writing the ordinal as an int in binary streams
 * and the constant name in XML, and reading them back by index and by name. The enum must keep its
 * constant order for binary data and its names for XML data.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeLevelSeriesType;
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
 * <p>Marshaller for code_LevelSeriesType type.
 */
public final class CodeLevelSeriesTypeMarshaller extends EnumMarshaller
{
  /**
   * The only instance, as the constructor is private.
   */
  public static final CodeLevelSeriesTypeMarshaller instance = new CodeLevelSeriesTypeMarshaller();

  private CodeLevelSeriesTypeMarshaller()
  {
    super(CodeLevelSeriesType.class);
  }

  @Override
  public CodeLevelSeriesType[] createArray(int length)
  {
    return new CodeLevelSeriesType[length];
  }

  public void marshallValue(Object input, BinaryMarshaller<?> stream, MarshallingContext ctx)
  {
    // The second declared constant is written as 1.
    stream.writeInt(CodeLevelSeriesType.class.cast(input).ordinal());
  }

  @Override
  public CodeLevelSeriesType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx)
  {
    // An int outside the constants' index range throws ArrayIndexOutOfBoundsException.
    return CodeLevelSeriesType.values()[stream.readInt()];
  }

  public void toXml(Object input, XmlMarshaller stream, XmlMarshallingContext ctx)
  {
    stream.setValue(CodeLevelSeriesType.class.cast(input).name());
  }

  @Override
  public CodeLevelSeriesType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx)
  {
    // Unmatched text makes valueOf throw IllegalArgumentException.
    return CodeLevelSeriesType.valueOf(stream.getValue());
  }
}
