/*
 * Converts RouteProfileEventType values, writing the constant's ordinal as an int for the binary
 * form and its name as node text for XML. RouteProfileEventMarshaller wraps this singleton for its
 * eventType attribute.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.RouteProfileEventType;

/**
 * <a><code>RouteProfileEventTypeMarshaller</code></a> provides marshalling of enumeration <code>RouteProfileEventType</code>
 * to/from binary stream, XML file.
 */
public final class RouteProfileEventTypeMarshaller extends EnumMarshaller {
   public static final RouteProfileEventTypeMarshaller instance = new RouteProfileEventTypeMarshaller();

   private RouteProfileEventTypeMarshaller() {
      super(RouteProfileEventType.class);
   }

   @Override
   public RouteProfileEventType[] createArray(int length) {
      return new RouteProfileEventType[length];
   }

   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // Ordinal encoding ties stored data to constant order. A constant at position 2 is written
      // as the int 2, and inserting or reordering constants makes older streams decode to
      // different values.
      stream.writeInt(RouteProfileEventType.class.cast(value).ordinal());
   }

   @Override
   public RouteProfileEventType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Indexes a fresh copy of the constants with the stored int, so a negative or too-large
      // value throws ArrayIndexOutOfBoundsException.
      return RouteProfileEventType.values()[stream.readInt()];
   }

   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      stream.setValue(RouteProfileEventType.class.cast(value).name());
   }

   @Override
   public RouteProfileEventType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // valueOf needs the exact, case-sensitive name and throws IllegalArgumentException
      // otherwise. RouteProfileEventMarshaller rethrows that exception because the node name
      // itself was recognised.
      return RouteProfileEventType.valueOf(stream.getValue());
   }
}
