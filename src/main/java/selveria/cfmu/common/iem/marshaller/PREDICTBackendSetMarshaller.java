/*
 * Encodes PREDICTBackendSet enum values: the binary form is the constant's ordinal as an int, and
 * the XML form is its name.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.PREDICTBackendSet;

public final class PREDICTBackendSetMarshaller extends EnumMarshaller
{
  public static final PREDICTBackendSetMarshaller instance = new PREDICTBackendSetMarshaller();

  private PREDICTBackendSetMarshaller()
  {
    super(PREDICTBackendSet.class);
  }

  public PREDICTBackendSet[] createArray(int length)
  {
    return new PREDICTBackendSet[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // The value is stored as its ordinal, so the third declared constant is written as 2, and
    // reordering the constants breaks decoding of data already written.
    stream.writeInt(PREDICTBackendSet.class.cast(value).ordinal());
  }

  public PREDICTBackendSet unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return PREDICTBackendSet.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(PREDICTBackendSet.class.cast(value).name());
  }

  public PREDICTBackendSet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // An unknown name makes valueOf throw IllegalArgumentException.
    return PREDICTBackendSet.valueOf(stream.getValue());
  }

}
