/*
 * Root marshaller for ProfilePointInfo, marked abstract through the is_abstract flag of its shared
 * instance. In binary it serialises only DOMTypeId, as a presence flag plus an ordinal.
 * ProfilePointGeoInfoMarshaller calls its marshall and protected unmarshall before handling its
 * own fields, so these bytes lead a ProfilePointGeoInfo record. On the XML side it contributes no
 * nodes, and its attributeFromXml ends the lookup chain by rejecting any node name that reaches
 * it.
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
import selveria.cfmu.cua.domain.atfcm.ProfilePointInfo;

public class ProfilePointInfoMarshaller extends ClassMarshaller {

    protected ProfilePointInfoMarshaller(final Class<?> type, final boolean is_abstract, final boolean is_final) {
        super(type, is_abstract, is_final);
    }

    @Override
    public void initialise() {
        super.initialise();
    }
    
    /**
     * If DOMTypeId has ordinal 3, the stream gets true and then 3; if it is null, the stream gets
     * only false.
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final ProfilePointInfo value = ProfilePointInfo.class.cast(o);
        BooleanTypeMarshaller.instance.marshallPrimitive((value.getDOMTypeId() != null), stream, context);
        if (value.getDOMTypeId() != null) {
            IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
        }
    }

    /**
     * The public entry points refuse to build an object. Subclasses create their own instance and
     * pass it to the protected unmarshall below.
     */
    public ProfilePointInfo unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(final ProfilePointInfo value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) {
            // The ordinal indexes ProfilePointInfo.DOMTypeId.values(), so the enum's declaration
            // order must match the writer's. An out-of-range int throws
            // ArrayIndexOutOfBoundsException.
            value.setDOMTypeId(ProfilePointInfo.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
        }
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {}

    public ProfilePointInfo fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Reaching here means no subclass matched the node, and the method throws unconditionally with
     * the node name in the message.
     */
    protected boolean attributeFromXml(final ProfilePointInfo value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ProfilePointInfo");
        }
        return result;
    }

    public static final ProfilePointInfoMarshaller instance = new ProfilePointInfoMarshaller(ProfilePointInfo.class, true, false);
}
