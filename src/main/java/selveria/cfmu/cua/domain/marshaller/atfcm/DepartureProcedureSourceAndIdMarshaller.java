package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DepartureProcedureId2;
import selveria.cfmu.cua.domain.atfcm.DepartureProcedureSourceAndId;

/**
 * Adds an id of type DepartureProcedureId2 to the fields handled by RouteSourceAndIdMarshaller.
 */
public class DepartureProcedureSourceAndIdMarshaller extends RouteSourceAndIdMarshaller {

    public final static DepartureProcedureSourceAndIdMarshaller instance = new DepartureProcedureSourceAndIdMarshaller(DepartureProcedureSourceAndId.class, false, false);

    public enum Attributes {
        id
    }

    public AttributeMarshaller<Attributes> _id;

    protected DepartureProcedureSourceAndIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Creates the attribute marshallers
     */
    public void initialise() {
        super.initialise();

        // The id value is handled through the shared DepartureProcedureId2Marshaller instance.
        _id = new AttributeMarshaller<Attributes>(DepartureProcedureId2Marshaller.instance.getTypeMarshaller());
    }

    /**
     * Marshall the specified object to the given stream using the given context
     *
     * @param o The value to marshall
     * @param stream The stream to marshall the value to
     * @param context The marshalling context to use
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass fields are written first and id last. unmarshall reads them in that same
        // order, so both must change together.
        super.marshall(o, stream, context);

        DepartureProcedureSourceAndId value = DepartureProcedureSourceAndId.class.cast(o);

        _id.marshall(value.getId(), stream, context);
    }

    /**
     * Unmarshall a value from the given stream using the given context
     *
     * @param stream The stream to unmarshall the value from
     * @param context The unmarshalling context to use
     *
     * @return The unmarshalled value, never <code>null</code>
     */
    public DepartureProcedureSourceAndId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        DepartureProcedureSourceAndId value = new DepartureProcedureSourceAndId();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(DepartureProcedureSourceAndId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Superclass fields first, matching marshall.
        super.unmarshall(value, stream, context);

        value.setId((DepartureProcedureId2)_id.unmarshall(stream, context));
    }

    /**
     * Marshall a value to the given xml stream using the given context
     *
     * @param o The value to marshall
     * @param stream The stream to marshall the value to
     * @param context The marshalling context to use
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // In XML the superclass nodes come before id, though fromXml accepts them in any order.
        super.toXml(o, stream, context);

        DepartureProcedureSourceAndId value = DepartureProcedureSourceAndId.class.cast(o);

        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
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
    public DepartureProcedureSourceAndId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        // The superclass fromXml is not called. Its attributes are filled in through the fallback
        // in attributeFromXml.
        DepartureProcedureSourceAndId value = new DepartureProcedureSourceAndId();

        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true when the node was consumed; otherwise throws.
     */
    protected boolean attributeFromXml(DepartureProcedureSourceAndId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        Attributes attribute = null;
        try {
            // A name other than id makes valueOf throw. It is caught so that the name can be tried
            // on the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case id:
                    value.setId((DepartureProcedureId2)_id.fromXml(stream, context));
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

        if (!result) {
            // Only names this class does not claim reach the superclass.
            result = super.attributeFromXml(value, stream, context);
        }

        // Reached only when the superclass also returns false for this node name.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DepartureProcedureSourceAndId");
        }

        return result;
    }
}
