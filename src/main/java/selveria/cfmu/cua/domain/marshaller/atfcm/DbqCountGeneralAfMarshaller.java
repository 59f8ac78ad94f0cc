/*
 * Marshals DbqCountGeneralAf queries in binary and XML form and adds no fields of its own. Writing
 * and reading are left entirely to AbstractDbqCountGeneralMarshaller. Apart from choosing
 * DbqCountGeneralAf as the type that unmarshall and fromXml create, every method delegates to the
 * superclass.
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
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAf;

public class DbqCountGeneralAfMarshaller extends AbstractDbqCountGeneralMarshaller {

  /**
   * Shared instance created at class load, with both flags handed to the superclass constructor.
   */
  public static final DbqCountGeneralAfMarshaller instance =
      new DbqCountGeneralAfMarshaller(DbqCountGeneralAf.class, false, false);

  public static enum Attributes {
    delegate
  }

  protected DbqCountGeneralAfMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();

  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);

  }

  public DbqCountGeneralAf unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    DbqCountGeneralAf value = new DbqCountGeneralAf();

    // The stream holds only superclass values, which the superclass reads into the new
    // DbqCountGeneralAf.
    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(DbqCountGeneralAf value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);

  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
  }

  public DbqCountGeneralAf fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DbqCountGeneralAf value = new DbqCountGeneralAf();

    // Each pass steps into one child element, lets attributeFromXml read it, and steps back so the
    // next sibling can be reached.
    while (stream.hasMoreChildren()) {
      stream.moveDown();

      attributeFromXml(value, stream, context);

      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(DbqCountGeneralAf value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    // result is still false here, so the superclass decides every child element. A child it
    // refuses, such as foo, throws "No attribute foo in class DbqCountGeneralAf".
    if (!result)
      result = super.attributeFromXml(value, stream, context);

    if (!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + DbqCountGeneralAf.class.getSimpleName());

    return result;
  }
}
