/*
 * Converts NOP_DOCUMENT log events to and from a binary stream and an XML tree, adding a subtopic
 * enum and a description to the fields that the NOPLogEventMarshaller superclass handles. Each
 * direction calls the superclass first, so the inherited fields sit ahead of subtopic and
 * description in the binary stream, and writing and reading must keep that same order. initialise
 * has to run before any other call, because it fills the two attribute marshallers that all the
 * later methods use. XML reading walks the child nodes and sends each one to a handler by its node
 * name, and names this class does not handle go up to the superclass.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventDescription_NOP_DOCUMENT;
import selveria.cfmu.nop.iem.NOPLogEventSubtopic_NOP_DOCUMENT;
import selveria.cfmu.nop.iem.NOPLogEvent_NOP_DOCUMENT;

public final class NOPLogEvent_NOP_DOCUMENTMarshaller
  extends NOPLogEventMarshaller
{
  /**
   * Shared singleton, passing isAbstract false and isFinal true to the superclass.
   */
  public static final NOPLogEvent_NOP_DOCUMENTMarshaller instance =
    new NOPLogEvent_NOP_DOCUMENTMarshaller(NOPLogEvent_NOP_DOCUMENT.class,
                                           false, true);
  /**
   * The constants are the XML child node names that attributeFromXml looks up with valueOf; the
   * switch there acts only on subtopic and description, and the other names drop through to the
   * superclass.
   */
  public enum Attributes
  {
    id,
    timestamp,
    anuId,
    anuType,
    userId,
    internalCUAUser,
    topic,
    subtopic,
    description,
  }

  protected NOPLogEvent_NOP_DOCUMENTMarshaller(Class<?> type, 
                                               boolean isAbstract,
                                               boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  /**
   * Both attribute marshallers stay null until initialise runs, so any marshalling call made
   * before that fails.
   */
  public AttributeMarshaller<Attributes> _subtopic;
  public AttributeMarshaller<Attributes> _description;

  /**
   * The description marshaller reuses the type marshaller from the description marshaller's
   * singleton, so that singleton must already exist when this runs.
   */
  public void initialise()
  {
    super.initialise();
    this._subtopic =
      new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<NOPLogEventSubtopic_NOP_DOCUMENT>(NOPLogEventSubtopic_NOP_DOCUMENTMarshaller.instance));
    this._description =
      new AttributeMarshaller<Attributes>(NOPLogEventDescription_NOP_DOCUMENTMarshaller.instance.getTypeMarshaller());
  }

  /**
   * Binary layout: the superclass fields, then subtopic, then description; the protected
   * unmarshall reads them back in exactly this order, and changing either side alone breaks the
   * round trip.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);
    NOPLogEvent_NOP_DOCUMENT value = NOPLogEvent_NOP_DOCUMENT.class.cast(o);
    this._subtopic.marshall(value.getSubtopic(), stream, context);
    this._description.marshall(value.getDescription(),
                               stream,
                               context);
  }

  /**
   * Builds an empty event and fills it through the protected overload, which reads the inherited
   * fields before this class's two.
   */
  public NOPLogEvent_NOP_DOCUMENT unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NOPLogEvent_NOP_DOCUMENT value = new NOPLogEvent_NOP_DOCUMENT();
    this.unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(NOPLogEvent_NOP_DOCUMENT value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    value.setSubtopic((NOPLogEventSubtopic_NOP_DOCUMENT) this._subtopic.unmarshall(stream,
                                                context));
    value.setDescription((NOPLogEventDescription_NOP_DOCUMENT) this._description.unmarshall(stream,
                                                      context));
  }

  /**
   * A child node is written only for a non-null value, so a null subtopic or description leaves no
   * node, and fromXml then leaves that field as the no-argument constructor set it.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);
    NOPLogEvent_NOP_DOCUMENT value = NOPLogEvent_NOP_DOCUMENT.class.cast(o);
    if(value.getSubtopic() != null)
    {
      stream.startNode(Attributes.subtopic.name());
      this._subtopic.toXml(value.getSubtopic(), stream, context);
      stream.endNode();
    }
    if(value.getDescription() != null)
    {
      stream.startNode(Attributes.description.name());
      this._description.toXml(value.getDescription(),
                              stream,
                              context);
      stream.endNode();
    }
  }

  /**
   * moveDown enters each child and moveUp returns to the parent so that hasMoreChildren checks the
   * next sibling; because attributeFromXml throws on an unknown name, one bad child stops the
   * whole parse.
   */
  public NOPLogEvent_NOP_DOCUMENT fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NOPLogEvent_NOP_DOCUMENT value = new NOPLogEvent_NOP_DOCUMENT();
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      this.attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Either returns true or throws, and never returns false. For example, "subtopic" is set here;
   * "topic" is a valid constant with no case in the switch, so result stays false and the
   * superclass handles it; "foo" makes valueOf throw, attribute stays null, the superclass also
   * declines, and the method throws "No attribute foo in class NOPLogEvent_NOP_DOCUMENT".
   */
  protected boolean attributeFromXml(NOPLogEvent_NOP_DOCUMENT value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for a name outside the enum, and the catch turns
      // that into a hand-off to the superclass. An IllegalArgumentException thrown while parsing a
      // value is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case subtopic:
          value.setSubtopic((NOPLogEventSubtopic_NOP_DOCUMENT) this._subtopic.fromXml(stream, context));
          result = true;
          break;
        case description:
          value.setDescription((NOPLogEventDescription_NOP_DOCUMENT) this._description.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException _iae)
    {
      if (attribute != null)
      {
        throw _iae;
      }
      // nothing to do
    }
    if(!result)
    {
      result = super.attributeFromXml(value, stream, context);
    }
    if(!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                         " in class NOPLogEvent_NOP_DOCUMENT");
    }
    return result;
  }
}
