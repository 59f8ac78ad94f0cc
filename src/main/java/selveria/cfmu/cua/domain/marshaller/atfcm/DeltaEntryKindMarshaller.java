/*
 * Maps DeltaEntryKind constants to their ordinal as an int in the binary stream and to their
 * constant name in XML, and builds typed arrays for the enum handling in the parent class.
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
import selveria.cfmu.cua.domain.atfcm.DeltaEntryKind;

public final class DeltaEntryKindMarshaller extends EnumMarshaller {

  public final static DeltaEntryKindMarshaller instance = new DeltaEntryKindMarshaller();

	private DeltaEntryKindMarshaller() { super(DeltaEntryKind.class); }

	@Override
	public DeltaEntryKind[] createArray(int length) {
		return new DeltaEntryKind[length];
	}

	public void marshallValue(Object instance, BinaryMarshaller<?> stream, MarshallingContext ctx) {
		// The ordinal ties the binary format to declaration order, so reordering or inserting
		// constants changes what previously stored ints mean.
		stream.writeInt(DeltaEntryKind.class.cast(instance).ordinal());
	}

	@Override
	public DeltaEntryKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
		// An int outside 0 to values().length - 1 makes this array lookup throw
		// ArrayIndexOutOfBoundsException.
		return DeltaEntryKind.values()[stream.readInt()];
	}

	public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext ctx) {
		stream.setValue(DeltaEntryKind.class.cast(instance).name());
	}

	@Override
	public DeltaEntryKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
		// valueOf is case-sensitive and throws IllegalArgumentException for text that matches no
		// constant name.
		return DeltaEntryKind.valueOf(stream.getValue());
	}
}
