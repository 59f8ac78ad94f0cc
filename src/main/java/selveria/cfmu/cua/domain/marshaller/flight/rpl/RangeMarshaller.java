/*
 * Converts Range objects, which hold two optional int bounds, to and from a binary stream and an
 * XML tree. initialise builds the two int attribute marshallers, and it must run before the other
 * methods use them. In binary, each bound is written as a boolean presence flag followed by the
 * value when it is set, end before start, and unmarshall reads back in that exact order. In XML,
 * each set bound becomes a child element named after its Attributes constant, and fromXml walks
 * the children and sets each matching bound.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.Range;

public class RangeMarshaller extends ClassMarshaller
{
  /**
   * The constant names double as XML element names and are resolved with valueOf, so they must
   * match the XML exactly.
   */
  public enum Attributes{ end, start }
  public static final RangeMarshaller instance = new RangeMarshaller(Range.class, false, false);
  public AttributeMarshaller<Attributes> _end;
  /**
   * Both fields are null until initialise runs.
   */
  public AttributeMarshaller<Attributes> _start;

  protected RangeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  @Override
    public void initialise()
    {
    super.initialise();
// attributes
    _end = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    _start = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    }
  @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
    Range value = Range.class.cast(o);
    // Example: end set to 5 and start unset writes true, then 5, then false, with no value for
    // start.
    boolean notNull = ! value.isEndNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _end.marshall(value.getEnd(), stream, context);
    // The flag variable is reused for start; a second flag is always written, even when end was
    // absent.
    notNull = ! value.isStartNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _start.marshall(value.getStart(), stream, context);
    }
  @Override
    public Range unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
    Range value = new Range();
    unmarshall(value, stream, context);
    return value;
    }
  /**
   * Reads flag, optional end, flag, optional start, mirroring marshall; swapping the two pairs
   * would put each bound into the other field.
   */
  protected void unmarshall(Range value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    // If a flag is false, that setter is skipped and the bound stays unset on the new Range.
    if (notNull) value.setEnd(_end.unmarshallInt(stream, context));
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) value.setStart(_start.unmarshallInt(stream, context));
    }
  @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
    Range value = Range.class.cast(o);
    // The false argument is passed the same way to fromXmlPrimitive, so both directions use one
    // setting.
    if (! value.isEndNull()) {stream.startNode(Attributes.end.name()); IntTypeMarshaller.instance.toXml(value.getEnd(), false, stream, context); stream.endNode();}
    if (! value.isStartNull()) {stream.startNode(Attributes.start.name()); IntTypeMarshaller.instance.toXml(value.getStart(), false, stream, context); stream.endNode();}
    }
  @Override
    public Range fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
    Range value = new Range();
    // A document with no children gives a Range with both bounds unset.
    while (stream.hasMoreChildren())
      {
      stream.moveDown();
      // The boolean result is not used here; an unknown element makes the call throw instead.
      attributeFromXml(value, stream, context);
      stream.moveUp();
      }
    return value;
    }
  protected boolean attributeFromXml(Range value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
    boolean result = false;
    Attributes attribute = null;
    try
      {
      // An unknown element name makes valueOf throw, and attribute stays null.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
        {
        case end : value.setEnd( IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); result = true; break;
        case start : value.setStart( IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); result = true; break;
        }
      }
    catch (IllegalArgumentException e){
      // A failure inside a known case, such as bad int text, keeps its own exception instead of
      // being turned into a no attribute error.
      if (attribute != null) {
        throw e;
      }
    }
    // Reached with result false only after a failed name lookup, and it reports the offending
    // element name.
    if (! result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Range");
    return result;
    }
}
