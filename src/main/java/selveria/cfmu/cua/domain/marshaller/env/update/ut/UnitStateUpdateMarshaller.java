/*
 * Converts unit state updates to and from a binary stream and XML, adding the name and note fields
 * to what EnvObjectStateUpdateMarshaller handles. initialise must run before any conversion, since
 * it builds both attribute marshallers from StringUpdateMarshaller's type marshaller. The
 * marshaller is registered as abstract, so its own unmarshall and fromXml refuse to build objects.
 * The protected unmarshall and attributeFromXml instead fill an instance the caller supplies.
 * Every write and read calls the superclass first, which fixes the field order the binary format
 * depends on.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.StringUpdate;
import selveria.cfmu.cua.domain.env.update.ut.UnitStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectStateUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.StringUpdateMarshaller;

public class UnitStateUpdateMarshaller extends EnvObjectStateUpdateMarshaller
{
  // -- Members
  // ----------------------------------------------------------------------------------------
  public static final UnitStateUpdateMarshaller instance =
      new UnitStateUpdateMarshaller(UnitStateUpdate.class, true /*abstract*/, false /*final*/);

  public enum Attributes
  {
    /**
     * These are the node names recognised in XML; period has no case in attributeFromXml, so it is
     * passed on to the superclass.
     */
    period, name, note
  };

  /**
   * Both stay null until initialise runs, and marshalling before that fails on them.
   */
  public AttributeMarshaller<Attributes> _name, _note;

  // -- Constructors
  // ----------------------------------------------------------------------------------------
  protected UnitStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  // -- Initialisation
  // ----------------------------------------------------------------------------------------
  @Override
  public void initialise()
  {
    super.initialise();

    _name = new AttributeMarshaller<Attributes>(StringUpdateMarshaller.instance.getTypeMarshaller());
    _note = new AttributeMarshaller<Attributes>(StringUpdateMarshaller.instance.getTypeMarshaller());
  }

  // -- Binary
  // ----------------------------------------------------------------------------------------
  // -- Marshaller methods
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);
    UnitStateUpdate value = UnitStateUpdate.class.cast(o);

    // The binary layout is the superclass fields, then name, then note; the protected unmarshall
    // reads in exactly this order, so reordering one side breaks decoding on the other.
    _name.marshall(value.getName(), stream, context);
    _note.marshall(value.getNote(), stream, context);
  }

  @Override
  public UnitStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // No concrete object can be created here; an existing instance is filled through the protected
    // overload instead.
    throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
  }

  protected void unmarshall(UnitStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);

    value.setName((StringUpdate) _name.unmarshall(stream, context));
    value.setNote((StringUpdate) _note.unmarshall(stream, context));
  }

  // -- XML
  // ----------------------------------------------------------------------------------------
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);
    UnitStateUpdate value = UnitStateUpdate.class.cast(o);

    // A null field is written as no element at all, so on reading it stays at the instance's
    // default.
    if (value.getName() != null)
    {
      stream.startNode(Attributes.name.name());
      _name.toXml(value.getName(), stream, context);
      stream.endNode();
    }

    if (value.getNote() != null)
    {
      stream.startNode(Attributes.note.name());
      _note.toXml(value.getNote(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public UnitStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
  }

  protected boolean attributeFromXml(UnitStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for a name outside the enum, which leaves
      // attribute null.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case name:
        value.setName((StringUpdate) _name.fromXml(stream, context));
        result = true;
        break;
      case note:
        value.setNote((StringUpdate) _note.fromXml(stream, context));
        result = true;
        break;
      }
    }
    catch (IllegalArgumentException e)
    {
      // A null attribute means the name was unknown here, so the error is dropped and the
      // superclass gets a turn; once the name has matched, the exception came from reading the
      // value and is passed on.
      if (attribute != null)
      {
        throw e;
      }
    }

    if (!result)
    {
      result = super.attributeFromXml(value, stream, context);
    }

    // Example: node foo fails valueOf, and if the superclass also declines it, this throws "No
    // attribute foo in class UnitStateUpdate"; so any normal return is true.
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UnitStateUpdate");
    }
    return result;
  }
}
