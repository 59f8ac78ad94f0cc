/*
 * Converts whole unit updates to and from binary and XML, adding an array of unit state updates
 * after the fields EnvObjectUpdateMarshaller handles. initialise wraps UnitStateUpdateMarshaller's
 * type marshaller in an ArrayTypeMarshaller, so the elements of states are handled by that
 * marshaller. Unlike the state marshaller, this one is concrete: unmarshall and fromXml create a
 * fresh UnitUpdate and fill it. The binary path goes through the protected overload, and the XML
 * path goes child element by child element through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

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
import selveria.cfmu.cua.domain.env.update.ut.UnitStateUpdate;
import selveria.cfmu.cua.domain.env.update.ut.UnitUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectUpdateMarshaller;

public class UnitUpdateMarshaller extends EnvObjectUpdateMarshaller
{
  // -- Members
  // ----------------------------------------------------------------------------------------
  public static final UnitUpdateMarshaller instance =
      new UnitUpdateMarshaller(UnitUpdate.class, false /*abstract*/, false /*final*/);

  public enum Attributes
  {
   /**
    * Only states has a case in attributeFromXml; uuid, uid and bid nodes reach the superclass.
    */
   uuid, uid, bid, states
  };

  /**
   * This stays null until initialise runs.
   */
  public AttributeMarshaller<Attributes> _states;

  // -- Constructors
  // ----------------------------------------------------------------------------------------
  protected UnitUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  // -- Initialisation
  // ----------------------------------------------------------------------------------------
  @Override
  public void initialise()
  {
    super.initialise();

    _states =
        new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(UnitStateUpdateMarshaller.instance
            .getTypeMarshaller()));
  }

  // -- Binary
  // ----------------------------------------------------------------------------------------
  // -- Marshaller methods
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);
    UnitUpdate value = UnitUpdate.class.cast(o);
    // States are written after the inherited fields, and the protected unmarshall reads them back
    // at the same position.
    _states.marshall(value.getStates(), stream, context);
  }

  @Override
  public UnitUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    UnitUpdate value = new UnitUpdate();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(UnitUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    value.setStates((UnitStateUpdate[]) _states.unmarshall(stream, context));
  }

  // -- XML
  // ----------------------------------------------------------------------------------------
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);
    UnitUpdate value = UnitUpdate.class.cast(o);

    // A null states array writes no element, so reading that XML leaves states unset.
    if (value.getStates() != null)
    {
      stream.startNode(Attributes.states.name());
      _states.toXml(value.getStates(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public UnitUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    UnitUpdate value = new UnitUpdate();

    // Each pass steps into one child element and back out; without moveUp, the next
    // hasMoreChildren would look at the child's children instead. An element with no children
    // yields a UnitUpdate holding only its constructor defaults.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(UnitUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // An unknown name throws here with attribute still null; that case is swallowed below and
      // handed to the superclass, whereas an exception after a match is rethrown.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case states:
        value.setStates((UnitStateUpdate[]) _states.fromXml(stream, context));
        result = true;
        break;
      }
    }
    catch (IllegalArgumentException e)
    {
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
      // This is reached only when neither this class nor the superclass recognised the node, for
      // example "No attribute foo in class UnitUpdate".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UnitUpdate");
    }
    return result;
  }
}
