/*
 * Reads and writes ClassTypeDelta values, which carry no attribute data. Binary and XML writing
 * emit nothing, and both reads build a fresh instance. XML reading rejects an element that has any
 * child, because such a child would be an attribute the class does not have. One shared instance
 * is kept for use.
 */
package selveria.cfmu.common.iem.marshaller.delta;

import selveria.cfmu.common.iem.delta.ClassTypeDelta;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * ClassTypeDelta has no attributes of its own, so nothing follows its class in either form.
 */
public class ClassTypeDeltaMarshaller extends ClassMarshaller
{
  /**
   * Passes false for both the abstract and the final flag to ClassMarshaller.
   */
  public static final ClassTypeDeltaMarshaller instance = new ClassTypeDeltaMarshaller(ClassTypeDelta.class, false, false);

  protected ClassTypeDeltaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
  }

  /**
   * Reads no bytes, so the stream position is left where it was; each call returns a new object.
   */
  public ClassTypeDelta unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return new ClassTypeDelta();
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
  }

  public ClassTypeDelta fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // Only the first unexpected child is reported. For example, a ClassTypeDelta element
    // containing an x child fails with "No attribute x in class ClassTypeDelta". moveDown comes
    // before getNodeName so that the child's name is reported rather than the current element's.
    if (stream.hasMoreChildren())
    {
      stream.moveDown();
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ClassTypeDelta");
    }
    return new ClassTypeDelta();
  }
}
