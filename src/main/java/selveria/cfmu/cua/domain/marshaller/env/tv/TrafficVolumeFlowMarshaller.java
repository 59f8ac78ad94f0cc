/*
 * Converts a TrafficVolumeFlow, made of an EnvObjectHeader flowId and a FlowRole, to and from a
 * binary stream and an XML tree. In the binary form flowId is written before flowRole with no
 * names or flags, so marshall and the protected unmarshall must keep that order. toXml writes each
 * non-null field as a child element named after its Attributes constant. fromXml passes each child
 * to attributeFromXml, which chooses the setter by element name and throws for any other name.
 */
package selveria.cfmu.cua.domain.marshaller.env.tv;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.FlowRole;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.airspace.iem.marshaller.FlowRoleMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.tv.TrafficVolumeFlow;

/**
 * Marshaller class for TrafficVolumeFlow
 */
public class TrafficVolumeFlowMarshaller extends ClassMarshaller
{
  /**
   * These names double as XML element names, so renaming a constant changes the XML format and
   * makes older XML fail to read.
   */
  public enum Attributes {
    flowId, flowRole
  }

  /**
   * Shared instance; its two attribute fields stay null until initialise runs, and marshalling
   * before that fails with a NullPointerException.
   */
  public static final TrafficVolumeFlowMarshaller instance = new TrafficVolumeFlowMarshaller(TrafficVolumeFlow.class, false, false);
  public AttributeMarshaller<Attributes> _flowId;
  public AttributeMarshaller<Attributes> _flowRole;

  protected TrafficVolumeFlowMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public void initialise()
  {
    super.initialise();
    _flowId = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    // flowRole goes through an EnumTypeMarshaller wrapping FlowRoleMarshaller.instance, created
    // anew on each initialise call; how the constant is encoded is left to that marshaller.
    _flowRole = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlowRole>(FlowRoleMarshaller.instance));
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    TrafficVolumeFlow value = TrafficVolumeFlow.class.cast(o);

    // Position is all that identifies each value in the binary stream, so this order must match
    // the protected unmarshall.
    _flowId.marshall(value.getFlowId(), stream, context);

    _flowRole.marshall(value.getFlowRole(), stream, context);

  }

  public TrafficVolumeFlow unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    TrafficVolumeFlow value = new TrafficVolumeFlow();

    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(TrafficVolumeFlow value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Reads flowId first and then flowRole, as marshall wrote them; the casts rely on the type
    // marshallers chosen in initialise.
    value.setFlowId((EnvObjectHeader) _flowId.unmarshall(stream, context));

    value.setFlowRole((FlowRole) _flowRole.unmarshall(stream, context));

  }


  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    TrafficVolumeFlow value = TrafficVolumeFlow.class.cast(o);

    // A null field gets no element, so fromXml never calls its setter and the field keeps the
    // state a new TrafficVolumeFlow starts with.
    if (value.getFlowId() != null)
    {
      stream.startNode(Attributes.flowId.name());

      _flowId.toXml(value.getFlowId(), stream, context);

      stream.endNode();
    }

    if (value.getFlowRole() != null)
    {
      stream.startNode(Attributes.flowRole.name());

      _flowRole.toXml(value.getFlowRole(), stream, context);

      stream.endNode();
    }

  }

  public TrafficVolumeFlow fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    TrafficVolumeFlow value = new TrafficVolumeFlow();

    // Children may come in any order; a repeated element overwrites the earlier value, and the
    // return value of attributeFromXml is ignored because it throws on failure.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();

      attributeFromXml(value, stream, context);

      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(TrafficVolumeFlow value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for an unknown name; the catch below then sees
      // attribute still null and lets the result check report the name.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute)
      {
        case flowId:
          value.setFlowId((EnvObjectHeader) _flowId.fromXml(stream, context));
          result = true;
          break;
        case flowRole:
          value.setFlowRole((FlowRole) _flowRole.fromXml(stream, context));
          result = true;
          break;
        default:
          break;
      }
    } catch (IllegalArgumentException e)
    {
      // A non-null attribute means the name matched, so the exception came from reading the
      // element's content and is passed on unchanged.
      if (attribute != null)
      {
        throw e;
      }
      // do nothing here
    }

    if (!result)
    {
      // Example: a child named flowType leaves result false and produces "No attribute flowType in
      // class TrafficVolumeFlow".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolumeFlow");
    }

    return result;
  }
}
