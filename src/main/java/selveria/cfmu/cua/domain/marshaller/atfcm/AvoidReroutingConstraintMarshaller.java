/*
 * Converts AvoidReroutingConstraint objects by handing every field to the parent
 * AvoidViaReroutingConstraintMarshaller, adding no fields of its own. Binary marshalling and toXml
 * pass straight through to the parent. Reading creates an AvoidReroutingConstraint and has the
 * parent fill it, so the result has the subclass type. For XML, each child element is offered to
 * the parent's attributeFromXml.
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
import selveria.cfmu.cua.domain.atfcm.AvoidReroutingConstraint;

public class AvoidReroutingConstraintMarshaller extends AvoidViaReroutingConstraintMarshaller {
  /**
   * Shared instance bound to AvoidReroutingConstraint, with the abstract and final flags both
   * false.
   */
  public static final AvoidReroutingConstraintMarshaller instance = new AvoidReroutingConstraintMarshaller(AvoidReroutingConstraint.class, false, false);

  public enum Attributes {
    constraint
  }

  protected AvoidReroutingConstraintMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    // No extra attribute marshallers are created, so the parent's initialise alone sets up
    // everything this class uses.
    super.initialise();
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> bin, MarshallingContext ctx) {
    super.marshall(o, bin, ctx);
  }

  @Override
  public AvoidReroutingConstraint unmarshall(BinaryUnmarshaller<?> bin, UnmarshallingContext ctx) {
    AvoidReroutingConstraint object = new AvoidReroutingConstraint();
    // Creating the subclass instance here and filling it through the parent's protected unmarshall
    // gives the caller an AvoidReroutingConstraint instead of a parent-type object.
    unmarshall(object, bin, ctx);
    return object;
  }

  protected void unmarshall(AvoidReroutingConstraint object, BinaryUnmarshaller<?> bin, UnmarshallingContext ctx) {
    super.unmarshall(object, bin, ctx);
  }

  @Override
  public void toXml(Object o, XmlMarshaller xml, XmlMarshallingContext ctx) {
    super.toXml(o, xml, ctx);
  }

  @Override
  public AvoidReroutingConstraint fromXml(XmlUnmarshaller xml, XmlUnmarshallingContext ctx) {
    AvoidReroutingConstraint object = new AvoidReroutingConstraint();
    // Each child element is entered, resolved by attributeFromXml, and left again before the next
    // sibling is checked.
    while (xml.hasMoreChildren()) {
      xml.moveDown();
      attributeFromXml(object, xml, ctx);
      xml.moveUp();
    }
    return object;
  }

  protected boolean attributeFromXml(AvoidReroutingConstraint object, XmlUnmarshaller xml,
      XmlUnmarshallingContext ctx) {
    boolean result = false;
    // Each element name is resolved only by the parent. If the parent reports false, the exception
    // below names this class.
    if (!result)
      result = super.attributeFromXml(object, xml, ctx);

    if (!result) {
      throw new IllegalArgumentException("No attribute " + xml.getNodeName() + " in class AvoidReroutingConstraint");
    }
    return result;
  }


}
