/*
 * Extends the route source-and-id marshalling with one extra field, id, which holds an
 * ArrivalProcedureId2. Binary writing and reading handle the inherited part first and then the id.
 * toXml writes the inherited nodes before the id node. fromXml sends every child through this
 * class's attributeFromXml, which handles id itself and passes any other name up to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ArrivalProcedureId2;
import selveria.cfmu.cua.domain.atfcm.ArrivalProcedureSourceAndId;

/**
 * Marshaller for {@link ArrivalProcedureSourceAndId}
 */
public class ArrivalProcedureSourceAndIdMarshaller extends RouteSourceAndIdMarshaller {

  /**
   * Shared instance for this concrete type.
   */
  public static final ArrivalProcedureSourceAndIdMarshaller instance = new ArrivalProcedureSourceAndIdMarshaller(ArrivalProcedureSourceAndId.class, false, false);

  public AttributeMarshaller<Attributes> _id;

  public enum Attributes {
    id
  }

  protected ArrivalProcedureSourceAndIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    // The nested id is encoded by the type marshaller that the ArrivalProcedureId2 marshaller
    // supplies, so its format follows that class. Both the Id2 instance and this one must be
    // initialised before use.
    _id = new AttributeMarshaller(ArrivalProcedureId2Marshaller.instance.getTypeMarshaller());
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The parent part goes first, and unmarshall also reads the parent part first, so the id must
    // stay last on both sides.
    super.marshall(o, stream, context);
    final ArrivalProcedureSourceAndId value = ArrivalProcedureSourceAndId.class.cast(o);
    _id.marshall(value.getId(), stream, context);
  }

  @Override
  public ArrivalProcedureSourceAndId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final ArrivalProcedureSourceAndId value = new ArrivalProcedureSourceAndId();
    this.unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(ArrivalProcedureSourceAndId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The same instance is passed up, so the inherited setters fill it before the id is read.
    super.unmarshall(value, stream, context);
    value.setId((ArrivalProcedureId2) _id.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    // Parent nodes precede the id node. A null id adds no node.
    super.toXml(o, stream, context);
    final ArrivalProcedureSourceAndId value = ArrivalProcedureSourceAndId.class.cast(o);
    if (value.getId() != null) {
      stream.startNode(Attributes.id.name());
      _id.toXml(value.getId(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public ArrivalProcedureSourceAndId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Builds its own instance instead of calling super.fromXml, so each child goes through this
    // class's attributeFromXml and its fallback.
    final ArrivalProcedureSourceAndId value = new ArrivalProcedureSourceAndId();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(ArrivalProcedureSourceAndId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case id:
          value.setId((ArrivalProcedureId2) _id.fromXml(stream, context));
          result = true;
          break;
      }

    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }

    // Names that are not id, such as inherited field nodes, are offered to the parent. The
    // exception below is thrown only when neither level recognises the name, and it names this
    // class.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ArrivalProcedureSourceAndId");
    }

    return result;
  }
}
