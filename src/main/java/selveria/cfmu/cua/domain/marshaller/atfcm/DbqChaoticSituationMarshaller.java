/*
 * Converts DbqChaoticSituation queries to and from a positional binary stream and an XML tree,
 * layered on the fields QueryMarshaller handles. Both directions run the superclass first and then
 * regulationId, swapKind, swapFlight1 and swapFlight2, each through its own AttributeMarshaller.
 * The binary reader must consume values in exactly the order the writer emits them. XML reading
 * matches child elements by name, so it accepts them in any order. initialise has to run before
 * any conversion, because the attribute marshaller fields stay null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation;
import selveria.cfmu.cua.domain.atfcm.SwapFlight;
import selveria.cfmu.cua.domain.atfcm.SwapKind;

public class DbqChaoticSituationMarshaller extends QueryMarshaller {

  /**
   * Shared instance created when the class loads; the two false flags are passed unchanged to the
   * QueryMarshaller constructor.
   */
  public static final DbqChaoticSituationMarshaller instance =
      new DbqChaoticSituationMarshaller(DbqChaoticSituation.class, false, false);

  /**
   * Constant names double as XML element names: toXml writes name() and attributeFromXml resolves
   * nodes with valueOf. Renaming a constant therefore changes the XML format in both directions.
   */
  public static enum Attributes {
    regulationId, swapKind, swapFlight1, swapFlight2
  }

  /**
   * Assigned only in initialise. Before that these fields are null, and any conversion that
   * reaches them fails with a NullPointerException.
   */
  public AttributeMarshaller<Attributes> _regulationId;
  public AttributeMarshaller<Attributes> _swapKind;
  public AttributeMarshaller<Attributes> _swapFlight1;
  public AttributeMarshaller<Attributes> _swapFlight2;

  protected DbqChaoticSituationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();

    _regulationId = new AttributeMarshaller(StringTypeMarshaller.instance);
    _swapKind = new AttributeMarshaller(new EnumTypeMarshaller(SwapKindMarshaller.instance));
    _swapFlight1 = new AttributeMarshaller(SwapFlightMarshaller.instance.getTypeMarshaller());
    _swapFlight2 = new AttributeMarshaller(SwapFlightMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);

    DbqChaoticSituation value = DbqChaoticSituation.class.cast(o);

    // The write order regulationId, swapKind, swapFlight1, swapFlight2 must match the read order
    // in the protected unmarshall, since the binary form carries no field names.
    _regulationId.marshall(value.getRegulationId(), stream, context);
    _swapKind.marshall(value.getSwapKind(), stream, context);
    _swapFlight1.marshall(value.getSwapFlight1(), stream, context);
    _swapFlight2.marshall(value.getSwapFlight2(), stream, context);
  }

  public DbqChaoticSituation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    DbqChaoticSituation value = new DbqChaoticSituation();

    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(DbqChaoticSituation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);

    value.setRegulationId((String) _regulationId.unmarshall(stream, context));
    value.setSwapKind((SwapKind) _swapKind.unmarshall(stream, context));
    value.setSwapFlight1((SwapFlight) _swapFlight1.unmarshall(stream, context));
    value.setSwapFlight2((SwapFlight) _swapFlight2.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);

    // Add all public getters into xml stream

    DbqChaoticSituation value = DbqChaoticSituation.class.cast(o);

    // A null attribute produces no element at all. After fromXml it keeps whatever value the new
    // DbqChaoticSituation starts with.
    if (value.getRegulationId() != null) {
      stream.startNode(Attributes.regulationId.name());
      _regulationId.toXml(value.getRegulationId(), stream, context);
      stream.endNode();
    }

    if (value.getSwapKind() != null) {
      stream.startNode(Attributes.swapKind.name());
      _swapKind.toXml(value.getSwapKind(), stream, context);
      stream.endNode();
    }

    if (value.getSwapFlight1() != null) {
      stream.startNode(Attributes.swapFlight1.name());
      _swapFlight1.toXml(value.getSwapFlight1(), stream, context);
      stream.endNode();
    }

    if (value.getSwapFlight2() != null) {
      stream.startNode(Attributes.swapFlight2.name());
      _swapFlight2.toXml(value.getSwapFlight2(), stream, context);
      stream.endNode();
    }
  }

  public DbqChaoticSituation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DbqChaoticSituation value = new DbqChaoticSituation();

    // moveDown enters each child and moveUp returns to the parent, so hasMoreChildren then sees
    // the next sibling. Superclass elements are read here too, through the fallback in
    // attributeFromXml.
    while (stream.hasMoreChildren()) {
      stream.moveDown();

      attributeFromXml(value, stream, context);

      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(DbqChaoticSituation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name outside the four constants, which
      // leaves attribute null.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {

        case regulationId  : value.setRegulationId((String) _regulationId.fromXml(stream, context)); result = true; break;
        case swapKind  : value.setSwapKind((SwapKind) _swapKind.fromXml(stream, context)); result = true; break;
        case swapFlight1  : value.setSwapFlight1((SwapFlight) _swapFlight1.fromXml(stream, context)); result = true; break;
        case swapFlight2  : value.setSwapFlight2((SwapFlight) _swapFlight2.fromXml(stream, context)); result = true; break;
      }
    } catch (IllegalArgumentException e) {
      // Only that lookup failure is swallowed. An IllegalArgumentException raised while reading a
      // recognised element is rethrown.
      if (attribute != null) {
        throw e;
      }
    }

    if (!result)
      result = super.attributeFromXml(value, stream, context);

    // For example, a child named foo fails valueOf and is refused by the superclass, so this
    // throws "No attribute foo in class DbqChaoticSituation".
    if (!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + DbqChaoticSituation.class.getSimpleName());

    return result;
  }
}
