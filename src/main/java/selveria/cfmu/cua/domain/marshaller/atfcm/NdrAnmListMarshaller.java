/*
 * Converts NdrAnmList replies to and from binary and XML. Besides the fields inherited from
 * ReplyMarshaller, the one field here is an array of AnmListReply values. Every direction handles
 * the superclass fields first and then the array. fromXml walks the child elements and passes each
 * one to attributeFromXml. That method accepts "replies", defers any other name to the superclass,
 * and throws if no class accepts it.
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
import selveria.cfmu.cua.domain.atfcm.AnmListReply;
import selveria.cfmu.cua.domain.atfcm.NdrAnmList;

public class NdrAnmListMarshaller extends ReplyMarshaller
{
  public enum Attributes {
    /**
     * timeStamp and error appear here but have no case in the switch, so they always fall through
     * to the superclass.
     */
    timeStamp, error, replies;
  }

  public static final NdrAnmListMarshaller instance = new NdrAnmListMarshaller(NdrAnmList.class, false, false);

  protected NdrAnmListMarshaller(Class<?> type, boolean aIsAbstract, boolean aIsFinal)
  {
    super(type, aIsAbstract, aIsFinal);
  }

  public AttributeMarshaller<Attributes> _replies;

  @Override
  public void initialise()
  {
    super.initialise();
    // Each array element uses the type marshaller from AnmListReplyMarshaller, and the result is
    // cast to AnmListReply[] when read.
    _replies = new AttributeMarshaller<Attributes>(
      new ArrayTypeMarshaller(AnmListReplyMarshaller.instance.getTypeMarshaller()));
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);

    NdrAnmList value = NdrAnmList.class.cast(o);
    // In the binary form the array comes after the inherited fields, and the protected unmarshall
    // must read it in that position.
    _replies.marshall(value.getReplies(), stream, context);
  }

  @Override
  public NdrAnmList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NdrAnmList value = new NdrAnmList();
    // Filling goes through the protected overload so that a subclass can reuse it on its own
    // instance.
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(NdrAnmList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    value.setReplies((AnmListReply[])_replies.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);

    NdrAnmList value = NdrAnmList.class.cast(o);
    // A null array writes no element, so reading back leaves the field as a fresh NdrAnmList has
    // it.
    if (value.getReplies() != null) {
      stream.startNode(Attributes.replies.name());
      _replies.toXml(value.getReplies(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public NdrAnmList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NdrAnmList value = new NdrAnmList();
    // moveDown and moveUp wrap each child so the stream returns to the parent level. A failure is
    // reported as an exception, not through the return value.
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(NdrAnmList value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // An unknown name makes valueOf throw while attribute is still null, so the catch below lets
      // the superclass try.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case replies:
          value.setReplies((AnmListReply[])_replies.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException nsie) {
      // Rethrown because a set attribute means the failure happened while reading the element's
      // content, not while matching its name.
      if (attribute != null) {
        throw nsie;
      }
    }

    // For example, "timeStamp" matches a constant with no case, so it reaches the superclass here.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }

    if (!result) {
      // Thrown when neither class accepts the element name.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdrAnmList");
    }

    return result;
  }
}
