/*
 * Extends the FlightReply marshalling for RgFlightReply objects with three attributes: two
 * strings, regulationId and trafficVolumeId, and a ReferenceLocationIdentifier. Binary output
 * writes the inherited fields first, then the three attributes in declaration order with no
 * presence flags. unmarshall reads them back in exactly that order. XML output adds one child node
 * for each non-null attribute after the inherited ones. XML input tries this class's names first
 * and passes any other name to the superclass. The attribute marshallers exist only after
 * initialise has run.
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
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier;
import selveria.cfmu.cua.domain.atfcm.RgFlightReply;

public class RgFlightReplyMarshaller extends FlightReplyMarshaller {

  /**
   * The constant names are also the XML node names, so renaming one changes the XML format.
   */
  public enum Attributes {
    regulationId,
    trafficVolumeId,
    referenceLocId
  }

  /**
   * Shared instance for RgFlightReply; its three attribute fields are null until initialise runs.
   */
  public static final RgFlightReplyMarshaller instance = new RgFlightReplyMarshaller(RgFlightReply.class, false, false);

  protected RgFlightReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  public AttributeMarshaller<Attributes> _regulationId;
  public AttributeMarshaller<Attributes> _trafficVolumeId;
  public AttributeMarshaller<Attributes> _referenceLocId;

  @Override
  public void initialise() {
    super.initialise();

    _regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _trafficVolumeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // referenceLocId uses the type marshaller obtained from ReferenceLocationIdentifierMarshaller,
    // so its binary and XML form is defined by that class and not here.
    _referenceLocId = new AttributeMarshaller<Attributes>(ReferenceLocationIdentifierMarshaller.instance.getTypeMarshaller());
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);

    RgFlightReply value = RgFlightReply.class.cast(o);

    // The writes go regulationId, trafficVolumeId, referenceLocId, and the reads in unmarshall
    // must follow the same sequence; swapping two writes would put values into the wrong fields.
    _regulationId.marshall(value.getRegulationId(), stream, context);
    _trafficVolumeId.marshall(value.getTrafficVolumeId(), stream, context);
    _referenceLocId.marshall(value.getReferenceLocId(), stream, context);
  }

  @Override
  public RgFlightReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Creates the concrete subclass so that the protected overload fills the inherited fields and
    // then the three added ones.
    RgFlightReply value = new RgFlightReply();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(RgFlightReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);

    value.setRegulationId((String) _regulationId.unmarshall(stream, context));
    value.setTrafficVolumeId((String) _trafficVolumeId.unmarshall(stream, context));
    // The casts are needed because the attribute marshallers return Object; a value of any other
    // type would raise ClassCastException.
    value.setReferenceLocId((ReferenceLocationIdentifier) _referenceLocId.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);

    RgFlightReply value = RgFlightReply.class.cast(o);

    // Each null attribute is skipped. For example, a reply with only trafficVolumeId set yields
    // the inherited nodes followed by a single trafficVolumeId node.
    if (value.getRegulationId() != null) {
      stream.startNode(Attributes.regulationId.name());
      _regulationId.toXml(value.getRegulationId(), stream, context);
      stream.endNode();
    }

    if (value.getTrafficVolumeId() != null) {
      stream.startNode(Attributes.trafficVolumeId.name());
      _trafficVolumeId.toXml(value.getTrafficVolumeId(), stream, context);
      stream.endNode();
    }

    if (value.getReferenceLocId() != null) {
      stream.startNode(Attributes.referenceLocId.name());
      _referenceLocId.toXml(value.getReferenceLocId(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public RgFlightReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Built here rather than through the superclass fromXml, so inherited children are set on an
    // RgFlightReply through the fallback in attributeFromXml.
    RgFlightReply value = new RgFlightReply();

    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(RgFlightReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    // attribute stays null only when valueOf rejects the name. An IllegalArgumentException thrown
    // while decoding a known attribute is rethrown, not mistaken for an unknown name.
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch(attribute) {
      case regulationId:
        value.setRegulationId((String) _regulationId.fromXml(stream, context));
        result = true;
        break;
      case trafficVolumeId:
        value.setTrafficVolumeId((String) _trafficVolumeId.fromXml(stream, context));
        result = true;
        break;
      case referenceLocId:
        value.setReferenceLocId((ReferenceLocationIdentifier) _referenceLocId.fromXml(stream, context));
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
      // Names outside this enum, such as inherited attributes, go to the superclass handler.
      result = super.attributeFromXml(value, stream, context);
    }

    if (!result) {
      // Reached only when neither this class nor the superclass recognised the node, so a
      // successful call always returns true.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
          + " in class RgFlightReply");
    }

    return result;
  }

}
