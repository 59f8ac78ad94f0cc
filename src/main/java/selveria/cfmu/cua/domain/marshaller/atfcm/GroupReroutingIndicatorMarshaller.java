/*
 * Converts GroupReroutingIndicator enum constants to and from an int ordinal in binary form and
 * the constant's name in XML, through one shared instance.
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
import selveria.cfmu.cua.domain.atfcm.GroupReroutingIndicator;

public final class GroupReroutingIndicatorMarshaller extends EnumMarshaller {

    /**
     * The only instance, since the constructor is private.
     */
    public final static GroupReroutingIndicatorMarshaller instance = new GroupReroutingIndicatorMarshaller();

    private GroupReroutingIndicatorMarshaller() {
        super(GroupReroutingIndicator.class);
    }

    /**
     * Typed array factory for callers that build arrays of this enum.
     */
    public GroupReroutingIndicator[] createArray(int length) {
        return new GroupReroutingIndicator[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal is stored, so reordering or inserting constants changes what earlier written
        // data decodes to.
        stream.writeInt(GroupReroutingIndicator.class.cast(value).ordinal());
    }

    public GroupReroutingIndicator unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. Example:
        // with three constants, reading 3 fails.
        return GroupReroutingIndicator.values()[stream.readInt()];
    }

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(GroupReroutingIndicator.class.cast(value).name());
	}

	public GroupReroutingIndicator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// valueOf throws IllegalArgumentException when the text matches no constant name exactly,
		// case included.
		return GroupReroutingIndicator.valueOf(stream.getValue());
	}
}
