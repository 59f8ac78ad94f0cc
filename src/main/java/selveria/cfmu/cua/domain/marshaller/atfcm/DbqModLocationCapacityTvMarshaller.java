/*
 * Converts DbqModLocationCapacityTv objects to and from a binary stream and an XML tree without
 * adding any fields of its own. Every write and read step is delegated to
 * AbstractDbqModLocationCapacityMarshaller. The shared instance is the entry point, and unmarshall
 * and fromXml each create a new object and let the inherited logic fill it.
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
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacityTv;

/**
 * Marshaller for DbqModLocationCapacityTv class.
 */
public class DbqModLocationCapacityTvMarshaller extends AbstractDbqModLocationCapacityMarshaller {
  /**
   * Marshaller instance for DbqModLocationCapacityTv class.
   */
  public static final DbqModLocationCapacityTvMarshaller instance = new DbqModLocationCapacityTvMarshaller(DbqModLocationCapacityTv.class, false, false);

  /**
   * List of DbqModLocationCapacityTv attributes.
   * 
   */
  public enum Attributes {
    delegate
  }

  /**
  * Constructor.
   * @param type {@link DbqModLocationCapacityTv}
   * @param isAbstract {@link boolean}
   * @param isFinal {@link boolean} 
  */
  protected DbqModLocationCapacityTvMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The binary form is exactly the superclass's, so the protected unmarshall below must read no
    // extra data or the two would drift apart.
    super.marshall(o, stream, context);
  }

  @Override
  public DbqModLocationCapacityTv unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // A new object is created here and then filled by the protected overload, which holds the
    // actual reading.
    DbqModLocationCapacityTv value = new DbqModLocationCapacityTv();
    unmarshall(value, stream, context);
    return value;
  }

  /**
      * DbqModLocationCapacityTv unmarshall method.
      * @param value DbqModLocationCapacityTv
      * @param stream {@link BinaryUnmarshaller<?>}
      * @param context  {@link UnmarshallingContext} 
      */
  protected void unmarshall(DbqModLocationCapacityTv value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
  }

  @Override
  public DbqModLocationCapacityTv fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DbqModLocationCapacityTv value = new DbqModLocationCapacityTv();
    // Children are handled one at a time, each wrapped in a moveDown and moveUp pair so the stream
    // is back at this element's level before the next check. No children means a new object with
    // constructor defaults.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(DbqModLocationCapacityTv value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    // result is always false here, so every element goes to the superclass. An element it does not
    // know, such as one named foo, causes "No attribute foo in class DbqModLocationCapacityTv" to
    // be thrown, which aborts fromXml.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqModLocationCapacityTv");
    }
    return result;
  }
}
