/*
 * Converts AfCountQuery values to and from binary and XML on top of the count query marshaller. It
 * adds a countsCalculationType enumeration field after the parent's data. In XML the field becomes
 * a countsCalculationType child element when not null, and other elements are passed to the
 * parent. initialise must run before use, since the field starts null.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AfCountQuery;
import selveria.cfmu.cua.domain.atfcm.CountsCalculationType;

public class AfCountQueryMarshaller extends CountQueryMarshaller {
    public final static AfCountQueryMarshaller instance = new AfCountQueryMarshaller(AfCountQuery.class, false, false);

    /**
     * Only the added field is named here, so inherited element names fail valueOf and go to the
     * parent.
     */
    public enum Attributes {
        countsCalculationType
    }

    public AttributeMarshaller<Attributes> _countsCalculationType;

    protected AfCountQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // EnumTypeMarshaller wraps the CountsCalculationType marshaller so the enumeration value
        // can be handled as an attribute.
        _countsCalculationType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CountsCalculationTypeMarshaller.instance));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent query fields first, then the calculation type; unmarshall relies on this same
        // sequence.
        super.marshall(o, stream, context);
        AfCountQuery value = AfCountQuery.class.cast(o);
        _countsCalculationType.marshall(value.getCountsCalculationType(), stream, context);
    }

    public AfCountQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AfCountQuery value = new AfCountQuery();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AfCountQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Read last because marshall wrote it after all parent fields.
        value.setCountsCalculationType(_countsCalculationType.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AfCountQuery value = AfCountQuery.class.cast(o);
        // A null calculation type produces no element, so fromXml leaves it null.
        if (value.getCountsCalculationType() != null) {
            stream.startNode(Attributes.countsCalculationType.name());
            _countsCalculationType.toXml(value.getCountsCalculationType(), stream, context);
            stream.endNode();
        }
    }

    public AfCountQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AfCountQuery value = new AfCountQuery();
        // Each child element is processed between moveDown and moveUp; a repeated
        // countsCalculationType keeps the last value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AfCountQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Node countsCalculationType matches its case; a name such as qux throws here and is
            // left for the parent.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case countsCalculationType:
                    value.setCountsCalculationType(_countsCalculationType.fromXml(stream, context));
                    result = true;
                    break;

            }
        } catch (IllegalArgumentException e) {
            // Only a failure while decoding the calculation type itself is rethrown here.
            if (attribute != null) {
                throw e;
            }
            // processed in super.
        }
        // If the parent also declines qux, the message is No attribute qux in class AfCountQuery.
        if (!result) result = super.attributeFromXml(value, stream, context);
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AfCountQuery");
        return result;
    }
}
