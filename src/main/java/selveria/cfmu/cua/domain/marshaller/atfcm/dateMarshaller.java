/*
 * Reads and writes a date value in binary and XML by deferring to AbstractDateMarshaller. This
 * class supplies only new date instances for reading, plus an error naming class date when an XML
 * child element is not accepted by the superclass. The XML reader visits every child element of
 * the current node in turn.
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
import selveria.cfmu.cua.domain.atfcm.date;
import selveria.cfmu.cua.domain.marshaller.AbstractDateMarshaller;

public final class dateMarshaller extends AbstractDateMarshaller {
  public enum Attributes {
    time,
  }
  public static final dateMarshaller instance = new dateMarshaller(date.class, false, true);
  protected dateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) { super(type, isAbstract, isFinal); }
  public void initialise() {
    super.initialise();
  }
  // Marshalling and unmarshalling methods for a binary stream.
  public void marshall(final Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);
  }
  /**
   * Creates an empty date and lets the protected overload fill it from the binary stream through
   * the superclass.
   */
  public date unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    date value = new date();
    unmarshall(value, stream, context);
    return value;
  }
  protected void unmarshall(date value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
  }
  // Marshalling and unmarshalling methods for an XML stream.
  public void toXml(final Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
  }
  public date fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    date value = new date();
    // An element with no children yields a date straight from the no-argument constructor.
    while(stream.hasMoreChildren()) {
        stream.moveDown();
        attributeFromXml(value, stream, context);
        stream.moveUp();
    }
    return value;
  }
  protected boolean attributeFromXml(date value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    // Each child element is offered to the superclass, whose boolean answer decides whether the
    // error below is raised.
    if(!result) result = super.attributeFromXml(value, stream, context);
    // An unknown child such as bar stops reading with No attribute bar in class date.
    if(!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class date");
    return result;
  }
}
