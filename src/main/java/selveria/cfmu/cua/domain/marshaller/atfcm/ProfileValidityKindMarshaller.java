/*
 * Converts ProfileValidityKind enum values to and from a binary stream and XML text through one
 * shared instance built on the generic enum marshaller. The binary form is the constant's ordinal
 * as an int, and the XML form is the constant's name.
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
import selveria.cfmu.cua.domain.atfcm.ProfileValidityKind;

public final class ProfileValidityKindMarshaller extends EnumMarshaller {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final ProfileValidityKindMarshaller instance = new ProfileValidityKindMarshaller();

    private ProfileValidityKindMarshaller() {
        super(ProfileValidityKind.class);
    }

    @Override
    public ProfileValidityKind[] createArray(int length) {
        return new ProfileValidityKind[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Ordinal encoding ties stored data to declaration order, so inserting or reordering
        // constants in ProfileValidityKind changes which constant an already written int decodes
        // to.
        stream.writeInt(ProfileValidityKind.class.cast(value).ordinal());
    }

    @Override
    public ProfileValidityKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A negative int, or one equal to or above values().length, throws
        // ArrayIndexOutOfBoundsException instead of yielding a constant.
        return ProfileValidityKind.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ProfileValidityKind.class.cast(value).name());
    }

    @Override
    public ProfileValidityKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Enum.valueOf matches only the exact, case-sensitive name that toXml writes; other text
        // throws IllegalArgumentException.
        return ProfileValidityKind.valueOf(stream.getValue());
    }
}
