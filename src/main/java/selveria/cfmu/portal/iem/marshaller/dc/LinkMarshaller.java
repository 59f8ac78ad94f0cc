package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.Link;

/**
 * Marshaller for 'Link' class.
 */
public class LinkMarshaller extends ClassMarshaller {
  /**
   * Singleton instance of this 'Link' class marshaller.
   */
  public final static LinkMarshaller instance = new LinkMarshaller(Link.class, true, false);

  /**
   * Create a marshaller for 'Link' java type.
   */
  protected LinkMarshaller(Class<?> type, boolean asbstract, boolean finale) {
    super(type, asbstract, finale);
  }

  @Override
  public void initialise() {
    super.initialise();
  }

  /**
   * 'Link' has no fields of its own, so it adds nothing to the binary or XML output. Subclass data
   * starts right after their super call.
   */
  public void marshall(Object instance, BinaryMarshaller<?> stream, MarshallingContext context) {}

  @Override
  public Link unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
  }

  /**
   * Un-marshall this java class instance data from binary stream.
   * @param value
   */
  protected void unmarshall(Link value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {}

  public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext context) {}

  @Override
  public Link fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
  }

  /**
   * Initialise the propert associated to given xml node name formerly processed in {@link #fromXml(XmlUnmarshaller,
   * XmlUnmarshallingContext)} method.
   * @param value target property value being initialised
   * @param stream xml stream attribute node being processed
   * @param context current context
   * @return <code>true</code> if attribute name was recognized (i.e. resolved to an existing one)
   */
  protected boolean attributeFromXml(Link value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // This is the end of the attributeFromXml chain. With no attributes here, any name that
    // reaches it is unknown, so the call always throws IllegalArgumentException.
    boolean result = false;

    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Link");
    }

    return result;
  }
}
