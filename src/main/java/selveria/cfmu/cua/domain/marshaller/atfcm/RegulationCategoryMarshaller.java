/*
 * Serialises RegulationCategory values as their ordinal in binary and their name in XML; instance
 * is the only object, since the constructor is private.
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
import selveria.cfmu.cua.domain.atfcm.RegulationCategory;

public final class RegulationCategoryMarshaller extends EnumMarshaller {
public static final RegulationCategoryMarshaller instance = new RegulationCategoryMarshaller();

private RegulationCategoryMarshaller() {
	super(RegulationCategory.class);
}

@Override
public RegulationCategory[] createArray(int length) {
	// Returns a RegulationCategory array of the given length, with every slot null.
	return new RegulationCategory[length];
}

public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
	// Binary data depends on declaration order: with constants in positions 0 and 1, the second is
	// stored as 1, and reordering them would swap their meanings in stored data.
	stream.writeInt(RegulationCategory.class.cast(value).ordinal());
}

public RegulationCategory unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
	// An index outside the range of values() throws ArrayIndexOutOfBoundsException.
	return RegulationCategory.values()[stream.readInt()];
}

public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
	stream.setValue(RegulationCategory.class.cast(value).name());
}

public RegulationCategory fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
	// Text that does not exactly match a constant name throws IllegalArgumentException.
	return RegulationCategory.valueOf(stream.getValue());
}
}
