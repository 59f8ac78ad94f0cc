/*
 * Encodes SubmissionStatus constants as their ordinal int in the binary stream and as their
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
import selveria.cfmu.cua.domain.flight.rpl.SubmissionStatus;

public final class SubmissionStatusMarshaller extends EnumMarshaller{

    public static final SubmissionStatusMarshaller instance = new SubmissionStatusMarshaller();

    private SubmissionStatusMarshaller () {
         super(SubmissionStatus.class);
    }

    @Override
    public SubmissionStatus[] createArray(int size) {
        return new SubmissionStatus[size];
    }

    public void marshallValue(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(SubmissionStatus.class.cast(object).ordinal());
    }

    @Override
    public SubmissionStatus unmarshallValue(BinaryUnmarshaller<?> stream , UnmarshallingContext context) {
        // For example, the int 0 decodes to the first declared constant; a negative or too-large
        // int throws ArrayIndexOutOfBoundsException.
        return SubmissionStatus.values()[stream.readInt()];
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(SubmissionStatus.class.cast(object).name());
    }

    @Override
    public SubmissionStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The match is exact and case-sensitive; an unknown name throws IllegalArgumentException.
        return SubmissionStatus.valueOf(stream.getValue());
    }

}
