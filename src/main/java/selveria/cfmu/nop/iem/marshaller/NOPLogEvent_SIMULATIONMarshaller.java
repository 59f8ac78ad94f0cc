/*
 * Converts SIMULATION log events to and from a binary stream and an XML tree, adding only a
 * description to the fields that the NOPLogEventMarshaller superclass handles. Every operation
 * delegates to the superclass first and then deals with the description, so in the binary form the
 * description always comes after the inherited fields. initialise must run first, because it
 * creates the description marshaller. XML input is read one child node at a time, and a name this
 * class does not know goes up to the superclass.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventDescription_SIMULATION;
import selveria.cfmu.nop.iem.NOPLogEvent_SIMULATION;

public final class NOPLogEvent_SIMULATIONMarshaller
  extends NOPLogEventMarshaller
{
  /**
   * Shared singleton; the flags mark the type as concrete and final.
   */
  public static final NOPLogEvent_SIMULATIONMarshaller instance =
    new NOPLogEvent_SIMULATIONMarshaller(NOPLogEvent_SIMULATION.class,
                                         false, true);
  /**
   * Child node names matched by valueOf in attributeFromXml; only description has its own case
   * here.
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
    description,
  }

  protected NOPLogEvent_SIMULATIONMarshaller(Class<?> type, 
                                             boolean isAbstract,
                                             boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  /**
   * Null until initialise runs; it wraps the type marshaller of the SIMULATION description
   * singleton.
   */
  public AttributeMarshaller<Attributes> _description;

  public void initialise()
  {
    super.initialise();
    this._description =
      new AttributeMarshaller<Attributes>(NOPLogEventDescription_SIMULATIONMarshaller.instance.getTypeMarshaller());
  }

  /**
   * Writes the description after the superclass fields, which is the order the protected
   * unmarshall expects when it reads them back.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);
    NOPLogEvent_SIMULATION value = NOPLogEvent_SIMULATION.class.cast(o);
    this._description.marshall(value.getDescription(),
                               stream,
                               context);
  }

  /**
   * Creates an empty event and lets the protected overload fill in both the inherited fields and
   * the description.
   */
  public NOPLogEvent_SIMULATION unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NOPLogEvent_SIMULATION value = new NOPLogEvent_SIMULATION();
    this.unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(NOPLogEvent_SIMULATION value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    value.setDescription((NOPLogEventDescription_SIMULATION) this._description.unmarshall(stream,
                                                      context));
  }

  /**
   * The description node is left out when the value is null, so reading the XML back leaves the
   * field as the constructor set it.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);
    NOPLogEvent_SIMULATION value = NOPLogEvent_SIMULATION.class.cast(o);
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
   * Each child is entered, handled and left before the next hasMoreChildren check; an unknown
   * child name makes attributeFromXml throw and ends the parse.
   */
  public NOPLogEvent_SIMULATION fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NOPLogEvent_SIMULATION value = new NOPLogEvent_SIMULATION();
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      this.attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Returns true or throws. A name that is not a constant is swallowed here, because attribute is
   * still null, and is then offered to the superclass; an IllegalArgumentException thrown while
   * parsing the description is rethrown, because attribute is already set.
   */
  protected boolean attributeFromXml(NOPLogEvent_SIMULATION value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case description:
          value.setDescription((NOPLogEventDescription_SIMULATION) this._description.fromXml(stream, context));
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
                                         " in class NOPLogEvent_SIMULATION");
    }
    return result;
  }
}
