/*
 * Converts traffic volume set updates to and from binary and XML, adding an array of traffic
 * volume set state updates after the fields EnvObjectUpdateMarshaller handles. initialise wraps
 * TrafficVolumeSetStateUpdateMarshaller's type marshaller in an ArrayTypeMarshaller, so each
 * element of states is handled by that marshaller. Reading creates a fresh TrafficVolumeSetUpdate.
 * The binary path reads the superclass fields and then states through the protected unmarshall.
 * The XML path walks the child elements, matching each by name in attributeFromXml and falling
 * back to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.vs;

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
import selveria.cfmu.cua.domain.env.update.vs.TrafficVolumeSetStateUpdate;
import selveria.cfmu.cua.domain.env.update.vs.TrafficVolumeSetUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectUpdateMarshaller;

public class TrafficVolumeSetUpdateMarshaller extends EnvObjectUpdateMarshaller
{
  // -- Members
  // ----------------------------------------------------------------------------------------
  public static final TrafficVolumeSetUpdateMarshaller instance =
      new TrafficVolumeSetUpdateMarshaller(TrafficVolumeSetUpdate.class, false /*abstract*/, false /*final*/);

  public enum Attributes
  {
   /**
    * Only states is matched locally; uuid, uid and bid nodes go to the superclass.
    */
   uuid, uid, bid, states
  };

  /**
   * This stays null until initialise runs, and calls made before then fail on it.
   */
  public AttributeMarshaller<Attributes> _states;

  // -- Constructors
  // ----------------------------------------------------------------------------------------
  protected TrafficVolumeSetUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  // -- Initialisation
  // ----------------------------------------------------------------------------------------
  @Override
  public void initialise()
  {
    super.initialise();

    // Element handling is delegated to the state marshaller's type marshaller, so the array
    // follows whatever layout that marshaller writes.
    _states =
        new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TrafficVolumeSetStateUpdateMarshaller.instance
            .getTypeMarshaller()));
  }

  // -- Binary
  // ----------------------------------------------------------------------------------------
  // -- Marshaller methods
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);
    TrafficVolumeSetUpdate value = TrafficVolumeSetUpdate.class.cast(o);
    // The order written here, inherited fields and then states, is the order the protected
    // unmarshall expects.
    _states.marshall(value.getStates(), stream, context);
  }

  @Override
  public TrafficVolumeSetUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    TrafficVolumeSetUpdate value = new TrafficVolumeSetUpdate();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(TrafficVolumeSetUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    value.setStates((TrafficVolumeSetStateUpdate[]) _states.unmarshall(stream, context));
  }

  // -- XML
  // ----------------------------------------------------------------------------------------
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);
    TrafficVolumeSetUpdate value = TrafficVolumeSetUpdate.class.cast(o);

    // A null array produces no states element, and reading such XML leaves states unset.
    if (value.getStates() != null)
    {
      stream.startNode(Attributes.states.name());
      _states.toXml(value.getStates(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public TrafficVolumeSetUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    TrafficVolumeSetUpdate value = new TrafficVolumeSetUpdate();

    // moveUp after each child returns to the parent, so hasMoreChildren checks the remaining
    // siblings; the order of the children does not matter.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(TrafficVolumeSetUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // An unrecognised name makes valueOf throw with attribute still null, and the catch swallows
      // that so the superclass can try.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case states:
        value.setStates((TrafficVolumeSetStateUpdate[]) _states.fromXml(stream, context));
        result = true;
        break;
      }
    }
    catch (IllegalArgumentException e)
    {
      // The exception is rethrown only when the name matched, since then the failure came from
      // reading the value.
      if (attribute != null)
      {
        throw e;
      }
    }

    if (!result)
    {
      result = super.attributeFromXml(value, stream, context);
    }

    if (!result)
    {
      // Example: a node foo unknown to both classes gives "No attribute foo in class
      // TrafficVolumeSetUpdate"; a normal return is always true.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolumeSetUpdate");
    }
    return result;
  }
}
