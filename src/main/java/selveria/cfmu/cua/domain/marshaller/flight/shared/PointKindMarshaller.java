/*
 * Maps PointKind constants to binary and XML through one shared instance that cannot be
 * constructed elsewhere. In binary a constant is written as its ordinal int, and in XML as its
 * name text.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

@SuppressWarnings("unchecked")
public final class PointKindMarshaller extends EnumMarshaller
{
  public static final PointKindMarshaller instance = new PointKindMarshaller();

  private PointKindMarshaller() {
    super(selveria.cfmu.cua.domain.flight.shared.PointKind.class);
  }

  @Override
  public selveria.cfmu.cua.domain.flight.shared.PointKind[] createArray(int length){
    return new selveria.cfmu.cua.domain.flight.shared.PointKind[length];
  }
  @Override
  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    selveria.cfmu.cua.domain.flight.shared.PointKind e = selveria.cfmu.cua.domain.flight.shared.PointKind.class.cast(value);
    // The ordinal depends on declaration order in PointKind, so reordering or inserting constants
    // changes how data already written is read back.
    stream.writeInt(e.ordinal());
  }

  @Override
  public selveria.cfmu.cua.domain.flight.shared.PointKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    int ordinal = stream.readInt();
    // An ordinal outside the constants' range throws ArrayIndexOutOfBoundsException. values()
    // builds a new array on every call.
    return selveria.cfmu.cua.domain.flight.shared.PointKind.values()[ordinal];
  }

  @Override
  public void toXml(Object v, XmlMarshaller stream, XmlMarshallingContext context) {
    selveria.cfmu.cua.domain.flight.shared.PointKind value = selveria.cfmu.cua.domain.flight.shared.PointKind.class.cast(v);
    stream.setValue(value.name());
  }

  @Override
  public selveria.cfmu.cua.domain.flight.shared.PointKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // valueOf matches names exactly, case included. Unknown text throws IllegalArgumentException,
    // and null text throws NullPointerException.
    return selveria.cfmu.cua.domain.flight.shared.PointKind.valueOf(stream.getValue());
  }

}
