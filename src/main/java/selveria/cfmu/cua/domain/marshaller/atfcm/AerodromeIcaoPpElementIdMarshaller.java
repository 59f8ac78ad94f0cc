/*
 * Converts AerodromeIcaoPpElementId values, which extend the element id handled by
 * PpElementIdMarshaller, to and from binary and XML. The one added field is an aerodrome string
 * written after the parent's data. In XML it becomes an aerodrome child element when not null. Any
 * other element name is handed to the parent's attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AerodromeIcaoPpElementId;

public class AerodromeIcaoPpElementIdMarshaller extends PpElementIdMarshaller {
    public final static AerodromeIcaoPpElementIdMarshaller instance = new AerodromeIcaoPpElementIdMarshaller(AerodromeIcaoPpElementId.class, false, false);

    /**
     * Only the added field is listed, so every inherited element name fails valueOf and reaches
     * the parent through the catch below.
     */
    public enum Attributes {
        aerodrome
    }

    public AttributeMarshaller<Attributes> _aerodrome;

    protected AerodromeIcaoPpElementIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Created after the parent's initialise so both levels are ready before marshall is used.
        _aerodrome = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent writes first and the aerodrome string follows; unmarshall mirrors this order.
        super.marshall(o, stream, context);
        AerodromeIcaoPpElementId value = AerodromeIcaoPpElementId.class.cast(o);
        _aerodrome.marshall(value.getAerodrome(), stream, context);
    }

    public AerodromeIcaoPpElementId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AerodromeIcaoPpElementId value = new AerodromeIcaoPpElementId();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AerodromeIcaoPpElementId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Read after the parent's fields because that is where marshall placed it.
        value.setAerodrome(_aerodrome.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AerodromeIcaoPpElementId value = AerodromeIcaoPpElementId.class.cast(o);
        // A null aerodrome writes no element, so reading back leaves the field null.
        if (value.getAerodrome() != null) {
            stream.startNode(Attributes.aerodrome.name());
            _aerodrome.toXml(value.getAerodrome(), stream, context);
            stream.endNode();
        }
    }

    public AerodromeIcaoPpElementId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AerodromeIcaoPpElementId value = new AerodromeIcaoPpElementId();
        // Each child is handled in turn; the node position is restored with moveUp before the next
        // check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AerodromeIcaoPpElementId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An element named aerodrome is read here; any other name throws from valueOf and
            // leaves attribute null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case aerodrome:
                    value.setAerodrome(_aerodrome.fromXml(stream, context));
                    result = true;
                    break;

            }
        } catch (IllegalArgumentException e) {
            // Only failures inside the aerodrome case reach this rethrow.
            if (attribute != null) {
                throw e;
            }
            // processed in super.
        }
        // If the parent also rejects a name such as baz, the error reads No attribute baz in class
        // AerodromeIcaoPpElementId.
        if (!result) result = super.attributeFromXml(value, stream, context);
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AerodromeIcaoPpElementId");
        return result;
    }
}
