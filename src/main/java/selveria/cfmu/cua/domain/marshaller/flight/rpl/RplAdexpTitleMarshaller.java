/*
 * Converts RplAdexpTitle enum values to and from the two wire forms. In the binary form each value
 * travels as its ordinal int and is rebuilt by position in values(). In XML it travels as its
 * constant name and is rebuilt with valueOf.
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
import selveria.cfmu.cua.domain.flight.rpl.RplAdexpTitle;

/**
 * <a><code>RplAdexpTitleMarshaller</code></a> provides marshalling of enumeration <code>RplAdexpTitle</code>
 * to/from binary stream, XML file.
 */
public final class RplAdexpTitleMarshaller extends EnumMarshaller {
   public static final RplAdexpTitleMarshaller instance = new RplAdexpTitleMarshaller();

   private RplAdexpTitleMarshaller() {
      super(RplAdexpTitle.class);
   }

   @Override
   public RplAdexpTitle[] createArray(int length) {
      // Supplies the EnumMarshaller base with correctly typed arrays of the given length.
      return new RplAdexpTitle[length];
   }

   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // Because the ordinal is what is stored, reordering or inserting RplAdexpTitle constants
      // changes the meaning of ints already written.
      stream.writeInt(RplAdexpTitle.class.cast(value).ordinal());
   }

   @Override
   public RplAdexpTitle unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Out-of-range input, including any negative int, throws ArrayIndexOutOfBoundsException
      // rather than returning null.
      return RplAdexpTitle.values()[stream.readInt()];
   }

   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      stream.setValue(RplAdexpTitle.class.cast(value).name());
   }

   @Override
   public RplAdexpTitle fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // Leading or trailing spaces or different case in the node text do not match and throw
      // IllegalArgumentException.
      return RplAdexpTitle.valueOf(stream.getValue());
   }
}
