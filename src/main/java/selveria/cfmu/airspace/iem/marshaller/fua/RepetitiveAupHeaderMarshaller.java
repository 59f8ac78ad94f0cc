/*
 * Extends the header marshalling of EnvObjectHeaderMarshaller with two more fields, businessId and
 * repetitiveType, for RepetitiveAupHeader objects in binary and XML form. Binary writing, binary
 * reading and XML writing each run the parent's version first and then handle the two extra
 * fields, so the parent's data comes first. XML reading works one child node at a time: businessId
 * and repetitiveType are set here, and every other name is passed to the parent's
 * attributeFromXml. initialise calls the parent's initialise before creating the two attribute
 * marshallers that the later calls rely on.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.RepetitiveAupHeader;
import selveria.cfmu.airspace.iem.fua.RepetitiveAupType;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class RepetitiveAupHeaderMarshaller extends EnvObjectHeaderMarshaller {

    /**
     * Shared instance, built with _abstract false and _final true. Its two attribute marshallers
     * are created by initialise, not here.
     */
    public static final RepetitiveAupHeaderMarshaller instance = new RepetitiveAupHeaderMarshaller(RepetitiveAupHeader.class, false, true);

    protected RepetitiveAupHeaderMarshaller(final Class<?> type, boolean _abstract, boolean _final) {
        super(type, _abstract, _final);
    }

    public AttributeMarshaller<Attributes> _businessId;
    public AttributeMarshaller<Attributes> _repetitiveType;

    /**
     * uuid and uid are listed but have no case in attributeFromXml. Nodes with those names pass
     * the switch unhandled and go to the parent's attributeFromXml.
     */
    public enum Attributes {

        uuid,
        uid,
        businessId,
        repetitiveType;
    }

    @Override
    public void initialise() {
        super.initialise();
        _businessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _repetitiveType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RepetitiveAupTypeMarshaller.instance));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent writes its fields first, and unmarshall calls the parent's read first as
        // well. The two orders must stay matched, or businessId and repetitiveType are read from
        // the wrong bytes.
        super.marshall(o, stream, context);
        RepetitiveAupHeader value = RepetitiveAupHeader.class.cast(o);
        _businessId.marshall(value.getBusinessId(), stream, context);
        _repetitiveType.marshall(value.getRepetitiveType(), stream, context);
    }

    @Override
    public RepetitiveAupHeader unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RepetitiveAupHeader value = new RepetitiveAupHeader();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final RepetitiveAupHeader value, BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setBusinessId((String) _businessId.unmarshall(stream, context));
        value.setRepetitiveType((RepetitiveAupType) _repetitiveType.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The parent's XML nodes come before businessId and repetitiveType. On reading, order does
        // not matter, since each child is dispatched by name.
        super.toXml(o, stream, context);
        RepetitiveAupHeader value = RepetitiveAupHeader.class.cast(o);
        if (value.getBusinessId() != null) {
            stream.startNode(Attributes.businessId.name());
            _businessId.toXml(value.getBusinessId(), stream, context);
            stream.endNode();
        }
        if (value.getRepetitiveType() != null) {
            stream.startNode(Attributes.repetitiveType.name());
            _repetitiveType.toXml(value.getRepetitiveType(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RepetitiveAupHeader fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The parent's fromXml is not called. The parent's fields are filled through the fallback
        // in attributeFromXml, one child at a time.
        RepetitiveAupHeader value = new RepetitiveAupHeader();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final RepetitiveAupHeader value, XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {

        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is still null. The catch
            // swallows that exception so the name can be offered to the parent.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
            case businessId:
                value.setBusinessId((String) _businessId.fromXml(stream, context));
                result = true;
                break;
            case repetitiveType:
                value.setRepetitiveType((RepetitiveAupType) _repetitiveType.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // This runs for any name not handled above, including names outside Attributes and uuid or
        // uid. The error below is raised only if the parent's attributeFromXml also returns false.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RepetitiveAupHeader");
        }
        return result;
    }

}
