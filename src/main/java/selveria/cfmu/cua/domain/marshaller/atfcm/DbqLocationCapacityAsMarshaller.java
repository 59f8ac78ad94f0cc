/*
 * Converts DbqLocationCapacityAs queries to and from binary and XML, delegating all field handling
 * to AbstractDbqLocationCapacityMarshaller, since this type contributes no data of its own.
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
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacityAs;

public class DbqLocationCapacityAsMarshaller extends AbstractDbqLocationCapacityMarshaller {

  public enum Attributes {
	  delegate;  // placeholder; this type adds no attributes of its own
  }

  /**
   * Shared singleton built at class load for DbqLocationCapacityAs, with both the abstract and
   * final flags false.
   */
  public static final DbqLocationCapacityAsMarshaller instance = 
    new DbqLocationCapacityAsMarshaller(DbqLocationCapacityAs.class, false, false);

  protected DbqLocationCapacityAsMarshaller(Class<?> type, boolean abstractFlag, boolean finalFlag) {
    super(type, abstractFlag, finalFlag);
  }

  /**
   * @see Marshaller#initialise()
   */
  public void initialise() {
    super.initialise();
  }

  /**
   * @see Marshaller#marshall(Object, BinaryMarshaller, MarshallingContext)
   */
  public void marshall(Object anObject, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Binary output is only the parent's, keeping it symmetric with the binary unmarshall, which
    // also just calls the parent.
    super.marshall(anObject, stream, context);
  }

  /**
   * @see Marshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
   */
  public DbqLocationCapacityAs unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Creates the concrete object and fills it through the protected overload, which passes it to
    // the parent's unmarshall.
    DbqLocationCapacityAs object = new DbqLocationCapacityAs();
    unmarshall(object, stream, context);
    return object;
  }

  protected void unmarshall(DbqLocationCapacityAs object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(object, stream, context);

  }

  /**
   * @see Marshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
   */
  public void toXml(Object anObject, XmlMarshaller stream, XmlMarshallingContext context) {
    // The XML body consists only of the parent's child elements.
    super.toXml(anObject, stream, context);

  }
  
  /**
   * @see Marshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
   */
  public DbqLocationCapacityAs fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Each child is visited between moveDown and moveUp, so the cursor returns to the query
    // element before the next hasMoreChildren check; an element with no children gives a freshly
    // constructed object.
    DbqLocationCapacityAs object = new DbqLocationCapacityAs();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(object, stream, context);
      stream.moveUp();
    }
    return object;
  }

  protected boolean attributeFromXml(DbqLocationCapacityAs object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // No own attributes are tried, so the check below always asks the parent.
    boolean handled = false;
  
    if (!handled) {
      handled = super.attributeFromXml(object, stream, context);
    }

    // Elements the parent does not recognise are rejected with IllegalArgumentException rather
    // than ignored.
    if (!handled) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                                    + " in class DbqLocationCapacityAs");
    }
    
    return handled;
  }

}
