/*
 * Converts ExpandedWeeklyTimeTables objects to and from a binary stream and XML. Each of its three
 * fields goes through an attribute marshaller built in initialise. The binary form is positional:
 * a presence flag, then the asWeeklyDayTimeTables boolean when the flag is set, then the
 * wpApplicability array, then the dpApplicability array. The XML form writes one child element for
 * each non-null field, and fromXml matches children by element name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ExpandedWeeklyTimeTables;

public class ExpandedWeeklyTimeTablesMarshaller extends ClassMarshaller
{
  /**
   * The attribute marshaller fields of this shared instance stay null until initialise is called,
   * and every marshalling method dereferences them.
   */
  public static final ExpandedWeeklyTimeTablesMarshaller instance =
    new ExpandedWeeklyTimeTablesMarshaller(ExpandedWeeklyTimeTables.class, false, false);

  /**
   * Constant names serve as the XML element names in toXml and are looked up with valueOf in
   * attributeFromXml, so renaming a constant changes the XML format.
   */
  public enum Attributes
  {
    asWeeklyDayTimeTables,
    wpApplicability,
    dpApplicability;
  }

  public AttributeMarshaller<Attributes> _asWeeklyDayTimeTables;
  public AttributeMarshaller<Attributes> _wpApplicability;
  public AttributeMarshaller<Attributes> _dpApplicability;

  protected ExpandedWeeklyTimeTablesMarshaller(final Class<?> domainClass, final boolean isAbstract,
                                               final boolean isFinal)
  {
    super(domainClass, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();

    _asWeeklyDayTimeTables = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    // wpApplicability holds ExpandedWeeklyDayTimeTable elements and dpApplicability holds
    // ExpandedWeeklyTimeTable elements, which must agree with the array casts in unmarshall and
    // attributeFromXml.
    _wpApplicability = new AttributeMarshaller<Attributes>(
      new ArrayTypeMarshaller(ExpandedWeeklyDayTimeTableMarshaller.instance.getTypeMarshaller()));
    _dpApplicability = new AttributeMarshaller<Attributes>(
      new ArrayTypeMarshaller(ExpandedWeeklyTimeTableMarshaller.instance.getTypeMarshaller()));
  }

  public void marshall(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context)
  {
    final ExpandedWeeklyTimeTables value = ExpandedWeeklyTimeTables.class.cast(object);

    // The flag records whether asWeeklyDayTimeTables is set; when it is null, only false is
    // written and the value itself is skipped, so the reader can tell which case it has.
    final boolean notNull = !value.isAsWeeklyDayTimeTablesNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull)
    {
      _asWeeklyDayTimeTables.marshall(value.getAsWeeklyDayTimeTables(), stream, context);
    }
    // The arrays get no flag of their own here, so how a null array is written depends on the
    // attribute marshaller.
    _wpApplicability.marshall(value.getWpApplicability(), stream, context);
    _dpApplicability.marshall(value.getDpApplicability(), stream, context);
  }

  public ExpandedWeeklyTimeTables unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
  {
    final ExpandedWeeklyTimeTables value = new ExpandedWeeklyTimeTables();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(final ExpandedWeeklyTimeTables value, final BinaryUnmarshaller<?> stream,
                            final UnmarshallingContext context)
  {
    // The flag must be read first, mirroring marshall; when it is false the setter is skipped and
    // the field keeps the value a new ExpandedWeeklyTimeTables starts with. For example, the
    // stream false, wp, dp goes straight to the two array reads.
    final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {
      value.setAsWeeklyDayTimeTables(_asWeeklyDayTimeTables.unmarshallBoolean(stream, context));
    }
    // The arrays must be read wpApplicability first and dpApplicability second, as marshall wrote
    // them, or each would be decoded with the other's element marshaller.
    value.setWpApplicability((selveria.cfmu.cua.domain.env.ExpandedWeeklyDayTimeTable[])
      (selveria.cfmu.cua.domain.env.ExpandedWeeklyDayTimeTable[]) _wpApplicability.unmarshall(stream, context));
    value.setDpApplicability((selveria.cfmu.cua.domain.env.ExpandedWeeklyTimeTable[])
      (selveria.cfmu.cua.domain.env.ExpandedWeeklyTimeTable[]) _dpApplicability.unmarshall(stream, context));
  }

  public void toXml(final Object object, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    final ExpandedWeeklyTimeTables value = ExpandedWeeklyTimeTables.class.cast(object);

    // A null field produces no element at all, so reading the XML back leaves that field unset.
    if (!value.isAsWeeklyDayTimeTablesNull())
    {
      stream.startNode(Attributes.asWeeklyDayTimeTables.name());
      BooleanTypeMarshaller.instance.toXml(value.getAsWeeklyDayTimeTables(), false, stream, context);
      stream.endNode();
    }
    if (value.getWpApplicability() != null)
    {
      stream.startNode(Attributes.wpApplicability.name());
      _wpApplicability.toXml(value.getWpApplicability(), stream, context);
      stream.endNode();
    }
    if (value.getDpApplicability() != null)
    {
      stream.startNode(Attributes.dpApplicability.name());
      _dpApplicability.toXml(value.getDpApplicability(), stream, context);
      stream.endNode();
    }
  }

  public ExpandedWeeklyTimeTables fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
  {
    final ExpandedWeeklyTimeTables value = new ExpandedWeeklyTimeTables();
    // Each child is entered, decoded by name and left again, and the moveDown/moveUp pair must
    // stay balanced for the cursor to reach the next sibling. If an element name repeats, the
    // later value overwrites the earlier one through the setter.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(final ExpandedWeeklyTimeTables value, final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute)
      {
        case asWeeklyDayTimeTables:
          value.setAsWeeklyDayTimeTables(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case wpApplicability:
          value.setWpApplicability((selveria.cfmu.cua.domain.env.ExpandedWeeklyDayTimeTable[])
            (selveria.cfmu.cua.domain.env.ExpandedWeeklyDayTimeTable[]) _wpApplicability.fromXml(stream, context));
          result = true;
          break;
        case dpApplicability:
          value.setDpApplicability((selveria.cfmu.cua.domain.env.ExpandedWeeklyTimeTable[])
            (selveria.cfmu.cua.domain.env.ExpandedWeeklyTimeTable[]) _dpApplicability.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (final IllegalArgumentException e)
    {
      // A null attribute means valueOf rejected the name. An IllegalArgumentException raised after
      // that came from decoding a known field's content and is rethrown unchanged.
      if (attribute != null)
      {
        throw e;
      }
    }
    // valueOf throws IllegalArgumentException for an unknown node name. The catch turns
    // that into this one message naming the node.
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExpandedWeeklyTimeTables");
    }
    // This point is reached only with result true, so a false value is never returned.
    return result;
  }
}
