/*
 * Extends the FlightQuery marshalling with one string attribute, regulationId, for RgFlightQuery
 * objects in binary and XML form. Every method runs the superclass step first, so regulationId
 * comes after the inherited fields in both the binary stream and the XML output. The binary form
 * writes no presence flag of its own and hands regulationId straight to its attribute marshaller.
 * When reading XML, a child name not in this class's Attributes is passed to the superclass
 * attributeFromXml before the read fails.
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
import selveria.cfmu.cua.domain.atfcm.RgFlightQuery;

public class RgFlightQueryMarshaller extends FlightQueryMarshaller {

  public enum Attributes {
    regulationId
  }

  /**
   * Shared instance for RgFlightQuery; _regulationId is null until initialise runs.
   */
  public static final RgFlightQueryMarshaller instance = new RgFlightQueryMarshaller(RgFlightQuery.class, false, false);

  protected RgFlightQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  public AttributeMarshaller<Attributes> _regulationId;

  @Override
  public void initialise() {
    super.initialise();

    // Built here rather than in the constructor, so marshalling through this instance before
    // initialise would hit a null field.
    _regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The superclass writes its fields first, and unmarshall reads them back in the same order
    // before regulationId.
    super.marshall(o, stream, context);

    RgFlightQuery value = RgFlightQuery.class.cast(o);

    _regulationId.marshall(value.getRegulationId(), stream, context);
  }

  @Override
  public RgFlightQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Creates the concrete subclass so that the protected overload can fill both the inherited
    // fields and regulationId.
    RgFlightQuery value = new RgFlightQuery();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(RgFlightQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);

    // The cast is required because the attribute marshaller returns Object.
    value.setRegulationId((String) _regulationId.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);

    RgFlightQuery value = RgFlightQuery.class.cast(o);

    // A null regulationId produces no node, and fromXml then leaves the field unset.
    if (value.getRegulationId() != null) {
      stream.startNode(Attributes.regulationId.name());
      _regulationId.toXml(value.getRegulationId(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public RgFlightQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Builds the object here instead of calling the superclass fromXml, so inherited children are
    // set on an RgFlightQuery through the fallback in attributeFromXml.
    RgFlightQuery value = new RgFlightQuery();

    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(RgFlightQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    Attributes attribute = null;
    try {
      // attribute stays null only if the name is not one of this class's constants; a failure
      // while reading the value is rethrown.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch(attribute) {
      case regulationId:
        value.setRegulationId((String) _regulationId.fromXml(stream, context));
        result = true;
        break;
      default:
        break;
      }

    } catch(IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // Not this one
    }

    if (!result) {
      // Names this enum does not know, such as inherited attributes, are handed to the superclass,
      // and its result decides whether the error below follows.
      result = super.attributeFromXml(value, stream, context);
    }

    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
          + " in class RgFlightQuery");
    }

    return result;
  }

}
