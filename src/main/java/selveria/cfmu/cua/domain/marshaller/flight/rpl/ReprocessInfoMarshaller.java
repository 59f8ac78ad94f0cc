/*
 * Converts ReprocessInfo objects, which hold a counters object and an array of feedbacks, to and
 * from a binary stream and an XML tree. initialise must run first: it builds the counters
 * attribute marshaller from the ReprocessingCounters type marshaller, and the feedbacks one from
 * an array marshaller that wraps the ReprocessorFeedBack type marshaller. In binary, the two
 * fields go out in a fixed order, counters and then feedbacks, with no presence flags written
 * here, and unmarshall reads them back in the same order. In XML, each non-null field becomes a
 * child element named after its Attributes constant, and attributeFromXml maps each child back to
 * its setter.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.ReprocessInfo;
import selveria.cfmu.cua.domain.flight.rpl.ReprocessingCounters;
import selveria.cfmu.cua.domain.flight.rpl.ReprocessorFeedBack;

public class ReprocessInfoMarshaller extends ClassMarshaller
{
  /**
   * These names are the XML element names, looked up with valueOf when reading.
   */
  public enum Attributes{ counters, feedbacks }
  public static final ReprocessInfoMarshaller instance = new ReprocessInfoMarshaller(ReprocessInfo.class, false, false);
  public AttributeMarshaller<Attributes> _counters;
  /**
   * Holds a new ArrayTypeMarshaller made in each initialise call, so calling initialise again
   * replaces it.
   */
  public AttributeMarshaller<Attributes> _feedbacks;

  protected ReprocessInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  @Override
    public void initialise()
    {
    super.initialise();
// attributes
    _counters = new AttributeMarshaller<>(ReprocessingCountersMarshaller.instance.getTypeMarshaller());
    _feedbacks = new AttributeMarshaller<>(new ArrayTypeMarshaller(ReprocessorFeedBackMarshaller.instance.getTypeMarshaller()));
    }
  @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
    ReprocessInfo value = ReprocessInfo.class.cast(o);
    // No flag is written before either field, unlike the optional primitives in the other
    // marshallers.
    _counters.marshall(value.getCounters(), stream, context);
    _feedbacks.marshall(value.getFeedbacks(), stream, context);
    }
  @Override
    public ReprocessInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
    ReprocessInfo value = new ReprocessInfo();
    unmarshall(value, stream, context);
    return value;
    }
  /**
   * Must read counters before feedbacks to match marshall.
   */
  protected void unmarshall(ReprocessInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
    value.setCounters((ReprocessingCounters) _counters.unmarshall(stream, context));
    // The cast throws ClassCastException if the array marshaller returns anything other than a
    // ReprocessorFeedBack array.
    value.setFeedbacks((ReprocessorFeedBack[]) _feedbacks.unmarshall(stream, context));
    }
  @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
    ReprocessInfo value = ReprocessInfo.class.cast(o);
    // A null field writes no element, so after fromXml that field is simply never set.
    if (value.getCounters() != null) {stream.startNode(Attributes.counters.name()); _counters.toXml(value.getCounters(), stream, context); stream.endNode();}
    if (value.getFeedbacks() != null) {stream.startNode(Attributes.feedbacks.name()); _feedbacks.toXml(value.getFeedbacks(), stream, context); stream.endNode();}
    }
  @Override
    public ReprocessInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
    ReprocessInfo value = new ReprocessInfo();
    // Elements may come in any order; if a name repeats, the later one overwrites the earlier
    // value.
    while (stream.hasMoreChildren())
      {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
      }
    return value;
    }
  protected boolean attributeFromXml(ReprocessInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
    boolean result = false;
    Attributes attribute = null;
    try
      {
      // An unknown name makes valueOf throw, with attribute left null.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
        {
        case counters : value.setCounters( (ReprocessingCounters) _counters.fromXml(stream, context)); result = true; break;
        case feedbacks : value.setFeedbacks( (ReprocessorFeedBack[]) _feedbacks.fromXml(stream, context)); result = true; break;
        }
      }
    catch (IllegalArgumentException e){
      // Errors from parsing a known field's content are rethrown unchanged.
      if (attribute != null) {
        throw e;
      }
    }
    // Only a failed name lookup leaves result false, and the message names the unknown element.
    if (! result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReprocessInfo");
    return result;
    }
}
