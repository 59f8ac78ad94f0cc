/*
 * Singleton marshaller that encodes AdpFilter values as their ordinal int in binary form and as
 * their constant name in XML.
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
import selveria.cfmu.cua.domain.atfcm.AdpFilter;

public final class AdpFilterMarshaller extends EnumMarshaller {

	public static final AdpFilterMarshaller instance = new AdpFilterMarshaller();

	private AdpFilterMarshaller() {
		super(AdpFilter.class);
	}

	@Override
	public AdpFilter[] createArray(int length) {
		return new AdpFilter[length];
	}

	@Override
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The binary value depends on declaration order: reordering or inserting AdpFilter
		// constants changes which constant a stored int decodes to.
		stream.writeInt(AdpFilter.class.cast(value).ordinal());
	}

	@Override
	public AdpFilter unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return AdpFilter.values()[stream.readInt()];
	}
	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(AdpFilter.class.cast(value).name());
	}

	@Override
	public AdpFilter fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// The text must match a constant name exactly, or valueOf throws IllegalArgumentException.
		return AdpFilter.valueOf(stream.getValue());
	}

}
