/*
 * Marshals OtsRouteHeader objects by extending EnvObjectHeaderMarshaller with two fields:
 * businessId, a string, and points, a string array. Binary and XML writes delegate to the
 * superclass first and then append businessId and points, in that order. The protected unmarshall
 * mirrors this by reading the inherited part before its own fields. Reading XML creates a fresh
 * OtsRouteHeader and resolves each child by name, trying this class's fields first and then the
 * superclass's attributeFromXml.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.OtsRouteHeader;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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

public final class OtsRouteHeaderMarshaller extends EnvObjectHeaderMarshaller {

  /**
   * Shared, non-abstract instance flagged final, which matches the final class.
   */
  public static final OtsRouteHeaderMarshaller instance =
      new OtsRouteHeaderMarshaller(OtsRouteHeader.class, false, true);
    /**
     * uuid and uid appear here without matching switch cases, so those element names fall through
     * to the superclass handler.
     */
    public enum Attributes {

    uuid,

    uid,

    businessId,

    points;

  }

  public AttributeMarshaller<Attributes> _businessId;

  public AttributeMarshaller<Attributes> _points;

  protected OtsRouteHeaderMarshaller(final Class<?> pType, final boolean pIsAbstract,
      final boolean pIsFinal) {
    super(pType, pIsAbstract, pIsFinal);
  }

  public void initialise() {
    super.initialise();
    _businessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // points uses an array marshaller over strings, and the String[] casts when reading depend on
    // it producing that array type.
    _points = new AttributeMarshaller<Attributes>(
        new ArrayTypeMarshaller(
            StringTypeMarshaller.instance));
  }

  public void marshall(final Object object, final BinaryMarshaller<?> marshaller,
      final MarshallingContext context) {
    // Inherited fields go to the stream first, matching the read order in the protected
    // unmarshall.
    super.marshall(object, marshaller, context);
    final OtsRouteHeader value = OtsRouteHeader.class.cast(object);
    _businessId.marshall(value.getBusinessId(), marshaller, context);
    _points.marshall(value.getPoints(), marshaller, context);

  }

  /**
   * Builds the object itself and fills it through the protected overload, which first lets the
   * superclass read its part.
   */
  public OtsRouteHeader unmarshall(final BinaryUnmarshaller<?> unmarshaller,
      final UnmarshallingContext context) {
    final OtsRouteHeader value = new OtsRouteHeader();
    unmarshall(value, unmarshaller, context);
    return value;
  }

  protected void unmarshall(final OtsRouteHeader value, final BinaryUnmarshaller<?> unmarshaller,
      final UnmarshallingContext context) {
    super.unmarshall(value, unmarshaller, context);
    value.setBusinessId((String) _businessId.unmarshall(unmarshaller, context));
    value.setPoints((String[]) _points.unmarshall(unmarshaller, context));

  }

  public void toXml(final Object object, final XmlMarshaller marshaller,
      final XmlMarshallingContext context) {
    // After the superclass has written its nodes, businessId and points follow as child elements.
    // Each is skipped when null.
    super.toXml(object, marshaller, context);
    final OtsRouteHeader value = OtsRouteHeader.class.cast(object);
    if (value.getBusinessId() != null) {
        marshaller.startNode(Attributes.businessId.name());
        _businessId.toXml(value.getBusinessId(), marshaller, context);
        marshaller.endNode();
    }
    if (value.getPoints() != null) {
        marshaller.startNode(Attributes.points.name());
        _points.toXml(value.getPoints(), marshaller, context);
        marshaller.endNode();
    }
  }

  /**
   * Each child node is handled independently, so element order in the document does not matter.
   * Inherited elements are resolved through the superclass fallback inside attributeFromXml.
   */
  public OtsRouteHeader fromXml(final XmlUnmarshaller unmarshaller,
      final XmlUnmarshallingContext context) {
    final OtsRouteHeader value = new OtsRouteHeader();
    while (unmarshaller.hasMoreChildren()) {
        unmarshaller.moveDown();
        attributeFromXml(value, unmarshaller, context);
        unmarshaller.moveUp();
    }
    return value;
  }

  /**
   * valueOf failing leaves attribute null, so the exception is dropped and the superclass is
   * asked. An error thrown while decoding businessId or points is rethrown, because attribute is
   * already set by then.
   */
  protected boolean attributeFromXml(final OtsRouteHeader value, final XmlUnmarshaller unmarshaller,
      final XmlUnmarshallingContext context) {
    boolean found = false;
    Attributes attribute = null;
    try {
        attribute = Attributes.valueOf(unmarshaller.getNodeName());
      switch (attribute) {

        case businessId: {
            value.setBusinessId((String) _businessId.fromXml(unmarshaller, context));
            found = true;
            break;
        }
        case points: {
            value.setPoints((String[]) _points.fromXml(unmarshaller, context));
            found = true;
            break;
        }
      }
    }
    catch (final IllegalArgumentException e) {
      if (attribute != null) {
          throw e;
      }
      // not found
    }
    if (!found) {
        found = super.attributeFromXml(value, unmarshaller, context);
    }
    if (!found) {
        throw new IllegalArgumentException(
            "No attribute " + unmarshaller.getNodeName() + " in class OtsRouteHeader");
    }
    return found;
  }

}
