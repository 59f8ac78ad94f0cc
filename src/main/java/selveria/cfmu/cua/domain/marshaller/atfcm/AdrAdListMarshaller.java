/*
 * Converts AdrAdList replies to and from a binary stream and an XML tree, building on the reply
 * marshaller so that inherited fields are always handled by the parent first. initialise creates
 * one attribute marshaller per field: a date, a string and an array of Aerodrome values. The
 * binary methods write and read the parent's fields and then these three in one fixed order. toXml
 * emits one child element per non-null field, and fromXml routes each child element by name
 * through attributeFromXml. The attribute fields stay null until initialise runs, so it must be
 * called before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.AdrAdList;
import selveria.cfmu.cua.domain.atfcm.Aerodrome;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class AdrAdListMarshaller extends ReplyMarshaller {
    /**
     * Single shared instance; its attribute marshallers are filled in only when initialise is
     * called on it.
     */
    public final static AdrAdListMarshaller instance = new AdrAdListMarshaller(AdrAdList.class, false, false);

    /**
     * Constant names double as XML element names; timeStamp and error have no case in
     * attributeFromXml, so those elements fall through to the parent.
     */
    public enum Attributes {
        timeStamp,
        error,
        referenceDate,
        setOfAerodromeId,
        aerodromes
    }

    public AttributeMarshaller<Attributes> _referenceDate;
    public AttributeMarshaller<Attributes> _setOfAerodromeId;
    public AttributeMarshaller<Attributes> _aerodromes;

    protected AdrAdListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // Parent attribute marshallers are built first, because marshall and toXml call the parent
        // before using the fields set here.
        super.initialise();
        _referenceDate = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        _setOfAerodromeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Each array element is converted through the Aerodrome type marshaller.
        _aerodromes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<Aerodrome>(AerodromeMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent fields go first, then referenceDate, setOfAerodromeId and aerodromes; unmarshall
        // reads in exactly this order, so reordering one side breaks round trips.
        super.marshall(o, stream, context);
        AdrAdList value = AdrAdList.class.cast(o);
        _referenceDate.marshall(value.getReferenceDate(), stream, context);
        _setOfAerodromeId.marshall(value.getSetOfAerodromeId(), stream, context);
        _aerodromes.marshall(value.getAerodromes(), stream, context);
    }

    public AdrAdList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AdrAdList value = new AdrAdList();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AdrAdList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setReferenceDate(_referenceDate.unmarshall(stream, context));
        value.setSetOfAerodromeId(_setOfAerodromeId.unmarshall(stream, context));
        // The array marshaller's result is narrowed to Aerodrome[] for the setter.
        value.setAerodromes((Aerodrome[]) _aerodromes.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AdrAdList value = AdrAdList.class.cast(o);
        // A null field produces no element at all, so fromXml leaves it null on the new object.
        if (value.getReferenceDate() != null) {
            stream.startNode(Attributes.referenceDate.name());
            _referenceDate.toXml(value.getReferenceDate(), stream, context);
            stream.endNode();
        }
        if (value.getSetOfAerodromeId() != null) {
            stream.startNode(Attributes.setOfAerodromeId.name());
            _setOfAerodromeId.toXml(value.getSetOfAerodromeId(), stream, context);
            stream.endNode();
        }
        if (value.getAerodromes() != null) {
            stream.startNode(Attributes.aerodromes.name());
            _aerodromes.toXml(value.getAerodromes(), stream, context);
            stream.endNode();
        }
    }

    public AdrAdList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AdrAdList value = new AdrAdList();
        // Children may arrive in any order; a repeated element calls the setter again, so the last
        // one wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AdrAdList value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For a node named referenceDate the constant matches a case; timeStamp maps to a
            // constant with no case and leaves result false; an unknown name such as foo makes
            // valueOf throw, caught below while attribute is still null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case referenceDate:
                    value.setReferenceDate(_referenceDate.fromXml(stream, context));
                    result = true;
                    break;
                case setOfAerodromeId:
                    value.setSetOfAerodromeId(_setOfAerodromeId.fromXml(stream, context));
                    result = true;
                    break;
                case aerodromes:
                    value.setAerodromes((Aerodrome[]) _aerodromes.fromXml(stream, context));
                    result = true;
                    break;

            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the exception came from reading a known field's value, so
            // it is rethrown rather than swallowed.
            if (attribute != null) {
                throw e;
            }
            // processed in super.
        }
        // Names not handled here go to the parent; if it declines too, node foo yields No
        // attribute foo in class AdrAdList.
        if (!result) result = super.attributeFromXml(value, stream, context);
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AdrAdList");
        return result;
    }
}
