/*
 * Extends the location marshalling with three string attributes of ACC: ICAO id, name and wind
 * entity id. Each method lets the parent handle the inherited part first and then handles its own
 * fields. A binary ACC record is therefore the parent's fields followed by these three, and the
 * XML form puts the parent's elements before these. Parsing checks ACC's own element names first
 * and passes any other name to the parent handler.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.ACC;

public final class ACCMarshaller extends LocationMarshaller {

  public static final ACCMarshaller instance = new ACCMarshaller(ACC.class, false, true);

  public AttributeMarshaller<Attributes> _icaoId;
  public AttributeMarshaller<Attributes> _name;
  public AttributeMarshaller<Attributes> _windEntityId;

  /**
   * Lists the inherited names id and locations as well as ACC's own, so valueOf accepts them; they
   * match no case in attributeFromXml and go on to the parent handler.
   */
  public static enum Attributes {
    id,
    locations,
    icaoId,
    name,
    windEntityId
  }

  protected ACCMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    _icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _windEntityId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The parent's part is written first, just as unmarshall reads the parent's part before the
    // three strings; both methods must keep the same sequence.
    super.marshall(o, stream, context);
    ACC value = ACC.class.cast(o);
    _icaoId.marshall(value.getIcaoId(), stream, context);
    _name.marshall(value.getName(), stream, context);
    _windEntityId.marshall(value.getWindEntityId(), stream, context);
  }

  @Override
  public ACC unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    ACC value = new ACC();
    this.unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(ACC value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    value.setIcaoId((String) _icaoId.unmarshall(stream, context));
    value.setName((String) _name.unmarshall(stream, context));
    value.setWindEntityId((String) _windEntityId.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    // The parent's elements come out first, then each non-null string as its own element.
    super.toXml(o, stream, context);
    ACC value = ACC.class.cast(o);
    if (value.getIcaoId() != null) {
      stream.startNode(Attributes.icaoId.name());
      _icaoId.toXml(value.getIcaoId(), stream, context);
      stream.endNode();
    }
    if (value.getName() != null) {
      stream.startNode(Attributes.name.name());
      _name.toXml(value.getName(), stream, context);
      stream.endNode();
    }
    if (value.getWindEntityId() != null) {
      stream.startNode(Attributes.windEntityId.name());
      _windEntityId.toXml(value.getWindEntityId(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public ACC fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    ACC value = new ACC();
    // The whole child loop runs here rather than in the parent's fromXml, so ACC's handler sees
    // every element and routes inherited ones to the parent through attributeFromXml.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      this.attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(ACC value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Object attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch ((Attributes) attribute) {
        case icaoId:
          value.setIcaoId((String) _icaoId.fromXml(stream, context));
          result = true;
          break;
        case name:
          value.setName((String) _name.fromXml(stream, context));
          result = true;
          break;
        case windEntityId:
          value.setWindEntityId((String) _windEntityId.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      // As in the other handlers, only a failed name lookup is swallowed; an error from a field's
      // own fromXml propagates.
      if (attribute != null) {
        throw e;
      }
    }
    // Example: an element named id passes valueOf but hits no case, so result is false and the
    // parent decides. An unknown name such as colour fails valueOf and also reaches the parent;
    // this throws below only if the parent returns false.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ACC");
    }
    return result;
  }
}
