/*
 * Serialises AzCountReply in binary and XML on top of the count reply marshaller, with the same
 * three attributes as the query marshaller. These are an azId string plus CapacityCategory and
 * StatusYesNo enums. The parent always handles its fields first, so inherited fields lead both the
 * binary stream and the XML element list. The binary reader relies on that fixed order. The XML
 * reader accepts children in any order, resolving each by name against this class and then the
 * parent.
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
import selveria.cfmu.cua.domain.atfcm.AzCountReply;
import selveria.cfmu.cua.domain.atfcm.CapacityCategory;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class AzCountReplyMarshaller extends CountReplyMarshaller {

  /**
   * Constant names are the XML element names, so renaming one changes the format that toXml writes
   * and that attributeFromXml accepts.
   */
  public enum Attributes {
    azId,
    capacityCategory,
    includeInvisibleFlights
  }

  /**
   * Shared concrete instance. Its attribute marshallers remain null until initialise runs.
   */
  public final static AzCountReplyMarshaller instance = new AzCountReplyMarshaller(AzCountReply.class, false, false);

  public AttributeMarshaller<Attributes> _azId;
  public AttributeMarshaller<Attributes> _capacityCategory;
  public AttributeMarshaller<Attributes> _includeInvisibleFlights;

  protected AzCountReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    // Sets up the parent's attribute marshallers first, then these three; every marshalling method
    // needs both in place.
    super.initialise();
    _azId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _capacityCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CapacityCategory>(CapacityCategoryMarshaller.instance));
    _includeInvisibleFlights = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));

  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Writes fields in fixed order after the parent's. There are no tags, so position alone
    // identifies each field on reading.
    super.marshall(o, stream, context);
    AzCountReply value = AzCountReply.class.cast(o);
    _azId.marshall(value.getAzId(), stream, context);
    _capacityCategory.marshall(value.getCapacityCategory(), stream, context);
    _includeInvisibleFlights.marshall(value.getIncludeInvisibleFlights(), stream, context);
  }

  @Override
  public AzCountReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    AzCountReply value = new AzCountReply();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Reads exactly in marshall's order. Any change to one method must be made to the other.
   */
  protected void unmarshall(AzCountReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    value.setAzId((String) _azId.unmarshall(stream, context));
    value.setCapacityCategory((CapacityCategory) _capacityCategory.unmarshall(stream, context));
    value.setIncludeInvisibleFlights((StatusYesNo) _includeInvisibleFlights.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    // The parent's elements come first; each of these three is written only when non-null.
    super.toXml(o, stream, context);
    AzCountReply value = AzCountReply.class.cast(o);
    if (value.getAzId() != null) {
      stream.startNode(Attributes.azId.name());
      _azId.toXml(value.getAzId(), stream, context);
      stream.endNode();
    }
    if (value.getCapacityCategory() != null) {
      stream.startNode(Attributes.capacityCategory.name());
      _capacityCategory.toXml(value.getCapacityCategory(), stream, context);
      stream.endNode();
    }
    if (value.getIncludeInvisibleFlights() != null) {
      stream.startNode(Attributes.includeInvisibleFlights.name());
      _includeInvisibleFlights.toXml(value.getIncludeInvisibleFlights(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public AzCountReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Instantiate the class
    AzCountReply value = new AzCountReply();
    // Each child element is dispatched by name. moveUp restores the parent position before the
    // loop tests for more children.
    while ( stream.hasMoreChildren() ) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(AzCountReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch ( attribute ) {
        case azId:
          value.setAzId((String) _azId.fromXml(stream, context));
          result = true;
          break;
        case capacityCategory:
          value.setCapacityCategory((CapacityCategory) _capacityCategory.fromXml(stream, context));
          result = true;
          break;
        case includeInvisibleFlights:
          value.setIncludeInvisibleFlights((StatusYesNo) _includeInvisibleFlights.fromXml(stream, context));
          result = true;
          break;
        default: // Nothing to do
      }
    }
    catch (IllegalArgumentException e) {
      // Only a name valueOf cannot resolve is swallowed, leaving attribute null. Errors from
      // parsing a known attribute propagate unchanged.
      if (attribute != null) {
        throw e;
      }
      // Do nothing, will be caught hereafter
    }
    // Unrecognised names fall back to the parent's attributeFromXml. Only if that returns false is
    // "No attribute ... in class AzCountReply" thrown.
    if ( !result ) {
      result = super.attributeFromXml(value, stream, context);
    }
    if ( !result ) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AzCountReply");
    }
    return result;
  }

}
