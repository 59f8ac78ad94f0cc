/*
 * Converts a DbrLocationCapacity reply to and from a binary stream and an XML tree. It adds a
 * traffic day, a baseline id and an array of locations with capacities to the reply fields that
 * ReplyMarshaller handles. initialise builds one attribute marshaller per field from the shared
 * instances of the element marshallers, and it must run before any conversion because each field
 * stays null until then. Binary writing and reading both handle the superclass first and then the
 * three fields in one fixed order. XML output wraps each non-null field in a node named after its
 * Attributes constant, and XML input dispatches each child node by that same name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.DbrLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.LocationWithCapacities;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbrLocationCapacityMarshaller extends ReplyMarshaller
{

  /**
   * The constants double as XML node names. timeStamp and error are listed here, but the switch in
   * attributeFromXml sends them to default, so the superclass reads them.
   */
  public enum Attributes
  {
    timeStamp, error, dayOfTraffic, baselineId, locationsWithCapacities
  };

  /**
   * Shared marshaller, built as neither abstract nor final according to the constructor's
   * parameter names.
   */
  public static final DbrLocationCapacityMarshaller instance = new DbrLocationCapacityMarshaller(
      DbrLocationCapacity.class, false, false);

  public AttributeMarshaller<DbrLocationCapacityMarshaller.Attributes> _dayOfTraffic;
  public AttributeMarshaller<DbrLocationCapacityMarshaller.Attributes> _baselineId;
  public AttributeMarshaller<DbrLocationCapacityMarshaller.Attributes> _locationsWithCapacities;

  protected DbrLocationCapacityMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();

    _dayOfTraffic = new AttributeMarshaller<DbrLocationCapacityMarshaller.Attributes>(
        DateMarshaller.instance.getTypeMarshaller());
    _baselineId = new AttributeMarshaller<DbrLocationCapacityMarshaller.Attributes>(
        BaselineIdMarshaller.instance.getTypeMarshaller());
    // The element marshaller is wrapped in an ArrayTypeMarshaller, so the field is converted as a
    // whole LocationWithCapacities array rather than as one element.
    _locationsWithCapacities = new AttributeMarshaller<DbrLocationCapacityMarshaller.Attributes>(
        new ArrayTypeMarshaller(LocationWithCapacitiesMarshaller.instance.getTypeMarshaller()));
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // Superclass fields go first, and unmarshall reads them first as well, so this call order is
    // part of the binary layout.
    super.marshall(o, stream, context);

    final DbrLocationCapacity value = DbrLocationCapacity.class.cast(o);

    _dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
    _baselineId.marshall(value.getBaselineId(), stream, context);
    _locationsWithCapacities.marshall(value.getLocationsWithCapacities(), stream, context);
  }

  @Override
  public DbrLocationCapacity unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // A fresh instance is filled by the protected overload, which a subclass can also call with an
    // instance of its own type.
    final DbrLocationCapacity value = new DbrLocationCapacity();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(DbrLocationCapacity value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);

    // Reads must mirror marshall's write order (day, baseline, then locations). Swapping two lines
    // here or there would hand each field the other's bytes.
    value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(stream, context));
    value.setBaselineId((BaselineId) _baselineId.unmarshall(stream, context));
    value
        .setLocationsWithCapacities((LocationWithCapacities[]) _locationsWithCapacities.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);

    final DbrLocationCapacity value = DbrLocationCapacity.class.cast(o);

    // A null field emits no node at all, so a round trip through XML leaves it unset in fromXml.
    if (null != value.getDayOfTraffic())
    {
      stream.startNode(Attributes.dayOfTraffic.name());
      _dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
      stream.endNode();
    }

    if (null != value.getBaselineId())
    {
      stream.startNode(Attributes.baselineId.name());
      _baselineId.toXml(value.getBaselineId(), stream, context);
      stream.endNode();
    }

    if (null != value.getLocationsWithCapacities())
    {
      stream.startNode(Attributes.locationsWithCapacities.name());
      _locationsWithCapacities.toXml(value.getLocationsWithCapacities(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public DbrLocationCapacity fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    final DbrLocationCapacity value = new DbrLocationCapacity();

    // Children may come in any order. Each moveDown is paired with a moveUp, so the cursor is back
    // on this node before the next sibling is checked.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(DbrLocationCapacity value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context)
  {
    // result records whether some class consumed the node. If neither this class nor the
    // superclass claims it, the method throws an IllegalArgumentException that names the node.
    boolean result = false;

    DbrLocationCapacityMarshaller.Attributes attribute = null;
    try
    {
      // For an unknown name, valueOf throws before attribute is assigned. For example, a node
      // "foo" leaves attribute null and falls through to the superclass. A node "timeStamp"
      // matches a constant, hits default and also falls through.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case dayOfTraffic:
        value.setDayOfTraffic((Date) _dayOfTraffic.fromXml(stream, context));
        result = true;
        break;
      case baselineId:
        value.setBaselineId((BaselineId) _baselineId.fromXml(stream, context));
        result = true;
        break;
      case locationsWithCapacities:
        value
            .setLocationsWithCapacities((LocationWithCapacities[]) _locationsWithCapacities.fromXml(stream, context));
        result = true;
        break;
      default:
        break;
      }
    }
    catch (IllegalArgumentException e)
    {
      // A non-null attribute means the exception came from a field's fromXml rather than from the
      // name lookup, so it is propagated instead of being treated as an unknown node.
      if (attribute != null)
      {
        throw e;
      }
      // unknown node name here; the superclass gets a chance below
    }

    if (!result)
      result = super.attributeFromXml(value, stream, context);

    if (!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrLocationCapacity");

    return result;
  }

}
