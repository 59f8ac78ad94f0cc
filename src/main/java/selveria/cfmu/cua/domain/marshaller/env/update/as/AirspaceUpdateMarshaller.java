/*
 * Converts AirspaceUpdate objects to and from binary and XML, adding an array of
 * AirspaceStateUpdate entries to the fields handled by EnvObjectUpdateMarshaller. The array
 * marshaller is an ArrayTypeMarshaller built from AirspaceStateUpdateMarshaller's type marshaller.
 * In binary, the superclass fields come first, then the array. XML children are matched by name:
 * states is handled here and all other names are passed to the superclass. initialise must run
 * before use, because it builds the states marshaller from AirspaceStateUpdateMarshaller.instance.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.as;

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
import selveria.cfmu.cua.domain.env.update.as.AirspaceStateUpdate;
import selveria.cfmu.cua.domain.env.update.as.AirspaceUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectUpdateMarshaller;

public class AirspaceUpdateMarshaller extends EnvObjectUpdateMarshaller {

  /**
   * States is the only constant handled locally; uuid, uid and bid names parse but fall through to
   * the superclass.
   */
  public enum Attributes {
    uuid,
    uid,
    bid,
    states
  }

  public static final AirspaceUpdateMarshaller instance = new AirspaceUpdateMarshaller(
      AirspaceUpdate.class, false, false);

  /**
   * Null until initialise; it decodes to an AirspaceStateUpdate array, hence the casts in
   * unmarshall and attributeFromXml.
   */
  public AttributeMarshaller<Attributes> _states;

  protected AirspaceUpdateMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
        AirspaceStateUpdateMarshaller.instance.getTypeMarshaller()));
  }

  @Override
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // Superclass fields precede the states array in the stream, and unmarshall reads them in the
    // same order.
    super.marshall(o, stream, context);
    final AirspaceUpdate value = AirspaceUpdate.class.cast(o);
    _states.marshall(value.getStates(), stream, context);
  }

  @Override
  public AirspaceUpdate unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    final AirspaceUpdate value = new AirspaceUpdate();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(final AirspaceUpdate value, final BinaryUnmarshaller<?> stream,
      final UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    // The cast throws ClassCastException if the array marshaller yields any other array type.
    value.setStates((AirspaceStateUpdate[]) _states.unmarshall(stream, context));
  }

  @Override
  public void toXml(final Object o, final XmlMarshaller stream,
      final XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    final AirspaceUpdate value = AirspaceUpdate.class.cast(o);
    // A null states array is left out of the XML rather than written as an empty node.
    if (value.getStates() != null) {
      stream.startNode(Attributes.states.name());
      _states.toXml(value.getStates(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public AirspaceUpdate fromXml(final XmlUnmarshaller stream,
      final XmlUnmarshallingContext context) {
    final AirspaceUpdate value = new AirspaceUpdate();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(final AirspaceUpdate value,
      final XmlUnmarshaller stream,
      final XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case states:
        value.setStates((AirspaceStateUpdate[]) _states.fromXml(stream, context));
        result = true;
        break;
      default:
        break;
      }
    } catch (final IllegalArgumentException e) {
      // Errors from decoding a recognised states node propagate; only a failed name lookup is
      // swallowed.
      if (attribute != null) {
        throw e;
      }
    }
    // Example: a uid node leaves result false here and is passed to the superclass, and the
    // exception below fires only if that also returns false.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirspaceUpdate");
    }
    return result;
  }
}
