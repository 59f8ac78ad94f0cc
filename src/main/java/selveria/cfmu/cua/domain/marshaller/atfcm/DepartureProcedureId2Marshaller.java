package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DepartureProcedureId2;

/**
 * Converts DepartureProcedureId2 to and from binary and XML. Its two string fields are
 * departureProcedureId and aerodromeId.
 */
public class DepartureProcedureId2Marshaller extends ClassMarshaller {

    public final static DepartureProcedureId2Marshaller instance = new DepartureProcedureId2Marshaller(DepartureProcedureId2.class, false, false);

    public enum Attributes {
        departureProcedureId,
        aerodromeId
    }

    public AttributeMarshaller<Attributes> _departureProcedureId;
    public AttributeMarshaller<Attributes> _aerodromeId;

    protected DepartureProcedureId2Marshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Creates the attribute marshallers
     */
    public void initialise() {
        super.initialise();

        // Both fields use the plain string marshaller. Until initialise runs they are null, and
        // every marshall or XML call on this instance throws NullPointerException.
        _departureProcedureId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aerodromeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * Marshall the specified object to the given stream using the given context
     *
     * @param o The value to marshall
     * @param stream The stream to marshall the value to
     * @param context The marshalling context to use
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        DepartureProcedureId2 value = DepartureProcedureId2.class.cast(o);

        // The binary form carries no field names. Values are read back by position, so this order
        // must match unmarshall below.
        _departureProcedureId.marshall(value.getDepartureProcedureId(), stream, context);
        _aerodromeId.marshall(value.getAerodromeId(), stream, context);
    }

    /**
     * Unmarshall a value from the given stream using the given context
     *
     * @param stream The stream to unmarshall the value from
     * @param context The unmarshalling context to use
     *
     * @return The unmarshalled value, never <code>null</code>
     */
    public DepartureProcedureId2 unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        DepartureProcedureId2 value = new DepartureProcedureId2();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(DepartureProcedureId2 value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Same order as marshall: departureProcedureId first, then aerodromeId.
        value.setDepartureProcedureId((String)_departureProcedureId.unmarshall(stream, context));
        value.setAerodromeId((String)_aerodromeId.unmarshall(stream, context));
    }

    /**
     * Marshall a value to the given xml stream using the given context
     *
     * @param o The value to marshall
     * @param stream The stream to marshall the value to
     * @param context The marshalling context to use
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        DepartureProcedureId2 value = DepartureProcedureId2.class.cast(o);

        // A null field writes no node, so reading it back with fromXml leaves that field null.
        if (value.getDepartureProcedureId() != null) {
            stream.startNode(Attributes.departureProcedureId.name());
            _departureProcedureId.toXml(value.getDepartureProcedureId(), stream, context);
            stream.endNode();
        }

        if (value.getAerodromeId() != null) {
            stream.startNode(Attributes.aerodromeId.name());
            _aerodromeId.toXml(value.getAerodromeId(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshall a value from the given xml stream using the given context
     *
     * @param stream The stream to unmarshall the value from
     * @param context The unmarshalling context to use
     *
     * @return The unmarshalled value, never <code>null</code>
     */
    public DepartureProcedureId2 fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        DepartureProcedureId2 value = new DepartureProcedureId2();

        // Children may come in any order. A repeated child name calls the setter again, so the
        // last one wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(DepartureProcedureId2 value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name not in Attributes, and the catch
            // leaves result false. The same exception raised while reading a known child's value
            // is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case departureProcedureId:
                    value.setDepartureProcedureId((String)_departureProcedureId.fromXml(stream, context));
                    result = true;
                    break;

                case aerodromeId:
                    value.setAerodromeId((String)_aerodromeId.fromXml(stream, context));
                    result = true;
                    break;
                default:
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // This method never returns false: every unmatched child name ends in this exception.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DepartureProcedureId2");
        }

        return result;
    }
}
