/*
 * Maps AtfmComment constants to a binary int and to XML text, as a single shared instance with no
 * state. The binary form is the ordinal, read back by indexing values(), so the order of the
 * constants is part of the stored format. The XML form is the constant name, read back with
 * valueOf, so the names are part of the XML format.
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
import selveria.cfmu.cua.domain.atfcm.AtfmComment;

public final class AtfmCommentMarshaller extends EnumMarshaller {
	
	public static final AtfmCommentMarshaller instance = new AtfmCommentMarshaller();
	
	private AtfmCommentMarshaller() {
		super(AtfmComment.class);
	}
	
	@Override
	public AtfmComment[] createArray(int length) {
		return new AtfmComment[length];
	}
	
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		stream.writeInt(AtfmComment.class.cast(value).ordinal());
	}
	
	@Override
	public AtfmComment unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return AtfmComment.values()[stream.readInt()];
	}
	
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(AtfmComment.class.cast(value).name());
	}
	
	@Override
	public AtfmComment fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Text that is not exactly a constant name makes valueOf throw IllegalArgumentException.
		return AtfmComment.valueOf(stream.getValue());
	}
}
