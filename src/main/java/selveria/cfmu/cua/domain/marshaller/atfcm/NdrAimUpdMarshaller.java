/*
 * Converts NdrAimUpd replies to and from binary and XML. Beyond the fields handled by
 * ReplyMarshaller, the only field here is the replies array. After the superclass has written its
 * fields, the binary form holds just the array. The XML form holds an optional "replies" element,
 * and fromXml reads each child element through attributeFromXml, which hands names it does not own
 * to the superclass and throws when neither class accepts the name.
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
import selveria.cfmu.cua.domain.atfcm.AimUpdReply;
import selveria.cfmu.cua.domain.atfcm.NdrAimUpd;

public class NdrAimUpdMarshaller extends ReplyMarshaller
{
  public enum Attributes {
    /**
     * timeStamp and error have no case in the switch, so elements with these names go to the
     * superclass.
     */
    timeStamp, error, replies;
  }

  public static final NdrAimUpdMarshaller instance = new NdrAimUpdMarshaller(NdrAimUpd.class, false, false);

  protected NdrAimUpdMarshaller(Class<?> type, boolean aIsAbstract, boolean aIsFinal)
  {
    super(type, aIsAbstract, aIsFinal);
  }

  public AttributeMarshaller<Attributes> _replies;

  @Override
  public void initialise()
  {
    super.initialise();
    // Each array element is marshalled by the type marshaller that AimUpdReplyMarshaller supplies.
    // The array comes back as AimUpdReply[] when read.
    _replies = new AttributeMarshaller<Attributes>(
      new ArrayTypeMarshaller(AimUpdReplyMarshaller.instance.getTypeMarshaller()));
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);

    NdrAimUpd value = NdrAimUpd.class.cast(o);
    // Written after the inherited fields, the same order in which the protected unmarshall reads
    // it.
    _replies.marshall(value.getReplies(), stream, context);
  }

  @Override
  public NdrAimUpd unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NdrAimUpd value = new NdrAimUpd();
    // The instance is built here and filled by the protected overload, which a subclass can reuse.
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(NdrAimUpd value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    value.setReplies((AimUpdReply[])_replies.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);

    NdrAimUpd value = NdrAimUpd.class.cast(o);
    // A null array produces no element, so reading back gives the field as a fresh NdrAimUpd has
    // it.
    if (value.getReplies() != null) {
      stream.startNode(Attributes.replies.name());
      _replies.toXml(value.getReplies(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public NdrAimUpd fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NdrAimUpd value = new NdrAimUpd();
    // Each child element is handled between moveDown and moveUp. Unknown names throw inside
    // attributeFromXml, so its boolean result is not needed here.
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(NdrAimUpd value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // For an unknown name valueOf throws with attribute still null, and the catch below swallows
      // that so the superclass can try.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case replies:
          value.setReplies((AimUpdReply[])_replies.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException nsie) {
      // A non-null attribute means the exception came from reading the replies content itself, so
      // it is rethrown.
      if (attribute != null) {
        throw nsie;
      }
    }

    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }

    if (!result) {
      // For example, an element named "foo" reaches this line with the message "No attribute foo
      // in class NdrAimUpd".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdrAimUpd");
    }

    return result;
  }
}
