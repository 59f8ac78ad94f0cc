/*
 * Converts Date values to and from binary and XML through AbstractDateMarshaller, which does all
 * of the reading and writing. This subclass supplies only new Date instances to fill and the class
 * name used when an XML child is not recognised.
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
import selveria.cfmu.cua.domain.Date;

public final class DateMarshaller
  extends AbstractDateMarshaller {

  /**
   * Flagged as neither abstract nor final, matching the final class.
   */
  public static final DateMarshaller instance
    = new DateMarshaller(Date.class,false,true);

  protected DateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type,isAbstract,isFinal);
  }

  public void initialise()  {
    super.initialise();
  }

  public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
    super.marshall(o,stream,context);
  }

  /**
   * Builds an empty Date and lets the parent read its contents from the stream.
   */
  public Date unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    Date value = new Date();
    unmarshall(value,stream,context);
    return value;
  }

  protected void unmarshall(Date value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    super.unmarshall(value,stream,context);
  }

 public enum Attributes {
    time,
    ;
  }

  public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context) {
    super.toXml(o,stream,context);
  }

  public Date fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    Date value = new Date();
    // Each child element is passed to attributeFromXml in document order; with no children, the
    // new Date is returned unchanged.
    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(Date value,XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    // This check always passes, so the parent decides on every child name. If the parent returns
    // false, the error names Date, for example "No attribute foo in class Date".
    if (!result) {
      result = super.attributeFromXml(value,stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class Date");
    }
    return result;
  }

}
