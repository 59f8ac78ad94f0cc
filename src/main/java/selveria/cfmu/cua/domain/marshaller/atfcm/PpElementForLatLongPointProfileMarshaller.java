/*
 * Handles the binary form of the abstract PpElementForLatLongPointProfile, which here is only
 * DOMTypeId, and leaves object creation and any other fields to other code. The shared instance is
 * built with is_abstract true. Its public unmarshall and fromXml refuse to run, so reading goes
 * through the protected unmarshall, which fills an object that a caller has already created. toXml
 * writes nothing, so DOMTypeId travels only in the binary form.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.PpElementForLatLongPointProfile;

public class PpElementForLatLongPointProfileMarshaller extends ClassMarshaller {

    protected PpElementForLatLongPointProfileMarshaller(final Class<?> type, final boolean is_abstract, final boolean is_final) {
        super(type, is_abstract, is_final);
    }

    @Override
    public void initialise() {
        super.initialise();
    }
    
    /**
     * Writes a presence flag and then, only when DOMTypeId is set, its ordinal. A null id writes
     * just false, while an id with ordinal 1 writes true followed by 1.
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final PpElementForLatLongPointProfile value = PpElementForLatLongPointProfile.class.cast(o);
        BooleanTypeMarshaller.instance.marshallPrimitive((value.getDOMTypeId() != null), stream, context);
        if (value.getDOMTypeId() != null) {
            IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
        }
    }

    public PpElementForLatLongPointProfile unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Reads in the same order as marshall: the flag first, then the ordinal only if the flag was
     * true. On false, DOMTypeId is left untouched. An ordinal beyond the enum's range throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void unmarshall(final PpElementForLatLongPointProfile value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) {
            value.setDOMTypeId(PpElementForLatLongPointProfile.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
        }
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {}

    public PpElementForLatLongPointProfile fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * This always throws, since result starts false and nothing sets it. Any child node that
     * reaches this level is reported as an unknown attribute of PpElementForLatLongPointProfile.
     */
    protected boolean attributeFromXml(final PpElementForLatLongPointProfile value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PpElementForLatLongPointProfile");
        }
        return result;
    }

    public static final PpElementForLatLongPointProfileMarshaller instance = new PpElementForLatLongPointProfileMarshaller(PpElementForLatLongPointProfile.class, true, false);
}
