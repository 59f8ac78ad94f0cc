/*
 * Reads and writes NdrAddrList in binary and XML form. ReplyMarshaller handles the inherited part
 * before this class adds an array of AddrListReply through _replies. The binary path depends on
 * write and read order matching. The XML path skips null fields on output and, on input, routes
 * each child element by its name, first here and then to the superclass.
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
import selveria.cfmu.cua.domain.atfcm.NdrAddrList;

public class NdrAddrListMarshaller extends ReplyMarshaller {

  public static final NdrAddrListMarshaller instance = new NdrAddrListMarshaller(NdrAddrList.class, false, false);

  public enum Attributes {
    timeStamp,
    error,
    replies
  }

  /**
   * Stays null until initialise runs, so every conversion method depends on that call having been
   * made.
   */
  public AttributeMarshaller<Attributes> _replies;

  protected NdrAddrListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    // Wraps the element marshaller from AddrListReplyMarshaller in an ArrayTypeMarshaller, so each
    // array entry is coded by that marshaller's type marshaller.
    _replies = new AttributeMarshaller(new ArrayTypeMarshaller(AddrListReplyMarshaller.instance.getTypeMarshaller()));
  }

  @Override
  public void marshall(Object t, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(t, stream, context);
    NdrAddrList v = NdrAddrList.class.cast(t);
    _replies.marshall(v.getReplies(), stream, context);
  }

  @Override
  public NdrAddrList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    NdrAddrList v = new NdrAddrList();
    unmarshall(v, stream, context);
    return v;
  }

  /**
   * Fills an existing instance. It reads the superclass fields before the array, the same order
   * marshall writes them. The cast on the result fails if the stream yields anything other than an
   * AddrListReply array.
   */
  protected void unmarshall(NdrAddrList v, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(v, stream, context);
    v.setReplies((selveria.cfmu.cua.domain.atfcm.AddrListReply[]) _replies.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object t, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(t, stream, context);
    NdrAddrList v = NdrAddrList.class.cast(t);

    // Null replies means no element, so fromXml leaves the field as the no-argument constructor
    // set it.
    if (v.getReplies() != null) {
      stream.startNode(Attributes.replies.name());
      _replies.toXml(v.getReplies(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public NdrAddrList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    NdrAddrList v = new NdrAddrList();

    // A repeated replies element calls setReplies again, so the last one read wins.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(v, stream, context);
      stream.moveUp();
    }

    return v;
  }

  protected boolean attributeFromXml(NdrAddrList t, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean matched = false;

    Attributes attribute = null;
    // A node name outside Attributes makes valueOf throw before attribute is assigned. That
    // exception is ignored and the superclass gets a try. Names such as "error" parse but have no
    // case here, so they also fall through with matched false.
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case replies:
          t.setReplies((selveria.cfmu.cua.domain.atfcm.AddrListReply[]) _replies.fromXml(stream, context));
          matched = true;
          break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }

    if (!matched) {
      matched = super.attributeFromXml(t, stream, context);
    }

    // Reached only when neither this class nor the superclass recognised the node. For example,
    // element "x" gives "No attribute x in class NdrAddrList".
    if (!matched) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdrAddrList");
    }

    return matched;
  }

}
