/*
 * Marshals DbqCountGeneralAd queries in binary and XML form without adding any fields. All content
 * is written and read by AbstractDbqCountGeneralMarshaller. Besides fixing the concrete type that
 * unmarshall and fromXml construct, each method here simply defers to the superclass.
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
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAd;

public class DbqCountGeneralAdMarshaller extends AbstractDbqCountGeneralMarshaller {

  /**
   * Shared instance created at class load, with both flags passed to the superclass constructor.
   */
  public static final DbqCountGeneralAdMarshaller instance =
      new DbqCountGeneralAdMarshaller(DbqCountGeneralAd.class, false, false);

  public static enum Attributes {
    delegate
  }

  protected DbqCountGeneralAdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();

  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);

  }

  public DbqCountGeneralAd unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    DbqCountGeneralAd value = new DbqCountGeneralAd();

    // Every value in the stream belongs to the superclass, which fills the freshly built
    // DbqCountGeneralAd.
    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(DbqCountGeneralAd value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);

  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
  }

  public DbqCountGeneralAd fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DbqCountGeneralAd value = new DbqCountGeneralAd();

    // Visits each direct child element in turn, stepping into it and back out around
    // attributeFromXml.
    while (stream.hasMoreChildren()) {
      stream.moveDown();

      attributeFromXml(value, stream, context);

      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(DbqCountGeneralAd value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    // result is still false here, so every child element is decided by the superclass. If it is
    // refused, a child named foo throws "No attribute foo in class DbqCountGeneralAd".
    if (!result)
      result = super.attributeFromXml(value, stream, context);

    if (!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + DbqCountGeneralAd.class.getSimpleName());

    return result;
  }
}
