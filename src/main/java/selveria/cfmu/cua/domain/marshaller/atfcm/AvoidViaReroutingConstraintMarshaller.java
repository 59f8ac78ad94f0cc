/*
 * Handles the single constraint attribute of AvoidViaReroutingConstraint, layered on top of the
 * rerouting-constraint parent marshaller. The marshaller is registered as abstract, so its public
 * unmarshall and fromXml refuse to build objects. Concrete subclasses instead create the instance
 * themselves and call the protected unmarshall and attributeFromXml helpers to fill it. At every
 * step the parent's part is handled first, then the constraint.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AvoidOrViaReroutingConstraint;
import selveria.cfmu.cua.domain.atfcm.AvoidViaReroutingConstraint;

public class AvoidViaReroutingConstraintMarshaller extends ReroutingConstraintMarshaller {

  public enum Attributes {
    constraint
  }

  /**
   * Built with isAbstract true, matching the throwing unmarshall and fromXml below.
   */
  public final static AvoidViaReroutingConstraintMarshaller instance = new AvoidViaReroutingConstraintMarshaller(AvoidViaReroutingConstraint.class, true, false);

  public AttributeMarshaller<Attributes> _constraint;

  protected AvoidViaReroutingConstraintMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    // Borrows the type marshaller from AvoidOrViaReroutingConstraintMarshaller.instance. That
    // instance must therefore already exist when this runs, otherwise the call dereferences null.
    _constraint = new AttributeMarshaller<Attributes>(AvoidOrViaReroutingConstraintMarshaller.instance.getTypeMarshaller());

  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The parent's fields go first in the binary stream, so the protected unmarshall must call
    // super.unmarshall before reading constraint.
    super.marshall(o, stream, context);
    AvoidViaReroutingConstraint value = AvoidViaReroutingConstraint.class.cast(o);
    _constraint.marshall(value.getConstraint(), stream, context);
  }

  @Override
  public AvoidViaReroutingConstraint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
  }

  /**
   * Fills an object created by a concrete subclass. The read order mirrors marshall: inherited
   * fields first, then constraint.
   */
  protected void unmarshall(AvoidViaReroutingConstraint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    value.setConstraint((AvoidOrViaReroutingConstraint) _constraint.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    // The parent's elements are written first; constraint is appended only when non-null.
    super.toXml(o, stream, context);
    AvoidViaReroutingConstraint value = AvoidViaReroutingConstraint.class.cast(o);
    if (value.getConstraint() != null) {
      stream.startNode(Attributes.constraint.name());
      _constraint.toXml(value.getConstraint(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public AvoidViaReroutingConstraint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
  }

  protected boolean attributeFromXml(AvoidViaReroutingConstraint value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch ( attribute ) {
        case constraint:
          value.setConstraint((AvoidOrViaReroutingConstraint) _constraint.fromXml(stream, context));
          result = true;
          break;
        default: // Nothing to do
      }
    }
    catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // Do nothing, will be caught hereafter
    }
    // Names this level does not know are offered to the parent, so elements for inherited
    // attributes are accepted here. The error below is raised only if the parent also returns
    // false.
    if ( !result ) {
      result = super.attributeFromXml(value, stream, context);
    }
    if ( !result ) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AvoidViaReroutingConstraint");
    }
    return result;
  }

}
