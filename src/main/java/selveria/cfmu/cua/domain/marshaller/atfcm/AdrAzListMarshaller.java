/*
 * Converts AdrAzList replies between a binary stream and an XML tree on top of the reply
 * marshaller. It adds a reference date and an array of SetOfAerodromes values. The binary methods
 * add these after the parent's data. The XML methods write non-null fields as named child elements
 * and dispatch incoming elements by name, passing unknown ones to the parent. initialise must run
 * before any conversion, since the attribute fields start out null.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.AdrAzList;
import selveria.cfmu.cua.domain.atfcm.SetOfAerodromes;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class AdrAzListMarshaller extends ReplyMarshaller {
    public final static AdrAzListMarshaller instance = new AdrAzListMarshaller(AdrAzList.class, false, false);

    /**
     * timeStamp and error are listed only as names; they have no case below, so the parent reads
     * those elements.
     */
    public enum Attributes {
        timeStamp,
        error,
        referenceDate,
        setOfAerodromes
    }

    public AttributeMarshaller<Attributes> _referenceDate;
    public AttributeMarshaller<Attributes> _setOfAerodromes;

    protected AdrAzListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // Parent marshallers come first, so the inherited fields are ready when marshall and toXml
        // delegate upward.
        super.initialise();
        _referenceDate = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        // The array marshaller converts each element through the SetOfAerodromes type marshaller.
        _setOfAerodromes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<SetOfAerodromes>(SetOfAerodromesMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Binary layout is parent data, then referenceDate, then setOfAerodromes; unmarshall must
        // consume the same sequence.
        super.marshall(o, stream, context);
        AdrAzList value = AdrAzList.class.cast(o);
        _referenceDate.marshall(value.getReferenceDate(), stream, context);
        _setOfAerodromes.marshall(value.getSetOfAerodromes(), stream, context);
    }

    public AdrAzList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AdrAzList value = new AdrAzList();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AdrAzList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setReferenceDate(_referenceDate.unmarshall(stream, context));
        // The array result is cast to SetOfAerodromes[] to match the setter.
        value.setSetOfAerodromes((SetOfAerodromes[]) _setOfAerodromes.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AdrAzList value = AdrAzList.class.cast(o);
        // Omitting null fields means an absent element and a null value look the same after a
        // round trip.
        if (value.getReferenceDate() != null) {
            stream.startNode(Attributes.referenceDate.name());
            _referenceDate.toXml(value.getReferenceDate(), stream, context);
            stream.endNode();
        }
        if (value.getSetOfAerodromes() != null) {
            stream.startNode(Attributes.setOfAerodromes.name());
            _setOfAerodromes.toXml(value.getSetOfAerodromes(), stream, context);
            stream.endNode();
        }
    }

    public AdrAzList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AdrAzList value = new AdrAzList();
        // Every child element is visited once between moveDown and moveUp; a repeated name
        // overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AdrAzList value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // setOfAerodromes selects its case; a name missing from the enum, for example bar,
            // throws here and is left to the parent.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case referenceDate:
                    value.setReferenceDate(_referenceDate.fromXml(stream, context));
                    result = true;
                    break;
                case setOfAerodromes:
                    value.setSetOfAerodromes((SetOfAerodromes[]) _setOfAerodromes.fromXml(stream, context));
                    result = true;
                    break;

            }
        } catch (IllegalArgumentException e) {
            // Errors from decoding a recognised field keep propagating; only a failed name lookup
            // is swallowed.
            if (attribute != null) {
                throw e;
            }
            // processed in super.
        }
        // For an unrecognised node bar the final message is No attribute bar in class AdrAzList.
        if (!result) result = super.attributeFromXml(value, stream, context);
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AdrAzList");
        return result;
    }
}
