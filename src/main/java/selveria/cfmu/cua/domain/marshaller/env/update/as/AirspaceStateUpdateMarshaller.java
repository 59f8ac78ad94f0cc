/*
 * Converts AirspaceStateUpdate objects to and from binary and XML, adding a capacity field on top
 * of what the EnvObjectStateUpdateMarshaller superclass handles. Each direction runs the
 * superclass part first and then the capacity, so the binary layout is the superclass fields
 * followed by capacity. For XML, attributeFromXml tries the capacity node itself and passes every
 * other node name to the superclass, throwing only when neither accepts it. initialise must run
 * before use, since the capacity attribute marshaller is created there.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.as.AirspaceStateUpdate;
import selveria.cfmu.cua.domain.env.update.common.CapacityBodyUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectStateUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.common.CapacityBodyUpdateMarshaller;

public class AirspaceStateUpdateMarshaller extends EnvObjectStateUpdateMarshaller {

  /**
   * Only capacity is matched in attributeFromXml; a period node parses here but falls to the
   * default branch and is left to the superclass.
   */
  public enum Attributes {
    period,
    capacity
  }

  public static final AirspaceStateUpdateMarshaller instance = new AirspaceStateUpdateMarshaller(
      AirspaceStateUpdate.class, false, false);

  /**
   * Null until initialise assigns it.
   */
  public AttributeMarshaller<Attributes> _capacity;

  protected AirspaceStateUpdateMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    _capacity = new AttributeMarshaller<Attributes>(
        CapacityBodyUpdateMarshaller.instance.getTypeMarshaller());
  }

  @Override
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // Superclass fields are written first, and unmarshall reads them in the same position, so the
    // two methods must stay in step.
    super.marshall(o, stream, context);
    final AirspaceStateUpdate value = AirspaceStateUpdate.class.cast(o);
    _capacity.marshall(value.getCapacity(), stream, context);
  }

  @Override
  public AirspaceStateUpdate unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    final AirspaceStateUpdate value = new AirspaceStateUpdate();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(final AirspaceStateUpdate value, final BinaryUnmarshaller<?> stream,
      final UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    value.setCapacity((CapacityBodyUpdate) _capacity.unmarshall(stream, context));
  }

  @Override
  public void toXml(final Object o, final XmlMarshaller stream,
      final XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    final AirspaceStateUpdate value = AirspaceStateUpdate.class.cast(o);
    // A null capacity writes no node.
    if (value.getCapacity() != null) {
      stream.startNode(Attributes.capacity.name());
      _capacity.toXml(value.getCapacity(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public AirspaceStateUpdate fromXml(final XmlUnmarshaller stream,
      final XmlUnmarshallingContext context) {
    final AirspaceStateUpdate value = new AirspaceStateUpdate();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(final AirspaceStateUpdate value,
      final XmlUnmarshaller stream,
      final XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // Example: a capacity node is set here and returns true. A period node, or a name this enum
      // lacks, leaves result false and goes to super.attributeFromXml. If that also returns false,
      // the exception below is thrown.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case capacity:
        value.setCapacity((CapacityBodyUpdate) _capacity.fromXml(stream, context));
        result = true;
        break;
      default:
        break;
      }
    } catch (final IllegalArgumentException e) {
      // Rethrows failures raised while decoding a recognised capacity node, so they are not
      // mistaken for an unknown name.
      if (attribute != null) {
        throw e;
      }
    }
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirspaceStateUpdate");
    }
    return result;
  }
}
