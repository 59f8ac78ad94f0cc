/*
 * Covers the abstract PpElementId type, whose binary form here is only an optional DOMTypeId
 * stored as a flag plus an ordinal. The public unmarshall and fromXml throw because the type
 * cannot be instantiated here, so reading goes through the protected unmarshall on an object that
 * already exists. toXml emits nothing, which keeps DOMTypeId out of XML.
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
import selveria.cfmu.cua.domain.atfcm.PpElementId;

public class PpElementIdMarshaller extends ClassMarshaller {

    protected PpElementIdMarshaller(final Class<?> type, final boolean is_abstract, final boolean is_final) {
        super(type, is_abstract, is_final);
    }

    @Override
    public void initialise() {
        super.initialise();
    }
    
    /**
     * A null DOMTypeId produces a single false flag; otherwise true is followed by the ordinal, so
     * the first constant gives true, 0. Because the ordinal is what gets stored, the order of the
     * PpElementId.DOMTypeId constants is part of the format.
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final PpElementId value = PpElementId.class.cast(o);
        BooleanTypeMarshaller.instance.marshallPrimitive((value.getDOMTypeId() != null), stream, context);
        if (value.getDOMTypeId() != null) {
            IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
        }
    }

    public PpElementId unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * This must mirror marshall field for field. When the flag reads false, nothing more is
     * consumed and DOMTypeId keeps its current value.
     */
    protected void unmarshall(final PpElementId value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) {
            value.setDOMTypeId(PpElementId.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
        }
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {}

    public PpElementId fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * The check always fails, so every call ends in an IllegalArgumentException naming the node.
     */
    protected boolean attributeFromXml(final PpElementId value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PpElementId");
        }
        return result;
    }

    public static final PpElementIdMarshaller instance = new PpElementIdMarshaller(PpElementId.class, true, false);
}
