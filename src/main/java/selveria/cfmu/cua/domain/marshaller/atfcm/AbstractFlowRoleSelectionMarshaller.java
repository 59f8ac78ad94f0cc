/*
 * Converts the optional DOMTypeId enum of AbstractFlowRoleSelection to and from a binary stream as
 * a presence flag followed, when present, by the constant's ordinal. Nothing goes to or comes from
 * XML: toXml emits no node and attributeFromXml rejects every node name. The public unmarshall and
 * fromXml always throw. Binary reading goes through the protected unmarshall, which fills an
 * instance created elsewhere.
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
import selveria.cfmu.cua.domain.atfcm.AbstractFlowRoleSelection;

/**
 * Marshaller for class AbstractFlowRoleSelection
 */
public class AbstractFlowRoleSelectionMarshaller extends ClassMarshaller {

    /**
     * Shared instance, flagged abstract (true) and not final (false).
     */
    public static final AbstractFlowRoleSelectionMarshaller instance = new AbstractFlowRoleSelectionMarshaller(
            AbstractFlowRoleSelection.class, true, false);

    /**
     * Constructor
     * @param type type
     * @param isAbstract abstract status
     * @param isFinal final status
     */
    protected AbstractFlowRoleSelectionMarshaller(final Class<?> type, final boolean isAbstract,
            final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // No attribute marshallers are set up here, since the enum is coded with the shared
        // boolean and int type marshallers.
        super.initialise();
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        AbstractFlowRoleSelection value = AbstractFlowRoleSelection.class.cast(o);
        // The flag comes first so the reader knows whether an int follows; a DOMTypeId with
        // ordinal 2 is written as true then 2, and a null one as false alone.
        BooleanTypeMarshaller.instance.marshallPrimitive((value.getDOMTypeId() != null), stream, context);
        if (value.getDOMTypeId() != null) {
            IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
        }
    }

    @Override
    public AbstractFlowRoleSelection unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }
    
    protected void unmarshall(final AbstractFlowRoleSelection value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) {
            // Indexes values() with the stored ordinal, so reordering or inserting DOMTypeId
            // constants changes what saved data decodes to, and an int outside the range throws
            // ArrayIndexOutOfBoundsException; a false flag reads nothing more and leaves DOMTypeId
            // as it was.
            value.setDOMTypeId(AbstractFlowRoleSelection.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
        }
    }

    /**
     * Writes nothing, so DOMTypeId never appears in XML output.
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    }

    @Override
    public AbstractFlowRoleSelection fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(final AbstractFlowRoleSelection value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;
        // result is never set to true, so every call throws IllegalArgumentException naming the
        // node, for example No attribute role in class AbstractFlowRoleSelection.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractFlowRoleSelection");
        }
        return result;
    }
}
