/*
 * Converts DbqListPublishedDataSets queries to and from binary and XML entirely through
 * QueryMarshaller, since this type adds no fields of its own.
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
import selveria.cfmu.cua.domain.atfcm.DbqListPublishedDataSets;

public class DbqListPublishedDataSetsMarshaller extends QueryMarshaller {

  /**
   * Shared singleton built at class load for DbqListPublishedDataSets, with both the abstract and
   * final flags false.
   */
  public static final DbqListPublishedDataSetsMarshaller instance = 
    new DbqListPublishedDataSetsMarshaller(DbqListPublishedDataSets.class, false, false);

  protected DbqListPublishedDataSetsMarshaller(Class<?> type, boolean abstractFlag, boolean finalFlag) {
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
    super.marshall(anObject, stream, context);
  }

  /**
   * @see Marshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
   */
  public DbqListPublishedDataSets unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // A new object is filled by the protected overload, which only delegates to the parent.
    DbqListPublishedDataSets object = new DbqListPublishedDataSets();
    unmarshall(object, stream, context);
    return object;
  }

  protected void unmarshall(DbqListPublishedDataSets object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(object, stream, context);

  }

  /**
   * @see Marshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
   */
  public void toXml(Object anObject, XmlMarshaller stream, XmlMarshallingContext context) {
    // Only the parent's child elements are written, so the output matches that of the base query.
    super.toXml(anObject, stream, context);

  }
  
  /**
   * @see Marshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
   */
  public DbqListPublishedDataSets fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Each child element is handed to attributeFromXml between moveDown and moveUp, keeping the
    // cursor on the query element between children; with no children, a freshly constructed object
    // is returned.
    DbqListPublishedDataSets object = new DbqListPublishedDataSets();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(object, stream, context);
      stream.moveUp();
    }
    return object;
  }

  protected boolean attributeFromXml(DbqListPublishedDataSets object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // handled is still false at the check below, so every element goes straight to the parent.
    boolean handled = false;
  
    if (!handled) {
      handled = super.attributeFromXml(object, stream, context);
    }

    // A name the parent also rejects becomes an IllegalArgumentException naming the element and
    // this class, so unknown XML is never silently dropped.
    if (!handled) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                                    + " in class DbqListPublishedDataSets");
    }

    return handled;
  }
}
