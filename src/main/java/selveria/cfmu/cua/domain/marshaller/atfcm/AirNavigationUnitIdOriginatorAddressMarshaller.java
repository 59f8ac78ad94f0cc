/*
 * Converts AirNavigationUnitIdOriginatorAddress objects by extending the parent
 * OriginatorAddressMarshaller with one string field, anuId. Each conversion first lets the parent
 * handle its own fields and then handles anuId, so the parent's data comes before anuId in both
 * binary and XML. On XML read, each child is matched against anuId and is otherwise handed to the
 * parent's attributeFromXml.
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
import selveria.cfmu.cua.domain.atfcm.AirNavigationUnitIdOriginatorAddress;

public class AirNavigationUnitIdOriginatorAddressMarshaller extends OriginatorAddressMarshaller {
    public  static final AirNavigationUnitIdOriginatorAddressMarshaller instance = new AirNavigationUnitIdOriginatorAddressMarshaller(AirNavigationUnitIdOriginatorAddress.class, false, false);

    public enum Attributes {
        anuId,
    }

    protected AirNavigationUnitIdOriginatorAddressMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The parent's initialise runs first so that its field marshallers exist as well as
        // _anuId.
        super.initialise();
        _anuId = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Calling super first puts the parent's fields ahead of anuId in the stream, matching the
        // read order in unmarshall. Swapping either side misaligns every field after the swap.
        super.marshall(o, stream, context);
        AirNavigationUnitIdOriginatorAddress value = AirNavigationUnitIdOriginatorAddress.class.cast(o);
        _anuId.marshall(value.getAnuId(), stream, context);
    }

    @Override
    public AirNavigationUnitIdOriginatorAddress unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AirNavigationUnitIdOriginatorAddress value = new AirNavigationUnitIdOriginatorAddress();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AirNavigationUnitIdOriginatorAddress value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setAnuId((String)_anuId.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // anuId is emitted after the parent's children, and only when it is non-null.
        super.toXml(o, stream, context);
        AirNavigationUnitIdOriginatorAddress value = AirNavigationUnitIdOriginatorAddress.class.cast(o);
        if (value.getAnuId() != null) {
            stream.startNode(Attributes.anuId.name());
            _anuId.toXml(value.getAnuId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AirNavigationUnitIdOriginatorAddress fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The loop uses this class's attributeFromXml, so parent children and anuId are accepted
        // in any order, even interleaved.
        AirNavigationUnitIdOriginatorAddress value = new AirNavigationUnitIdOriginatorAddress();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * For a child named anuId, the value is read here and true is returned. For a name only the
     * parent knows, valueOf throws, attribute stays null, and super.attributeFromXml decides. This
     * method's own error is reached only if the parent returns false instead of throwing.
     */
    protected boolean attributeFromXml(AirNavigationUnitIdOriginatorAddress value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case anuId: {
                    value.setAnuId((String)_anuId.fromXml(stream, context));
                    result = true;
                    break;
                }
                default:
            }
        }
        catch (IllegalArgumentException e) {
            // A set attribute means anuId itself failed to parse, so that error is passed on
            // instead of retrying the child with the parent.
            if (attribute != null) {
                throw e;
            }
            // not an attribute of this class; the superclass is tried below
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "AirNavigationUnitIdOriginatorAddress");
        }
        return result;
    }

    public AttributeMarshaller<Attributes> _anuId;
}
