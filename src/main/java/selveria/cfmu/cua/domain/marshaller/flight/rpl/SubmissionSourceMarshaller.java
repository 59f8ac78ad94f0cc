/*
 * Encodes SubmissionSource constants as their ordinal int in the binary stream and as their
 * constant name in XML, through one shared instance. Both forms depend on the enum declaration:
 * reordering constants changes which value an int decodes to, and renaming one makes its former
 * name unreadable by fromXml.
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
import selveria.cfmu.cua.domain.flight.rpl.SubmissionSource;

public final class SubmissionSourceMarshaller extends EnumMarshaller{

    public static final SubmissionSourceMarshaller instance = new SubmissionSourceMarshaller();

    private SubmissionSourceMarshaller () {
         super(SubmissionSource.class);
    }

    @Override
    public SubmissionSource[] createArray(int size) {
        return new SubmissionSource[size];
    }

    public void marshallValue(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(SubmissionSource.class.cast(object).ordinal());
    }

    @Override
    public SubmissionSource unmarshallValue(BinaryUnmarshaller<?> stream , UnmarshallingContext context) {
        // The int indexes values() directly, so writer and reader must share the same constant
        // order, and an out-of-range int throws ArrayIndexOutOfBoundsException.
        return SubmissionSource.values()[stream.readInt()];
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(SubmissionSource.class.cast(object).name());
    }

    @Override
    public SubmissionSource fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Any string that is not an exact constant name makes valueOf throw
        // IllegalArgumentException.
        return SubmissionSource.valueOf(stream.getValue());
    }

}
