/*
 * Converts NdrAddrGroup objects to and from a binary stream and XML on top of ReplyMarshaller,
 * which always handles the inherited part first. The only field added here is an AddrGroupReply
 * array, coded by _replies. initialise has to run before any conversion, because _replies stays
 * null until it does. The binary form relies on field order. The XML form writes each non-null
 * field as a child element and reads elements back by name.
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
import selveria.cfmu.cua.domain.atfcm.NdrAddrGroup;

public class NdrAddrGroupMarshaller extends ReplyMarshaller {

  public static final NdrAddrGroupMarshaller instance = new NdrAddrGroupMarshaller(NdrAddrGroup.class, false, false);

  /**
   * These names are the XML element tags. attributeFromXml looks a node name up with valueOf.
   * timeStamp and error have no case in its switch, so those nodes pass on to the superclass.
   */
  public enum Attributes {
    timeStamp,
    error,
    replies
  }

  public AttributeMarshaller<Attributes> _replies;

  protected NdrAddrGroupMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    _replies = new AttributeMarshaller(new ArrayTypeMarshaller(AddrGroupReplyMarshaller.instance.getTypeMarshaller()));
  }

  @Override
  public void marshall(Object t, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Inherited fields go first and replies last. unmarshall reads in exactly this order, so the
    // two methods must change together.
    super.marshall(t, stream, context);
    NdrAddrGroup v = NdrAddrGroup.class.cast(t);
    _replies.marshall(v.getReplies(), stream, context);
  }

  @Override
  public NdrAddrGroup unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    NdrAddrGroup v = new NdrAddrGroup();
    unmarshall(v, stream, context);
    return v;
  }

  protected void unmarshall(NdrAddrGroup v, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(v, stream, context);
    v.setReplies((selveria.cfmu.cua.domain.atfcm.AddrGroupReply[]) _replies.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object t, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(t, stream, context);
    NdrAddrGroup v = NdrAddrGroup.class.cast(t);

    // A null array writes no element at all. Reading the XML back then never calls setReplies, so
    // the field keeps whatever a new NdrAddrGroup holds.
    if (v.getReplies() != null) {
      stream.startNode(Attributes.replies.name());
      _replies.toXml(v.getReplies(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public NdrAddrGroup fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    NdrAddrGroup v = new NdrAddrGroup();

    // super.fromXml is not called here. Every child, inherited ones included, goes through
    // attributeFromXml. The paired moveDown and moveUp calls give each call one child and leave
    // the stream at the parent afterwards.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(v, stream, context);
      stream.moveUp();
    }

    return v;
  }

  protected boolean attributeFromXml(NdrAddrGroup t, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean matched = false;

    Attributes attribute = null;
    // An unknown name makes valueOf throw while attribute is still null. That exception is
    // swallowed and the node goes to the superclass. Once attribute is set, an exception can only
    // come from decoding the value, so it is rethrown. Example: node "foo" fails valueOf. If the
    // superclass also returns false, this throws "No attribute foo in class NdrAddrList".
    // Correction: it throws "No attribute foo in class NdrAddrGroup".
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case replies:
          t.setReplies((selveria.cfmu.cua.domain.atfcm.AddrGroupReply[]) _replies.fromXml(stream, context));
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

    if (!matched) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdrAddrGroup");
    }

    return matched;
  }

}
