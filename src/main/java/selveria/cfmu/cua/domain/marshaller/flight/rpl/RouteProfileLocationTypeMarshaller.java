/*
 * Converts RouteProfileLocationType values, writing the constant's position as an int in the
 * binary form and the constant's name as the XML node text. RouteProfileEventMarshaller uses this
 * singleton for its locationType attribute.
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
import selveria.cfmu.cua.domain.flight.rpl.RouteProfileLocationType;

/**
 * <a><code>RouteProfileLocationTypeMarshaller</code></a> provides marshalling of enumeration <code>RouteProfileLocationType</code>
 * to/from binary stream, XML file.
 */
public final class RouteProfileLocationTypeMarshaller extends EnumMarshaller {
   public static final RouteProfileLocationTypeMarshaller instance = new RouteProfileLocationTypeMarshaller();

   private RouteProfileLocationTypeMarshaller() {
      super(RouteProfileLocationType.class);
   }

   @Override
   public RouteProfileLocationType[] createArray(int length) {
      // Typed array factory for the EnumMarshaller base; the length is used as given.
      return new RouteProfileLocationType[length];
   }

   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // The stored int is the constant's declaration index. Adding a constant anywhere but at the
      // end, or reordering, silently changes what previously written streams decode to.
      stream.writeInt(RouteProfileLocationType.class.cast(value).ordinal());
   }

   @Override
   public RouteProfileLocationType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Reverses the ordinal by indexing values(); an int outside 0 to count-1 throws
      // ArrayIndexOutOfBoundsException.
      return RouteProfileLocationType.values()[stream.readInt()];
   }

   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      stream.setValue(RouteProfileLocationType.class.cast(value).name());
   }

   @Override
   public RouteProfileLocationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // An unknown or wrongly cased name throws IllegalArgumentException, which propagates through
      // the event marshaller's attribute parsing.
      return RouteProfileLocationType.valueOf(stream.getValue());
   }
}
