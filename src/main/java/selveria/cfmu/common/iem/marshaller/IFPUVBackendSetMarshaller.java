/*
 * Encodes IFPUVBackendSet enum values: the binary form is the constant's ordinal as an int, and
 * the XML form is its name.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.IFPUVBackendSet;

public final class IFPUVBackendSetMarshaller extends EnumMarshaller
{
  public static final IFPUVBackendSetMarshaller instance = new IFPUVBackendSetMarshaller();

  private IFPUVBackendSetMarshaller()
  {
    super(IFPUVBackendSet.class);
  }

  public IFPUVBackendSet[] createArray(int length)
  {
    return new IFPUVBackendSet[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // Because the ordinal is what gets stored, reordering or inserting constants changes what
    // previously written values decode to.
    stream.writeInt(IFPUVBackendSet.class.cast(value).ordinal());
  }

  public IFPUVBackendSet unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; for example,
    // 1 decodes to the second declared constant.
    return IFPUVBackendSet.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(IFPUVBackendSet.class.cast(value).name());
  }

  public IFPUVBackendSet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return IFPUVBackendSet.valueOf(stream.getValue());
  }

}
