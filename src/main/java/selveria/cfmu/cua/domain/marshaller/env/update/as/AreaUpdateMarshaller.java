/*
 * Converts AreaUpdate objects to and from binary and XML while adding no fields. All field
 * handling belongs to ComposedAirspaceUpdateMarshaller. unmarshall and fromXml create an
 * AreaUpdate so that the superclass logic fills an object of this concrete type. initialise and
 * marshall only forward to the superclass, so the binary and XML layouts are the parent's.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.as.AreaUpdate;

public class AreaUpdateMarshaller extends ComposedAirspaceUpdateMarshaller {

  public enum Attributes {
    uuid,
    uid,
    bid,
    states
  }

  public static final AreaUpdateMarshaller instance = new AreaUpdateMarshaller(
      AreaUpdate.class, false, false);

  protected AreaUpdateMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
  }

  @Override
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // Nothing is written beyond the superclass fields, so reading uses the same layout.
    super.marshall(o, stream, context);
  }

  @Override
  public AreaUpdate unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    // The protected overload passes this AreaUpdate to the superclass overload, which fills it in
    // place, so the returned object keeps the AreaUpdate class.
    final AreaUpdate value = new AreaUpdate();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(final AreaUpdate value, final BinaryUnmarshaller<?> stream,
      final UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
  }

  @Override
  public void toXml(final Object o, final XmlMarshaller stream,
      final XmlMarshallingContext context) {
    super.toXml(o, stream, context);
  }

  @Override
  public AreaUpdate fromXml(final XmlUnmarshaller stream,
      final XmlUnmarshallingContext context) {
    final AreaUpdate value = new AreaUpdate();
    // Each child is passed to attributeFromXml in document order; a node the superclass does not
    // accept throws and aborts the parse.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(final AreaUpdate value,
      final XmlUnmarshaller stream,
      final XmlUnmarshallingContext context) {
    boolean result = false;
    // No name is matched here, so every node goes to the superclass. A false result becomes an
    // exception naming AreaUpdate, so the error shows which concrete class failed.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AreaUpdate");
    }
    return result;
  }
}
