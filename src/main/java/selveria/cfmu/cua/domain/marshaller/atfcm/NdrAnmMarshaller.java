/*
 * Converts NdrAnm replies to and from binary and XML. It adds a released DateTime and an array of
 * AnmReply values to the fields handled by ReplyMarshaller. In binary form the inherited fields
 * come first, then released, then replies, with no names, so both directions must keep that order.
 * In XML each non-null field becomes a named child element. fromXml reads children in any order
 * through attributeFromXml, which defers unknown names to the superclass and throws if neither
 * class accepts them.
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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AnmReply;
import selveria.cfmu.cua.domain.atfcm.NdrAnm;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class NdrAnmMarshaller extends ReplyMarshaller
{
  public enum Attributes {
    /**
     * released and replies are handled here. timeStamp and error have no case in the switch, so
     * they go to the superclass.
     */
    timeStamp, error, released, replies;
  }

  public static final NdrAnmMarshaller instance = new NdrAnmMarshaller(NdrAnm.class, false, false);

  protected NdrAnmMarshaller(Class<?> type, boolean aIsAbstract, boolean aIsFinal)
  {
    super(type, aIsAbstract, aIsFinal);
  }

  public AttributeMarshaller<Attributes> _released;
  public AttributeMarshaller<Attributes> _replies;

  @Override
  public void initialise()
  {
    // The superclass is initialised first. Both fields below stay null until this method runs, so
    // it must come before any marshalling call.
    super.initialise();
    // released uses the DateTime type marshaller and is cast back to DateTime when read.
    _released = new AttributeMarshaller<Attributes>(
      DateTimeMarshaller.instance.getTypeMarshaller());
    // The array elements use the type marshaller from AnmReplyMarshaller and come back as
    // AnmReply[].
    _replies = new AttributeMarshaller<Attributes>(
      new ArrayTypeMarshaller(AnmReplyMarshaller.instance.getTypeMarshaller()));
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);

    NdrAnm value = NdrAnm.class.cast(o);
    // released is written before replies. Swapping these two lines without swapping the reads in
    // the protected unmarshall would decode each field with the other's marshaller.
    _released.marshall(value.getReleased(), stream, context);
    _replies.marshall(value.getReplies(), stream, context);
  }

  @Override
  public NdrAnm unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NdrAnm value = new NdrAnm();
    // Built here and filled by the protected overload, which a subclass can reuse on its own
    // instance.
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(NdrAnm value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Inherited fields first, then released, then replies, mirroring marshall.
    super.unmarshall(value, stream, context);
    value.setReleased((DateTime)_released.unmarshall(stream, context));
    value.setReplies((AnmReply[])_replies.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);

    NdrAnm value = NdrAnm.class.cast(o);
    // Null fields are omitted from the XML, so after reading, the missing field is left as a fresh
    // NdrAnm has it.
    if (value.getReleased() != null) {
      stream.startNode(Attributes.released.name());
      _released.toXml(value.getReleased(), stream, context);
      stream.endNode();
    }
    if (value.getReplies() != null) {
      stream.startNode(Attributes.replies.name());
      _replies.toXml(value.getReplies(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public NdrAnm fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NdrAnm value = new NdrAnm();
    // Each child element is one attribute, read between moveDown and moveUp. Element order does
    // not matter here, unlike in the binary form.
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(NdrAnm value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // valueOf throws for a name that is not a constant, leaving attribute null so the superclass
      // can try.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case released:
          value.setReleased((DateTime)_released.fromXml(stream, context));
          result = true;
          break;
        case replies:
          value.setReplies((AnmReply[])_replies.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException nsie) {
      // A set attribute means the name matched and the nested read failed, so the error is passed
      // on.
      if (attribute != null) {
        throw nsie;
      }
    }

    // For example, "released" is set here and never reaches the superclass. "error" matches a
    // constant with no case and is passed on. "foo" fails valueOf and is passed on.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }

    if (!result) {
      // Reached only when the superclass also rejects the element, for example "No attribute foo
      // in class NdrAnm".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdrAnm");
    }

    return result;
  }
}
