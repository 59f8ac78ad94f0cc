package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.DepartureTolerance;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * Converts DepartureTolerance: lowerLimit and upperLimit as TimeHHMM values, and extendedWindow as
 * a StatusYesNo.
 */
public class DepartureToleranceMarshaller extends ClassMarshaller {

    public final static DepartureToleranceMarshaller instance = new DepartureToleranceMarshaller(DepartureTolerance.class, false, false);

    public enum Attributes {
        lowerLimit,
        upperLimit,
        extendedWindow
    }

    public AttributeMarshaller<Attributes> _lowerLimit;
    public AttributeMarshaller<Attributes> _upperLimit;
    public AttributeMarshaller<Attributes> _extendedWindow;

    protected DepartureToleranceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Creates the attribute marshallers
     */
    public void initialise() {
        super.initialise();

        // Both limits reuse the type marshaller of the shared TimeHHMMMarshaller instance.
        _lowerLimit = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        _upperLimit = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        // The enum marshaller is wrapped in a new EnumTypeMarshaller each time initialise runs.
        _extendedWindow = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    }

    /**
     * Marshall the specified object to the given stream using the given context
     *
     * @param o The value to marshall
     * @param stream The stream to marshall the value to
     * @param context The marshalling context to use
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        DepartureTolerance value = DepartureTolerance.class.cast(o);

        // Positional binary layout: lowerLimit, upperLimit, extendedWindow. unmarshall must read
        // the same three in the same order, or the values shift into the wrong fields.
        _lowerLimit.marshall(value.getLowerLimit(), stream, context);
        _upperLimit.marshall(value.getUpperLimit(), stream, context);
        _extendedWindow.marshall(value.getExtendedWindow(), stream, context);
    }

    /**
     * Unmarshall a value from the given stream using the given context
     *
     * @param stream The stream to unmarshall the value from
     * @param context The unmarshalling context to use
     *
     * @return The unmarshalled value, never <code>null</code>
     */
    public DepartureTolerance unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        DepartureTolerance value = new DepartureTolerance();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(DepartureTolerance value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Order must mirror marshall above.
        value.setLowerLimit((TimeHHMM)_lowerLimit.unmarshall(stream, context));
        value.setUpperLimit((TimeHHMM)_upperLimit.unmarshall(stream, context));
        value.setExtendedWindow((StatusYesNo)_extendedWindow.unmarshall(stream, context));
    }

    /**
     * Marshall a value to the given xml stream using the given context
     *
     * @param o The value to marshall
     * @param stream The stream to marshall the value to
     * @param context The marshalling context to use
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        DepartureTolerance value = DepartureTolerance.class.cast(o);

        // Null fields are left out of the XML entirely, so after fromXml an absent node and a null
        // field look the same.
        if (value.getLowerLimit() != null) {
            stream.startNode(Attributes.lowerLimit.name());
            _lowerLimit.toXml(value.getLowerLimit(), stream, context);
            stream.endNode();
        }

        if (value.getUpperLimit() != null) {
            stream.startNode(Attributes.upperLimit.name());
            _upperLimit.toXml(value.getUpperLimit(), stream, context);
            stream.endNode();
        }

        if (value.getExtendedWindow() != null) {
            stream.startNode(Attributes.extendedWindow.name());
            _extendedWindow.toXml(value.getExtendedWindow(), stream, context);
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
    public DepartureTolerance fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        // A new object is made per call. Fields with no child node keep whatever the
        // DepartureTolerance constructor sets.
        DepartureTolerance value = new DepartureTolerance();

        // Child nodes are matched by name, so their order is free. A name seen twice overwrites
        // the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true or throws; there is no false return.
     */
    protected boolean attributeFromXml(DepartureTolerance value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        Attributes attribute = null;
        try {
            // Unknown names throw from valueOf and are caught, leaving result false. An
            // IllegalArgumentException raised while reading a known child's value is passed on to
            // the caller.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case lowerLimit:
                    value.setLowerLimit((TimeHHMM)_lowerLimit.fromXml(stream, context));
                    result = true;
                    break;

                case upperLimit:
                    value.setUpperLimit((TimeHHMM)_upperLimit.fromXml(stream, context));
                    result = true;
                    break;

                case extendedWindow:
                    value.setExtendedWindow((StatusYesNo)_extendedWindow.fromXml(stream, context));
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

        // Unknown children end here, reported with the node name.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DepartureTolerance");
        }

        return result;
    }
}
