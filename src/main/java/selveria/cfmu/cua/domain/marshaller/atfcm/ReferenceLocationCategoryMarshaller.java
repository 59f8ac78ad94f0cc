/*
 * Maps ReferenceLocationCategory constants to an ordinal int for the binary stream and to their
 * name for XML, and back, using a single instance built by the private constructor.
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
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationCategory;

/**
 * Marshaller for the ReferenceLocationCategory enum
 */
public final class ReferenceLocationCategoryMarshaller extends EnumMarshaller {

	public static final ReferenceLocationCategoryMarshaller instance = new ReferenceLocationCategoryMarshaller();

	private ReferenceLocationCategoryMarshaller() {
		super(ReferenceLocationCategory.class);
	}

    @Override
    public ReferenceLocationCategory[] createArray(int size) {
        // Supplies a correctly typed array, so callers holding only the generic EnumMarshaller can
        // build ReferenceLocationCategory arrays.
        return new ReferenceLocationCategory[size];
    }

    public void marshallValue(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        ReferenceLocationCategory value = ReferenceLocationCategory.class.cast(obj);
		// Stores the ordinal, so binary data depends on the constants keeping their declared
		// order.
		stream.writeInt(value.ordinal());
	}

    @Override
    public ReferenceLocationCategory unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int read that is outside the range of values() throws ArrayIndexOutOfBoundsException.
		return ReferenceLocationCategory.values()[stream.readInt()];
	}

    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        ReferenceLocationCategory value = ReferenceLocationCategory.class.cast(obj);
        stream.setValue(value.name());
    }

    @Override
    public ReferenceLocationCategory fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf throws IllegalArgumentException when the text is not a constant name.
        return ReferenceLocationCategory.valueOf(stream.getValue());
    }

}
