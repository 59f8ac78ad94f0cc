/*
 * Handles binary and XML conversion of NdrAddrListUpd, with the inherited part always delegated to
 * ReplyMarshaller first. Its one extra field is an AddrUpdReply array. The marshaller for that
 * array is built in initialise, which must precede any other call. Binary reading mirrors binary
 * writing field for field. XML output omits null fields, and XML input dispatches child elements
 * by name, falling back to the superclass.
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
import selveria.cfmu.cua.domain.atfcm.NdrAddrListUpd;

public class NdrAddrListUpdMarshaller extends ReplyMarshaller {

  public static final NdrAddrListUpdMarshaller instance = new NdrAddrListUpdMarshaller(NdrAddrListUpd.class, false, false);

  public enum Attributes {
    timeStamp,
    error,
    replies
  }

  public AttributeMarshaller<Attributes> _replies;

  protected NdrAddrListUpdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    // Entries of the array are coded with AddrUpdReplyMarshaller's type marshaller. That
    // marshaller is fetched here, when initialise runs, not when this singleton is created.
    _replies = new AttributeMarshaller(new ArrayTypeMarshaller(AddrUpdReplyMarshaller.instance.getTypeMarshaller()));
  }

  @Override
  public void marshall(Object t, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The order matters: superclass fields, then replies. A reader that skipped or reordered a
    // step would misread every following byte.
    super.marshall(t, stream, context);
    NdrAddrListUpd v = NdrAddrListUpd.class.cast(t);
    _replies.marshall(v.getReplies(), stream, context);
  }

  @Override
  public NdrAddrListUpd unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    NdrAddrListUpd v = new NdrAddrListUpd();
    unmarshall(v, stream, context);
    return v;
  }

  protected void unmarshall(NdrAddrListUpd v, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(v, stream, context);
    // _replies returns Object, so the cast to AddrUpdReply[] is needed. It throws
    // ClassCastException if the decoded value is some other type.
    v.setReplies((selveria.cfmu.cua.domain.atfcm.AddrUpdReply[]) _replies.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object t, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(t, stream, context);
    NdrAddrListUpd v = NdrAddrListUpd.class.cast(t);

    // Writing is skipped for null, so an absent replies element on input means setReplies is never
    // called.
    if (v.getReplies() != null) {
      stream.startNode(Attributes.replies.name());
      _replies.toXml(v.getReplies(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public NdrAddrListUpd fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    NdrAddrListUpd v = new NdrAddrListUpd();

    // Children are consumed in document order. Since dispatch is by name, their order does not
    // matter, and a duplicate replies element replaces the earlier value.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(v, stream, context);
      stream.moveUp();
    }

    return v;
  }

  protected boolean attributeFromXml(NdrAddrListUpd t, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean matched = false;

    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case replies:
          t.setReplies((selveria.cfmu.cua.domain.atfcm.AddrUpdReply[]) _replies.fromXml(stream, context));
          matched = true;
          break;
      }
    } catch (IllegalArgumentException e) {
      // A non-null attribute means valueOf succeeded and the failure happened inside
      // _replies.fromXml, so it propagates. Otherwise the name was simply unknown here and is left
      // for the superclass.
      if (attribute != null) {
        throw e;
      }
    }

    if (!matched) {
      matched = super.attributeFromXml(t, stream, context);
    }

    // Rejects a node that is unknown to both this class and the superclass. Element "foo" yields
    // "No attribute foo in class NdrAddrListUpd".
    if (!matched) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdrAddrListUpd");
    }

    return matched;
  }

}
