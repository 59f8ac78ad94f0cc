/*
 * Converts traffic volume set state updates to and from binary and XML, adding one trafficVolumes
 * field after what EnvObjectStateUpdateMarshaller handles. The field is a single
 * EnvObjectRefArrayUpdate, marshalled through EnvObjectRefArrayUpdateMarshaller's type marshaller
 * rather than an array wrapper. The class is concrete: unmarshall builds a new instance and fills
 * it through the protected overload. fromXml walks the element's children and hands each one to
 * attributeFromXml. initialise must have run before any of this.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.vs;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.EnvObjectRefArrayUpdate;
import selveria.cfmu.cua.domain.env.update.vs.TrafficVolumeSetStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectRefArrayUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectStateUpdateMarshaller;

public class TrafficVolumeSetStateUpdateMarshaller extends EnvObjectStateUpdateMarshaller
{
  // -- Members
  // ----------------------------------------------------------------------------------------
  public static final TrafficVolumeSetStateUpdateMarshaller instance =
      new TrafficVolumeSetStateUpdateMarshaller(TrafficVolumeSetStateUpdate.class, false /*abstract*/,
          false /*final*/);

  public enum Attributes
  {
   /**
    * period has no case in attributeFromXml and is handed to the superclass.
    */
   period, trafficVolumes
  };

  /**
   * This is null until initialise sets it.
   */
  public AttributeMarshaller<Attributes> _trafficVolumes;

  // -- Constructors
  // ----------------------------------------------------------------------------------------
  protected TrafficVolumeSetStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  // -- Initialisation
  // ----------------------------------------------------------------------------------------
  @Override
  public void initialise()
  {
    super.initialise();

    _trafficVolumes =
        new AttributeMarshaller<Attributes>(EnvObjectRefArrayUpdateMarshaller.instance.getTypeMarshaller());
  }

  // -- Binary
  // ----------------------------------------------------------------------------------------
  // -- Marshaller methods
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);
    TrafficVolumeSetStateUpdate value = TrafficVolumeSetStateUpdate.class.cast(o);
    // The field is written after the superclass fields, and unmarshall reads it back at the same
    // point, so both sides must change together.
    _trafficVolumes.marshall(value.getTrafficVolumes(), stream, context);
  }

  @Override
  public TrafficVolumeSetStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    TrafficVolumeSetStateUpdate value = new TrafficVolumeSetStateUpdate();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(TrafficVolumeSetStateUpdate value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    value.setTrafficVolumes((EnvObjectRefArrayUpdate) _trafficVolumes.unmarshall(stream, context));
  }

  // -- XML
  // ----------------------------------------------------------------------------------------
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);
    TrafficVolumeSetStateUpdate value = TrafficVolumeSetStateUpdate.class.cast(o);

    // The field is omitted entirely when null, so a round trip through XML keeps it null.
    if (value.getTrafficVolumes() != null)
    {
      stream.startNode(Attributes.trafficVolumes.name());
      _trafficVolumes.toXml(value.getTrafficVolumes(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public TrafficVolumeSetStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    TrafficVolumeSetStateUpdate value = new TrafficVolumeSetStateUpdate();

    // moveDown enters one child, and moveUp returns to the parent before the next hasMoreChildren
    // check; children may come in any order, since each is matched by name.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(TrafficVolumeSetStateUpdate value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // For a name outside the enum, valueOf throws with attribute still null; the catch swallows
      // that and the superclass tries the node.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case trafficVolumes:
        value.setTrafficVolumes((EnvObjectRefArrayUpdate) _trafficVolumes.fromXml(stream, context));
        result = true;
        break;
      }
    }
    catch (IllegalArgumentException e)
    {
      // A matched name means the exception came from reading the value itself, so it is rethrown
      // rather than hidden.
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
      // Example: node foo is unknown here, and if the superclass declines it too, this throws "No
      // attribute foo in class TrafficVolumeSetStateUpdate"; any normal return is therefore true.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
          + " in class TrafficVolumeSetStateUpdate");
    }
    return result;
  }
}
