/*
 * Marshals a dateAndHms value by handing the binary and XML work to AbstractDateMarshaller. It
 * adds only two things: creating new dateAndHms objects when reading, and a class-specific error
 * for XML child elements the superclass does not accept. Reading XML walks each child element of
 * the current node and lets the superclass's attributeFromXml consume it.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.dateAndHms;
import selveria.cfmu.cua.domain.marshaller.AbstractDateMarshaller;

public final class dateAndHmsMarshaller extends AbstractDateMarshaller {
  public enum Attributes {
    time,
  }
  public static final dateAndHmsMarshaller instance = new dateAndHmsMarshaller(dateAndHms.class, false, true);
  protected dateAndHmsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) { super(type, isAbstract, isFinal); }
  public void initialise() {
    super.initialise();
  }
  // Marshalling and unmarshalling methods for a binary stream.
  public void marshall(final Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);
  }
  /**
   * A fresh dateAndHms is created here and filled by the protected overload, which passes the
   * reading on to the superclass.
   */
  public dateAndHms unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    dateAndHms value = new dateAndHms();
    unmarshall(value, stream, context);
    return value;
  }
  protected void unmarshall(dateAndHms value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
  }
  // Marshalling and unmarshalling methods for an XML stream.
  public void toXml(final Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
  }
  public dateAndHms fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    dateAndHms value = new dateAndHms();
    // moveDown and moveUp bracket each child, so the reader is back at this element before
    // hasMoreChildren is checked again.
    while(stream.hasMoreChildren()) {
        stream.moveDown();
        attributeFromXml(value, stream, context);
        stream.moveUp();
    }
    return value;
  }
  protected boolean attributeFromXml(dateAndHms value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    // The superclass returns whether it recognised the child element; the exception below is
    // raised only if it did not.
    if(!result) result = super.attributeFromXml(value, stream, context);
    // For an unrecognised child named foo the message is No attribute foo in class dateAndHms, and
    // the exception aborts the whole fromXml.
    if(!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class dateAndHms");
    return result;
  }
}
