/*
 * Extends the rerouting-constraint conversion with two fields, a point id string and a DeltaFL
 * delta flight level. Each direction runs the parent's handling first and then its own: marshall
 * and unmarshall put the parent's fields ahead of pointId and deltaFlightLevel in the binary
 * stream, and toXml writes the parent's children before its own. fromXml tries each child name
 * against this class's attributes and hands unmatched names to the parent's attributeFromXml.
 * initialise calls the parent's initialise and then builds the two attribute marshallers, which
 * the conversion methods need.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DeltaFL;
import selveria.cfmu.cua.domain.atfcm.DeltaFlReroutingConstraint;

public class DeltaFlReroutingConstraintMarshaller extends ReroutingConstraintMarshaller {
  /**
   * Single shared instance for DeltaFlReroutingConstraint.
   */
  public final static DeltaFlReroutingConstraintMarshaller instance
      = new DeltaFlReroutingConstraintMarshaller((Class<?>) DeltaFlReroutingConstraint.class,
                                                 false,
                                                 false);
  protected DeltaFlReroutingConstraintMarshaller(Class<?> type,
                                                 boolean _isAbstract,
                                                 boolean _isFinal) {
    super(type, _isAbstract, _isFinal);
  }
  
  
  /**
   * These are the XML element names this class handles itself; any other name goes to the parent.
   */
  public enum Attributes {
    pointId, deltaFlightLevel
  }
  
  public AttributeMarshaller<Attributes> _pointId;
  public AttributeMarshaller<Attributes> _deltaFlightLevel;
  
  
  @Override
  public void initialise() {
    super.initialise();
    _pointId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // The delta flight level shares DeltaFLMarshaller's conversion of sign, presence flag and
    // level.
    _deltaFlightLevel = new AttributeMarshaller<Attributes>(
        DeltaFLMarshaller.instance.getTypeMarshaller());
  }
  
  @Override
  public void marshall(Object instance, BinaryMarshaller<?> stream, MarshallingContext ctx) {
    // Parent fields are written first, and unmarshall calls the parent at the same point so the
    // stream lines up.
    super.marshall(instance, stream, ctx);
    DeltaFlReroutingConstraint value = DeltaFlReroutingConstraint.class.cast(instance);
    _pointId.marshall(value.getPointId(), stream, ctx);
    _deltaFlightLevel.marshall(value.getDeltaFlightLevel(), stream, ctx);
  }
  
  @Override
  public DeltaFlReroutingConstraint unmarshall(BinaryUnmarshaller<?> stream,
                                               UnmarshallingContext ctx) {
    // Creating the subclass object here and passing it to the protected overload lets the parent
    // fill the inherited fields on that same object.
    DeltaFlReroutingConstraint value = new DeltaFlReroutingConstraint();
    unmarshall(value, stream, ctx);
    return value;
  }
  
  protected void unmarshall(DeltaFlReroutingConstraint value,
                            BinaryUnmarshaller<?> stream,
                            UnmarshallingContext ctx) {
    // This call must stay first to match the order used by marshall.
    super.unmarshall(value, stream, ctx);
    value.setPointId((String) _pointId.unmarshall(stream, ctx));
    value.setDeltaFlightLevel((DeltaFL) _deltaFlightLevel.unmarshall(stream, ctx));
  }
  
  @Override
  public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext ctx) {
    // The parent's children come before pointId and deltaFlightLevel in the output.
    super.toXml(instance, stream, ctx);
    DeltaFlReroutingConstraint value = DeltaFlReroutingConstraint.class.cast(instance);
    if(value.getPointId() != null) {
      stream.startNode(Attributes.pointId.name());
      _pointId.toXml(value.getPointId(), stream, ctx);
      stream.endNode();
    }
    if(value.getDeltaFlightLevel() != null) {
      stream.startNode(Attributes.deltaFlightLevel.name());
      _deltaFlightLevel.toXml(value.getDeltaFlightLevel(), stream, ctx);
      stream.endNode();
    }
  }
  
  @Override
  public DeltaFlReroutingConstraint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
    DeltaFlReroutingConstraint value = new DeltaFlReroutingConstraint();
    // This loop does not call the parent's fromXml, so inherited fields are set only through the
    // parent's attributeFromXml fallback.
    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, ctx);
      stream.moveUp();
    }
    return value;
  }
  
  protected boolean attributeFromXml(DeltaFlReroutingConstraint value,
                                     XmlUnmarshaller stream,
                                     XmlUnmarshallingContext ctx) {
    boolean result = false;
    Attributes att = null;
    try {
      // A name that only the parent knows makes valueOf throw while att is still null, which sends
      // it to the fallback below.
      att = Attributes.valueOf(stream.getNodeName());
      switch(att) {
        case pointId:
          value.setPointId((String) _pointId.fromXml(stream, ctx));
          result = true;
          break;
        case deltaFlightLevel:
          value.setDeltaFlightLevel((DeltaFL) _deltaFlightLevel.fromXml(stream, ctx));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException e) {
      // A recognised name whose value fails is rethrown instead of being passed to the parent.
      if (att != null) {
        throw e;
      }
      // Fall through "No attribute found"
    }
    if(!result) {
      // Example: a child named pointId is handled above and skips this step, while a child named
      // after a parent field leaves result false here, so the parent's attributeFromXml decides.
      result = super.attributeFromXml(value, stream, ctx);
    }
    if(!result) {
      // Reached only when the name matched none of this class's attributes and the parent's
      // attributeFromXml returned false.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
            + " in class DeltaFlReroutingConstraint");
    }
    return result;
  }
  
}
