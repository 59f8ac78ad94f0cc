/*
 * Reads and writes BusinessPartner objects as binary and as XML through three AttributeMarshallers
 * created in initialise, which has to run before any conversion. Binary data is positional: anuId,
 * type and name go in that order with no presence flags, so writer and reader must stay in step.
 * XML gets one child element per non-null field, named after its Attributes constant. Reading
 * dispatches on each child's name, in whatever order the children come.
 */
package selveria.cfmu.daa.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.daa.iem.BusinessPartner;
import selveria.cfmu.daa.iem.OrganisationType;

public final class BusinessPartnerMarshaller extends ClassMarshaller {
    /**
     * The third constructor argument is true here, matching the class's own final modifier.
     */
    public final static BusinessPartnerMarshaller instance = new BusinessPartnerMarshaller(BusinessPartner.class, false, true);

    // CHECKSTYLE:OFF EnumName
    public enum Attributes {
        /**
         * These names double as the XML element names and as the valueOf keys used when reading.
         */
        anuId,type,name
    }
    // CHECKSTYLE:ON EnumName

    protected BusinessPartnerMarshaller(Class<?> myClass, boolean markedAbstract, boolean markedFinal) {
        super(myClass, markedAbstract, markedFinal);
    }

    public AttributeMarshaller<Attributes> _anuId;
    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _name;

    @Override
    public void initialise() {
        super.initialise();
        this._anuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // type holds an OrganisationType constant and is handled by an EnumTypeMarshaller wrapped
        // around OrganisationTypeMarshaller's shared instance.
        this._type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(OrganisationTypeMarshaller.instance));
        this._name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        BusinessPartner value = BusinessPartner.class.cast(object);
        // Every field goes through its AttributeMarshaller even when null, so the null encoding is
        // up to that marshaller.
        this._anuId.marshall(value.getAnuId(), stream, context);
        this._type.marshall(value.getType(), stream, context);
        this._name.marshall(value.getName(), stream, context);
    }

    @Override
    public BusinessPartner unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        BusinessPartner value = new BusinessPartner();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(BusinessPartner value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The casts follow the setter types. The order here must match marshall, or each field
        // receives the bytes of another.
        value.setAnuId((java.lang.String) this._anuId.unmarshall(stream, context));
        value.setType((OrganisationType) this._type.unmarshall(stream, context));
        value.setName((java.lang.String) this._name.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        BusinessPartner value = BusinessPartner.class.cast(object);
        // A null field writes no element, and on reading a missing element leaves the new object's
        // default.
        if (value.getAnuId() != null) {
            stream.startNode(Attributes.anuId.name());
            this._anuId.toXml(value.getAnuId(), stream, context);
            stream.endNode();
        }
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            this._type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            this._name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public BusinessPartner fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        BusinessPartner value = new BusinessPartner();
        // moveDown and moveUp bracket each child, so the cursor returns to this element before the
        // next hasMoreChildren check. A repeated child overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(BusinessPartner value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // An unknown node name ends in the "No attribute" exception below. An
        // IllegalArgumentException from a nested fromXml is passed on to the caller.
        Attributes attribute = null;
        try {
            // When valueOf throws, attribute is still null; when a nested fromXml throws,
            // attribute is already set. That difference drives the catch below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
            case anuId:
                value.setAnuId((java.lang.String) this._anuId.fromXml(stream, context));
                result = true;
                break;
            case type:
                value.setType((OrganisationType) this._type.fromXml(stream, context));
                result = true;
                break;
            case name:
                value.setName((java.lang.String) this._name.fromXml(stream, context));
                result = true;
                break;
            }
        } catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // The method therefore only ever returns true; false never escapes.
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class BusinessPartner");
        }
        return result;
    }

}
