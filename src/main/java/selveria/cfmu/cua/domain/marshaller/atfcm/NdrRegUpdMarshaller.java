/*
 * Converts NdrRegUpd objects to and from a binary stream and an XML tree, adding a replies array
 * and a modified timestamp to the fields its ReplyMarshaller parent handles. initialise must run
 * on the shared instance before use, since the two attribute marshallers are built there. Binary
 * writing and reading both go parent first, then replies, then modified, which keeps the two paths
 * in step. In XML, toXml writes one child element per non-null field, and fromXml reads the
 * children through attributeFromXml, which falls back to the parent for names it does not handle.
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
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.NdrRegUpd;
import selveria.cfmu.cua.domain.atfcm.RegUpdReply;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class NdrRegUpdMarshaller extends ReplyMarshaller
{
  public final static NdrRegUpdMarshaller instance = new NdrRegUpdMarshaller(NdrRegUpd.class, false, false);

  /**
   * Names the XML child elements; timeStamp and error are listed here but reach the parent through
   * the default branch of attributeFromXml.
   */
  public enum Attributes
  {
    timeStamp,

    error,

    replies,

    modified;
  }

  public AttributeMarshaller<Attributes> _replies;

  public AttributeMarshaller<Attributes> _modified;

  protected NdrRegUpdMarshaller(Class<?> type, boolean abstrct, boolean fnal)
  {
    super(type, abstrct, fnal);
  }

  /**
   * Until this runs, _replies and _modified are null, and every conversion method here fails with
   * a NullPointerException.
   */
  public void initialise()
  {
    super.initialise();
    _replies = new AttributeMarshaller<NdrRegUpdMarshaller.Attributes>(new ArrayTypeMarshaller(
        RegUpdReplyMarshaller.instance.getTypeMarshaller()));
    _modified = new AttributeMarshaller<NdrRegUpdMarshaller.Attributes>(DateAndHmsMarshaller.instance
        .getTypeMarshaller());
  }

  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // The parent's fields are written first and unmarshall reads them back in the same place, so
    // moving this call would misalign every later field.
    super.marshall(object, stream, context);
    NdrRegUpd value = NdrRegUpd.class.cast(object);
    _replies.marshall(value.getReplies(), stream, context);
    _modified.marshall(value.getModified(), stream, context);
  }

  public NdrRegUpd unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NdrRegUpd value = new NdrRegUpd();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(NdrRegUpd value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    value.setReplies((RegUpdReply[]) (RegUpdReply[]) _replies.unmarshall(stream, context));
    value.setModified((DateAndHms) _modified.unmarshall(stream, context));
  }

  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(object, stream, context);
    NdrRegUpd value = NdrRegUpd.class.cast(object);
    if (value.getReplies() != null)
    {
      stream.startNode(Attributes.replies.name());
      _replies.toXml(value.getReplies(), stream, context);
      stream.endNode();
    }
    if (value.getModified() != null)
    {
      stream.startNode(Attributes.modified.name());
      _modified.toXml(value.getModified(), stream, context);
      stream.endNode();
    }
  }

  public NdrRegUpd fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NdrRegUpd value = new NdrRegUpd();
    // Children are handled one at a time. A later child with the same name overwrites an earlier
    // one, and a name that neither this class nor the parent accepts ends the loop with an
    // exception.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(NdrRegUpd value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // An unknown name makes valueOf throw while attribute is still null, so the catch below
      // swallows it and the parent gets a try. A failure while reading replies or modified happens
      // with attribute set, so it is rethrown.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case replies:
        value.setReplies((RegUpdReply[]) (RegUpdReply[]) _replies.fromXml(stream, context));
        result = true;
        break;
      case modified:
        value.setModified((DateAndHms) _modified.fromXml(stream, context));
        result = true;
        break;
      default:
        break;
      }
    }
    catch (IllegalArgumentException e)
    {
      if (attribute != null)
      {
        throw e;
      }
      /** Do nothing - the parent attributes are tried next */
    }
    if (!result)
    {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdrRegUpd");
    }
    return result;
  }
}
