/*
 * Extends count reply marshalling with airspaceId, a string, and countsCalculationType, an enum
 * value. Binary output is the inherited fields followed by these two, and unmarshall reads them
 * back in the same sequence. In XML each non-null field becomes a child node named after its
 * Attributes constant, after the parent's nodes. fromXml resolves each child by name, checking
 * this class first and then deferring to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AsCountReply;
import selveria.cfmu.cua.domain.atfcm.CountsCalculationType;

/**
 * Marshaller for {@link selveria.cfmu.cua.domain.atfcm.AsCountReply}
 */
public class AsCountReplyMarshaller extends CountReplyMarshaller {

  /**
   * Shared instance for AsCountReply.
   */
  public static final AsCountReplyMarshaller instance = new AsCountReplyMarshaller(AsCountReply.class, false, false);

  public AttributeMarshaller<Attributes> _airspaceId;
  public AttributeMarshaller<Attributes> _countsCalculationType;

  /**
   * Constant names serve as the XML element names in both directions, so renaming one changes the
   * XML that is produced and accepted.
   */
  public enum Attributes {
    airspaceId, countsCalculationType
  }

  protected AsCountReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    _airspaceId = new AttributeMarshaller(StringTypeMarshaller.instance);
    // countsCalculationType is encoded by an EnumTypeMarshaller that wraps the
    // CountsCalculationType marshaller. airspaceId uses the plain string marshaller.
    _countsCalculationType = new AttributeMarshaller(new EnumTypeMarshaller(CountsCalculationTypeMarshaller.instance));
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The parent's fields must be written before this class's fields, because unmarshall reads the
    // parent part first.
    super.marshall(o, stream, context);
    final AsCountReply value = AsCountReply.class.cast(o);
    _airspaceId.marshall(value.getAirspaceId(), stream, context);
    _countsCalculationType.marshall(value.getCountsCalculationType(), stream, context);
  }

  @Override
  public AsCountReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final AsCountReply value = new AsCountReply();
    this.unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(AsCountReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The inherited setters run on this same object, then airspaceId and countsCalculationType are
    // read in the order marshall wrote them.
    super.unmarshall(value, stream, context);
    value.setAirspaceId((String) _airspaceId.unmarshall(stream, context));
    value.setCountsCalculationType((CountsCalculationType) _countsCalculationType.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    // Parent nodes come first. A null airspaceId or countsCalculationType produces no node at all.
    super.toXml(o, stream, context);
    final AsCountReply value = AsCountReply.class.cast(o);
    if (value.getAirspaceId() != null) {
      stream.startNode(Attributes.airspaceId.name());
      _airspaceId.toXml(value.getAirspaceId(), stream, context);
      stream.endNode();
    }
    if (value.getCountsCalculationType() != null) {
      stream.startNode(Attributes.countsCalculationType.name());
      _countsCalculationType.toXml(value.getCountsCalculationType(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public AsCountReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Each child node is handled independently. Order does not matter, and a duplicated node
    // overwrites the earlier value.
    final AsCountReply value = new AsCountReply();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(AsCountReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case airspaceId:
          value.setAirspaceId((String) _airspaceId.fromXml(stream, context));
          result = true;
          break;
        case countsCalculationType:
          value.setCountsCalculationType((CountsCalculationType) _countsCalculationType.fromXml(stream, context));
          result = true;
          break;
      }

    } catch (IllegalArgumentException e) {
      // When valueOf rejects the node name, attribute is still null, so the exception is ignored
      // and the name is handed to the parent below. A failure while reading a recognised field is
      // rethrown.
      if (attribute != null) {
        throw e;
      }
    }

    // Unmatched names fall back to the parent's attributeFromXml. For example, a node named
    // airspaceId is set here, while a node unknown to both levels, such as foo, throws "No
    // attribute foo in class AsCountReply".
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AsCountReply");
    }

    return result;
  }
}
