/*
 * Converts DateTime values to and from binary and XML by delegating the work to
 * AbstractDateMarshaller. Its own part is creating DateTime instances for the parent to fill and
 * naming DateTime in the error raised for an unknown XML child.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;

public final class DateTimeMarshaller
  extends AbstractDateMarshaller {

  /**
   * The true final flag agrees with the final class declaration.
   */
  public static final DateTimeMarshaller instance
    = new DateTimeMarshaller(DateTime.class,false,true);

  protected DateTimeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type,isAbstract,isFinal);
  }

  public void initialise()  {
    super.initialise();
  }

  public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
    super.marshall(o,stream,context);
  }

  /**
   * Creates an empty DateTime and fills it through the parent's binary reading.
   */
  public DateTime unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    DateTime value = new DateTime();
    unmarshall(value,stream,context);
    return value;
  }

  protected void unmarshall(DateTime value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    super.unmarshall(value,stream,context);
  }

 public enum Attributes {
    time,
    ;
  }

  public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context) {
    super.toXml(o,stream,context);
  }

  public DateTime fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DateTime value = new DateTime();
    // Children are visited in document order, and each is handed to attributeFromXml between
    // moveDown and moveUp; an element without children yields the new DateTime as constructed.
    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(DateTime value,XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    // No name is handled here, so every child goes to the parent. A false answer from the parent
    // leads to the exception naming DateTime, for example "No attribute foo in class DateTime".
    if (!result) {
      result = super.attributeFromXml(value,stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DateTime");
    }
    return result;
  }

}
