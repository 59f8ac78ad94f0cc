/*
 * Converts DateAndHms values to and from binary and XML by handing each step to
 * AbstractDateMarshaller. This class adds only the creation of new DateAndHms instances for the
 * parent to fill, plus its own class name in the error message.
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
import selveria.cfmu.cua.domain.DateAndHms;

public final class DateAndHmsMarshaller
  extends AbstractDateMarshaller {

  /**
   * The final flag is true, which matches the final class.
   */
  public static final DateAndHmsMarshaller instance
    = new DateAndHmsMarshaller(DateAndHms.class,false,true);

  protected DateAndHmsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type,isAbstract,isFinal);
  }

  public void initialise()  {
    super.initialise();
  }

  public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
    super.marshall(o,stream,context);
  }

  /**
   * A new DateAndHms is created here and then filled by the parent's binary reading.
   */
  public DateAndHms unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    DateAndHms value = new DateAndHms();
    unmarshall(value,stream,context);
    return value;
  }

  protected void unmarshall(DateAndHms value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    super.unmarshall(value,stream,context);
  }

 public enum Attributes {
    time,
    ;
  }

  public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context) {
    super.toXml(o,stream,context);
  }

  public DateAndHms fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DateAndHms value = new DateAndHms();
    // Child elements are read in document order; a node with no children returns the object as
    // constructed.
    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(DateAndHms value,XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    // result is still false here, so every child name goes to the parent. The exception fires only
    // when the parent also declines, for example "No attribute foo in class DateAndHms".
    if (!result) {
      result = super.attributeFromXml(value,stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DateAndHms");
    }
    return result;
  }

}
