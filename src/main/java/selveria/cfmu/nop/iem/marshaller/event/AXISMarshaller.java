/*
 * Adds AXIS's string axis id to the airspace marshalling for both binary and XML. The binary form
 * is the parent's fields followed by the axis id, written and read in that order. XML output
 * writes an axisId element after the parent's elements unless the id is null. Parsing keeps axisId
 * for itself and sends other element names to the parent's attributeFromXml, failing if neither
 * side knows the name.
 */
package selveria.cfmu.nop.iem.marshaller.event;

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
import selveria.cfmu.nop.iem.event.AXIS;

public final class AXISMarshaller extends AirspaceMarshaller {

  public static final AXISMarshaller instance = new AXISMarshaller(AXIS.class, false, true);

  public AttributeMarshaller<Attributes> _axisId;

  /**
   * Holds the inherited element names next to axisId only so that valueOf succeeds for them; the
   * switch ignores them and the parent handles them.
   */
  public static enum Attributes {
    id,
    locations,
    envUid,
    name,
    composedAirspaces,
    axisId
  }

  protected AXISMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    _axisId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);
    AXIS value = AXIS.class.cast(o);
    // Must stay after super.marshall, because unmarshall reads the parent's part before the axis
    // id.
    _axisId.marshall(value.getAxisId(), stream, context);
  }

  @Override
  public AXIS unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    AXIS value = new AXIS();
    this.unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(AXIS value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    value.setAxisId((String) _axisId.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    AXIS value = AXIS.class.cast(o);
    // A null axis id writes no element, so reading it back leaves the field at the new object's
    // default.
    if (value.getAxisId() != null) {
      stream.startNode(Attributes.axisId.name());
      _axisId.toXml(value.getAxisId(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public AXIS fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    AXIS value = new AXIS();
    // All children are parsed in this loop, whether they belong to AXIS or to the parent, with
    // moveUp restoring the position after each one.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      this.attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(AXIS value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Object attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch ((Attributes) attribute) {
        case axisId:
          value.setAxisId((String) _axisId.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      // The rethrow is limited to failures raised after a successful name lookup; an unknown name
      // is instead given to the parent below.
      if (attribute != null) {
        throw e;
      }
    }
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    // Reached when the parent also returns false, for example for an element named colour, giving
    // "No attribute colour in class AXIS".
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AXIS");
    }
    return result;
  }
}
