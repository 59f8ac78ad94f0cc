/*
 * Converts a DbrMeasureResultsAndNID reply between binary and XML forms. It adds a single measure
 * identifier and an array of flight oplog detailed replies to the fields that ReplyMarshaller
 * covers. initialise creates the two attribute marshallers from shared element marshaller
 * instances, and it has to run before any marshall, unmarshall, toXml or fromXml call, because the
 * fields start as null. Binary conversion handles the superclass fields and then fromMeasure
 * before replies, in the same order both ways. XML conversion writes a named node per non-null
 * field and reads child nodes in any order, dispatching by node name.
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
import selveria.cfmu.cua.domain.atfcm.DbrMeasureResultsAndNID;
import selveria.cfmu.cua.domain.atfcm.FlightOplogDetailedReply;
import selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId;

public class DbrMeasureResultsAndNIDMarshaller extends ReplyMarshaller
{

  public enum Attributes
  {
    /**
     * Also the XML node names. timeStamp and error fall to the default branch of the switch below
     * and are handled by the superclass.
     */
    timeStamp, error, fromMeasure, replies
  };

  public static final DbrMeasureResultsAndNIDMarshaller instance = new DbrMeasureResultsAndNIDMarshaller(
      DbrMeasureResultsAndNID.class, false, false);

  public AttributeMarshaller<DbrMeasureResultsAndNIDMarshaller.Attributes> _fromMeasure;
  public AttributeMarshaller<DbrMeasureResultsAndNIDMarshaller.Attributes> _replies;

  protected DbrMeasureResultsAndNIDMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();

    // fromMeasure holds one MeasureTypeAndId, so it uses the element marshaller directly. Replies
    // wraps FlightOplogDetailedReply in an ArrayTypeMarshaller.
    _fromMeasure = new AttributeMarshaller<DbrMeasureResultsAndNIDMarshaller.Attributes>(
        MeasureTypeAndIdMarshaller.instance.getTypeMarshaller());
    _replies = new AttributeMarshaller<DbrMeasureResultsAndNIDMarshaller.Attributes>(new ArrayTypeMarshaller(
        FlightOplogDetailedReplyMarshaller.instance.getTypeMarshaller()));
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // The superclass part is written first, and the protected unmarshall reads it first too, which
    // keeps both streams aligned.
    super.marshall(o, stream, context);

    final DbrMeasureResultsAndNID value = DbrMeasureResultsAndNID.class.cast(o);

    _fromMeasure.marshall(value.getFromMeasure(), stream, context);
    _replies.marshall(value.getReplies(), stream, context);
  }

  @Override
  public DbrMeasureResultsAndNID unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Builds an empty reply and fills it through the protected overload, which a subclass can call
    // with its own instance.
    final DbrMeasureResultsAndNID value = new DbrMeasureResultsAndNID();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(DbrMeasureResultsAndNID value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);

    // Must read fromMeasure before replies, matching marshall. Otherwise the array bytes would be
    // decoded as a measure id.
    value.setFromMeasure((MeasureTypeAndId) _fromMeasure.unmarshall(stream, context));
    value.setReplies((FlightOplogDetailedReply[]) _replies.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);

    final DbrMeasureResultsAndNID value = DbrMeasureResultsAndNID.class.cast(o);

    // Absent fields produce no node, and fromXml then never calls the matching setter.
    if (null != value.getFromMeasure())
    {
      stream.startNode(Attributes.fromMeasure.name());
      _fromMeasure.toXml(value.getFromMeasure(), stream, context);
      stream.endNode();
    }

    if (null != value.getReplies())
    {
      stream.startNode(Attributes.replies.name());
      _replies.toXml(value.getReplies(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public DbrMeasureResultsAndNID fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    final DbrMeasureResultsAndNID value = new DbrMeasureResultsAndNID();

    // moveDown and moveUp bracket each child, so attributeFromXml always sees exactly one node.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(DbrMeasureResultsAndNID value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context)
  {
    boolean result = false;

    // Stays null if valueOf rejects the node name. The catch block relies on this to tell an
    // unknown name from a failure inside a field's fromXml.
    DbrMeasureResultsAndNIDMarshaller.Attributes attribute = null;
    try
    {
      // For example, a node "replies" takes the replies branch and sets result. A node "timeStamp"
      // takes default, and "bogus" makes valueOf throw. Both of the last two then go to
      // super.attributeFromXml.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case fromMeasure:
        value.setFromMeasure((MeasureTypeAndId) _fromMeasure.fromXml(stream, context));
        result = true;
        break;
      case replies:
        value.setReplies((FlightOplogDetailedReply[]) _replies.fromXml(stream, context));
        result = true;
        break;
      default:
        break;
      }
    }
    catch (IllegalArgumentException e)
    {
      // A set attribute means the name was known and the field's own parsing failed, so that
      // exception is propagated unchanged.
      if (attribute != null)
      {
        throw e;
      }
      // unknown node name here; the superclass gets a chance below
    }

    if (!result)
      result = super.attributeFromXml(value, stream, context);

    // Reached only when both this class and the superclass leave result false. The message
    // includes the node name.
    if (!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrMeasureResultsAndNID");

    return result;
  }

}
