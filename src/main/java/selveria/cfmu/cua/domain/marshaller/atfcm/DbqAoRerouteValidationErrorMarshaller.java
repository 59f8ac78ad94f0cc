/*
 * Maps each DbqAoRerouteValidationError constant to an int ordinal in binary form and to its
 * constant name in XML. Binary values therefore depend on the order of the enum's declarations,
 * while XML values depend on its names.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteValidationError;

public final class DbqAoRerouteValidationErrorMarshaller extends EnumMarshaller {

    public static final DbqAoRerouteValidationErrorMarshaller instance = new DbqAoRerouteValidationErrorMarshaller();

    private DbqAoRerouteValidationErrorMarshaller() {
        super(DbqAoRerouteValidationError.class);
    }

    @Override
    public DbqAoRerouteValidationError[] createArray(final int length) {
        // Creates correctly typed arrays for the generic enum code.
        return new DbqAoRerouteValidationError[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Writes the ordinal, so inserting or reordering constants changes what existing binary
        // data decodes to.
        stream.writeInt(DbqAoRerouteValidationError.class.cast(value).ordinal());
    }

    @Override
    public DbqAoRerouteValidationError unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Indexes values() with the stored ordinal; a number outside 0 to length minus one throws
        // ArrayIndexOutOfBoundsException.
        return DbqAoRerouteValidationError.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // XML keeps the constant name, so renaming a constant breaks XML that was written earlier.
        stream.setValue(DbqAoRerouteValidationError.class.cast(value).name());
    }

    @Override
    public DbqAoRerouteValidationError fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf is case-sensitive and throws IllegalArgumentException for any text that is not
        // an exact constant name.
        return DbqAoRerouteValidationError.valueOf(stream.getValue());
    }
}
