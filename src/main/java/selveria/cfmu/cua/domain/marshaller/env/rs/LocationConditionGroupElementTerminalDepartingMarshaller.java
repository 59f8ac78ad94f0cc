/*
 * Reads and writes LocationConditionGroupElementTerminalDeparting, a concrete terminal element
 * with no extra fields. Writing, in both binary and XML form, is delegated whole to
 * LocationConditionGroupElementTerminalMarshaller, which writes the base element fields and then
 * the terminalLocation array. Reading starts here: unmarshall and fromXml create an empty
 * departing object and let the parent marshallers fill it in the same field order that writing
 * used.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.LocationConditionGroupElementTerminalDeparting;

/**
 * Marshaller for class LocationConditionGroupElementTerminalDeparting.
 */
public class LocationConditionGroupElementTerminalDepartingMarshaller extends
        LocationConditionGroupElementTerminalMarshaller {
    /**
     * Holds the same child node names the parent marshallers handle; none is specific to the
     * departing variant.
     */
    public enum Attributes {
        referenceLocation, operand, terminalLocation;
    }

    /**
     * Flagged non-abstract, so unmarshall and fromXml return new objects instead of throwing.
     */
    public final static LocationConditionGroupElementTerminalDepartingMarshaller instance = new LocationConditionGroupElementTerminalDepartingMarshaller(
            LocationConditionGroupElementTerminalDeparting.class, false, false);

    /**
     * LocationConditionGroupElementTerminalDeparting marshaller constructor.
     */
    protected LocationConditionGroupElementTerminalDepartingMarshaller(
            Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(Object instance, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        super.marshall(instance, stream, context);
    }

    @Override
    public LocationConditionGroupElementTerminalDeparting unmarshall(
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A fresh object is created per call; the protected overload then reads the base fields
        // followed by terminalLocation.
        LocationConditionGroupElementTerminalDeparting value = new LocationConditionGroupElementTerminalDeparting();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(
            LocationConditionGroupElementTerminalDeparting value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object instance, XmlMarshaller stream,
            XmlMarshallingContext context) {
        super.toXml(instance, stream, context);
    }

    @Override
    public LocationConditionGroupElementTerminalDeparting fromXml(
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        LocationConditionGroupElementTerminalDeparting value = new LocationConditionGroupElementTerminalDeparting();

        // Children are processed in document order, each between moveDown and moveUp. A repeated
        // node calls its setter again, so the last occurrence wins, and an unrecognised node
        // throws out of the loop.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(
            LocationConditionGroupElementTerminalDeparting value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        if (!result) {
            // Lookup of the node name is left entirely to the terminal marshaller and, through it,
            // to the base element marshaller.
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            throw new IllegalArgumentException(
                    "No attribute "
                            + stream.getNodeName()
                            + " in class LocationConditionGroupElementTerminalDeparting");
        }

        return result;
    }

}
