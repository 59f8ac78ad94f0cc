/*
 * Converts AirblockUpdate objects to and from a binary stream and an XML tree, adding a states
 * array to what the EnvObjectUpdateMarshaller superclass writes and reads. initialise() must be
 * called on the shared instance before any conversion, because _states stays null until then and
 * every conversion method uses it. The binary form carries no element names, so marshall and
 * unmarshall both handle the superclass fields first and the states second, and that order defines
 * the format. XML reading passes each child element to attributeFromXml, which handles states here
 * and hands every other name to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ab;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ab.AirblockStateUpdate;
import selveria.cfmu.cua.domain.env.update.ab.AirblockUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectUpdateMarshaller;

public class AirblockUpdateMarshaller extends EnvObjectUpdateMarshaller
{

  /**
   * Created when the class loads, with the handled type and both flags false; it cannot convert
   * anything until initialise() has run.
   */
  public static final AirblockUpdateMarshaller instance = new AirblockUpdateMarshaller(AirblockUpdate.class,false,false);

  /**
   * uuid, uid and bid have no case in attributeFromXml, so elements with those names reach
   * super.attributeFromXml.
   */
  public enum Attributes {
    uuid,
    uid,
    bid,
    states
  }

  protected AirblockUpdateMarshaller( Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public AttributeMarshaller<AirblockUpdateMarshaller.Attributes> _states;

  public void initialise()
  {
    super.initialise();
    // Array elements are converted by the type marshaller of
    // AirblockStateUpdateMarshaller.instance, and the outer ArrayTypeMarshaller handles the array
    // itself.
    this._states = new AttributeMarshaller<AirblockUpdateMarshaller.Attributes>(new ArrayTypeMarshaller(AirblockStateUpdateMarshaller.instance.getTypeMarshaller()));

  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o,stream,context);
    AirblockUpdate value = AirblockUpdate.class.cast(o);
    this._states.marshall(value.getStates(),stream,context);

  }

  public AirblockUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    AirblockUpdate value = new AirblockUpdate();
    this.unmarshall(value,stream,context);
    return value;
  }

  protected void unmarshall(AirblockUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value,stream,context);
    // The cast works only if the array marshaller returns an AirblockStateUpdate[]; a plain
    // Object[] would raise ClassCastException.
    value.setStates((AirblockStateUpdate[])this._states.unmarshall(stream,context));

  }


  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o,stream,context);
    AirblockUpdate value = AirblockUpdate.class.cast(o);
    // A null states array writes no element, so fromXml leaves the field as a new AirblockUpdate
    // has it.
    if (value.getStates() != null)
    {
      stream.startNode(Attributes.states.name());
      this._states.toXml(value.getStates(),stream,context);
      stream.endNode();
    }

  }

  public AirblockUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    AirblockUpdate value = new AirblockUpdate();
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      this.attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(AirblockUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    AirblockUpdateMarshaller.Attributes attribute = null;
    try
    {
      // For a child named foo, valueOf throws before attribute is set, the catch swallows it, and
      // the superclass is tried. If that also returns false, the method throws "No attribute foo
      // in class AirblockUpdate".
      attribute = AirblockUpdateMarshaller.Attributes.valueOf(stream.getNodeName());
    switch (attribute)
    {
      case states:
      value.setStates((AirblockStateUpdate[])this._states.fromXml(stream,context));
      result = true;
      break;
    }
    }
    // unknown node names are left to the superclass
    catch(IllegalArgumentException e) {
      // A non-null attribute means the exception came from _states.fromXml and not from the name
      // lookup, so it is passed on.
      if (attribute != null) {
        throw e;
      }
    }
    if (!result)
    {
      result = super.attributeFromXml(value,stream,context);
    }
    if (!result)
    {
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AirblockUpdate");
    }
    return result;
  }


}
