/*
 * Converts NdrAim reply objects to and from a binary stream and an XML tree, adding seven fields
 * on top of what ReplyMarshaller handles. initialise builds one AttributeMarshaller per field, and
 * marshall, unmarshall, toXml and fromXml then use those. Each of them calls the superclass first,
 * so the inherited reply fields always come before the NdrAim ones. In binary form the fields
 * follow a fixed order with no names. In XML each field is a named child element, looked up
 * through the Attributes enum and passed to the superclass when this class does not own it.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.MessageStatus;
import selveria.cfmu.cua.domain.atfcm.NdrAim;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class NdrAimMarshaller extends ReplyMarshaller
{
  /**
   * The constant names are also the XML element names: toXml writes them with name() and
   * attributeFromXml matches them with valueOf. timeStamp and error have no case in the switch, so
   * those elements are handled by the superclass.
   */
  public enum Attributes {
    timeStamp, error, aimReference, messageStatus, startDate, endDate, modified, varDescription, graphicCharacterGroup;
  }

  /**
   * Shared singleton, built with both flags false; its attribute fields stay null until initialise
   * runs.
   */
  public static final NdrAimMarshaller instance = new NdrAimMarshaller(NdrAim.class, false, false);

  protected NdrAimMarshaller(Class<?> type, boolean aIsAbstract, boolean aIsFinal)
  {
    super(type, aIsAbstract, aIsFinal);
  }

  public AttributeMarshaller<Attributes> _aimReference;
  public AttributeMarshaller<Attributes> _messageStatus;
  public AttributeMarshaller<Attributes> _startDate;
  public AttributeMarshaller<Attributes> _endDate;
  public AttributeMarshaller<Attributes> _modified;
  public AttributeMarshaller<Attributes> _varDescription;
  public AttributeMarshaller<Attributes> _graphicCharacterGroup;

  @Override
  public void initialise()
  {
    // The superclass is set up first so that its own attribute marshallers exist before any
    // marshalling call uses them.
    super.initialise();
    _aimReference = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // The message status goes through an EnumTypeMarshaller that wraps MessageStatusMarshaller,
    // and is cast back to MessageStatus when read.
    _messageStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MessageStatusMarshaller.instance));
    _startDate = new AttributeMarshaller<Attributes>(
      DateTimeMarshaller.instance.getTypeMarshaller());
    _endDate = new AttributeMarshaller<Attributes>(
      DateTimeMarshaller.instance.getTypeMarshaller());
    _modified = new AttributeMarshaller<Attributes>(
      DateAndHmsMarshaller.instance.getTypeMarshaller());
    _varDescription = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // Holds a string array, which both read paths cast back to String[].
    _graphicCharacterGroup = new AttributeMarshaller<Attributes>(
      new ArrayTypeMarshaller(StringTypeMarshaller.instance));
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // The inherited reply fields are written before the NdrAim fields, and the protected
    // unmarshall reads them back in the same order.
    super.marshall(o, stream, context);

    // Throws ClassCastException if o is not an NdrAim.
    NdrAim value = NdrAim.class.cast(o);
    // These seven writes define the binary layout, because no field names are written. Adding,
    // removing or reordering a write needs the same change in the protected unmarshall, or every
    // later field will be read from the wrong bytes.
    _aimReference.marshall(value.getAimReference(), stream, context);
    _messageStatus.marshall(value.getMessageStatus(), stream, context);
    _startDate.marshall(value.getStartDate(), stream, context);
    _endDate.marshall(value.getEndDate(), stream, context);
    _modified.marshall(value.getModified(), stream, context);
    _varDescription.marshall(value.getVarDescription(), stream, context);
    _graphicCharacterGroup.marshall(value.getGraphicCharacterGroup(), stream, context);
  }

  @Override
  public NdrAim unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NdrAim value = new NdrAim();
    // The object is built here and filled by the protected overload, so a subclass can fill its
    // own instance through that same overload.
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(NdrAim value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // The inherited fields are read before the NdrAim fields, in the same order that marshall
    // wrote them.
    super.unmarshall(value, stream, context);
    value.setAimReference((String)_aimReference.unmarshall(stream, context));
    value.setMessageStatus((MessageStatus)_messageStatus.unmarshall(stream, context));
    value.setStartDate((DateTime)_startDate.unmarshall(stream, context));
    value.setEndDate((DateTime)_endDate.unmarshall(stream, context));
    value.setModified((DateAndHms)_modified.unmarshall(stream, context));
    value.setVarDescription((String)_varDescription.unmarshall(stream, context));
    value.setGraphicCharacterGroup((String[])_graphicCharacterGroup.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    // The parent's elements are written first. Within this class, elements follow the order of the
    // checks below.
    super.toXml(o, stream, context);

    NdrAim value = NdrAim.class.cast(o);
    // A null field writes no element at all. On reading, fromXml then leaves that field as a fresh
    // NdrAim has it.
    if (value.getAimReference() != null) {
      stream.startNode(Attributes.aimReference.name());
      _aimReference.toXml(value.getAimReference(), stream, context);
      stream.endNode();
    }
    if (value.getMessageStatus() != null) {
      stream.startNode(Attributes.messageStatus.name());
      _messageStatus.toXml(value.getMessageStatus(), stream, context);
      stream.endNode();
    }
    if (value.getStartDate() != null) {
      stream.startNode(Attributes.startDate.name());
      _startDate.toXml(value.getStartDate(), stream, context);
      stream.endNode();
    }
    if (value.getEndDate() != null) {
      stream.startNode(Attributes.endDate.name());
      _endDate.toXml(value.getEndDate(), stream, context);
      stream.endNode();
    }
    if (value.getModified() != null) {
      stream.startNode(Attributes.modified.name());
      _modified.toXml(value.getModified(), stream, context);
      stream.endNode();
    }
    if (value.getVarDescription() != null) {
      stream.startNode(Attributes.varDescription.name());
      _varDescription.toXml(value.getVarDescription(), stream, context);
      stream.endNode();
    }
    if (value.getGraphicCharacterGroup() != null) {
      stream.startNode(Attributes.graphicCharacterGroup.name());
      _graphicCharacterGroup.toXml(value.getGraphicCharacterGroup(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public NdrAim fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NdrAim value = new NdrAim();
    // Each child element holds one attribute, in any order. moveDown and moveUp bracket it so the
    // stream is back at the parent level before hasMoreChildren is checked again. The boolean
    // result is ignored because attributeFromXml throws when it cannot place an element.
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(NdrAim value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException when the element name is not a constant, and
      // attribute is then still null.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case aimReference:
          value.setAimReference((String)_aimReference.fromXml(stream, context));
          result = true;
          break;
        case messageStatus:
          value.setMessageStatus((MessageStatus)_messageStatus.fromXml(stream, context));
          result = true;
          break;
        case startDate:
          value.setStartDate((DateTime)_startDate.fromXml(stream, context));
          result = true;
          break;
        case endDate:
          value.setEndDate((DateTime)_endDate.fromXml(stream, context));
          result = true;
          break;
        case modified:
          value.setModified((DateAndHms)_modified.fromXml(stream, context));
          result = true;
          break;
        case varDescription:
          value.setVarDescription((String)_varDescription.fromXml(stream, context));
          result = true;
          break;
        case graphicCharacterGroup:
          value.setGraphicCharacterGroup((String[])_graphicCharacterGroup.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException nsie) {
      if (attribute != null) {
        throw nsie;
      }
    }

    // For example, an element named "timeStamp" matches a constant but no case, so result stays
    // false and the superclass handles it. An element named "foo" fails valueOf and also goes to
    // the superclass.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }

    if (!result) {
      // Reached only when neither this class nor the superclass accepts the element. For "foo" the
      // message is "No attribute foo in class NdrAim".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdrAim");
    }

    return result;
  }
}
