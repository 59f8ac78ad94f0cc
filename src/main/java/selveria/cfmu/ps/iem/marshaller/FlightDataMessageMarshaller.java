/*
 * Converts FlightDataMessage objects to and from a binary stream and an XML tree, adding four
 * fields on top of what the ESBMessageMarshaller superclass handles. The shared instance holds one
 * AttributeMarshaller per field, and initialise must run before any other method because those
 * fields stay null until it assigns them. Binary output writes the superclass data first, then
 * flightData, anuIds, a presence flag with an optional sensitiveFlight, and flightEvent;
 * unmarshall reads them back in the same order. XML output writes only non-null fields as child
 * nodes named after Attributes constants, and fromXml routes each child node by name to this class
 * or to the superclass.
 */
package selveria.cfmu.ps.iem.marshaller;

import selveria.cfmu.ps.iem.FlightDataMessage;

/**
 * <p>
 * Handles marshalling (serialising) and unmarshalling (de-serialising)
 * some {@link FlightDataMessage} content.
 * </p>
 * <p/>
 */
public final class FlightDataMessageMarshaller
        extends selveria.cfmu.ps.iem.marshaller.ESBMessageMarshaller {
    /**
     * The constant names double as XML node names in toXml and are matched with Attributes.valueOf
     * in attributeFromXml, so renaming one changes the XML format; id, topic, timestamp and
     * originator have no case in this class and fall through to the superclass.
     */
    public static enum Attributes {
        id,
        topic,
        timestamp,
        originator,
        flightData,
        anuIds,
        sensitiveFlight,
        flightEvent
    }

    /**
     * Shared instance passed to the superclass with isAbstract false and isFinal true.
     */
    public final static FlightDataMessageMarshaller instance = new FlightDataMessageMarshaller(
            selveria.cfmu.ps.iem.FlightDataMessage.class,
            false,
            true);

    /**
     * Null until initialise runs; each wraps the type marshaller for one FlightDataMessage field.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _flightData;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _anuIds;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _sensitiveFlight;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _flightEvent;

    protected FlightDataMessageMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise(
            ) {
        // The superclass is initialised first so its own attribute marshallers are ready before
        // this class adds the four below.
        super.initialise();
        this._flightData = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
                selveria.cfmu.cua.domain.marshaller.atfcm.FieldDataSetMarshaller.instance.getTypeMarshaller());

        // anuIds is handled as a map whose keys use StringTypeMarshaller and whose values use the
        // period type marshaller.
        this._anuIds = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
                new selveria.cfmu.common.iem.marshaller.MapTypeMarshaller(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance, selveria.cfmu.cua.domain.marshaller.PeriodMarshaller.instance.getTypeMarshaller()));

        this._sensitiveFlight = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
                selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);

        this._flightEvent = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
                new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller<selveria.cfmu.cua.domain.atfcm.EventType>(
                        selveria.cfmu.cua.domain.marshaller.atfcm.EventTypeMarshaller.instance));

    }

    @Override
    public void marshall(
            final Object value,
            final selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> out,
            final selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        // The superclass part is written before this class's fields, and unmarshall reads in the
        // same order, so reordering any write here breaks decoding unless the reads change too.
        super.marshall(value, out, context);
        final selveria.cfmu.ps.iem.FlightDataMessage casted = FlightDataMessage.class.cast(value);
        this._flightData.marshall(
                casted.getFlightData(),
                out,
                context);
        this._anuIds.marshall(
                casted.getAnuIds(),
                out,
                context);
        // sensitiveFlight gets a boolean presence flag: a null field writes only false, while a
        // set value of true writes true followed by the value true.
        final boolean notNull = !casted.isSensitiveFlightNull();
        selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(notNull, out, context);
        if (notNull) {
            this._sensitiveFlight.marshall(
                    casted.getSensitiveFlight(),
                    out,
                    context);
        }
        this._flightEvent.marshall(
                casted.getFlightEvent(),
                out,
                context);
    }

    @Override
    public FlightDataMessage unmarshall(
            final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> in,
            final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        // The message is created empty and then filled by the protected overload, which reads the
        // superclass part into it before this class's fields.
        final FlightDataMessage result = new FlightDataMessage();
        unmarshall(result, in, context);
        return result;
    }

    protected void unmarshall(
            final FlightDataMessage casted,
            final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> in,
            final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        super.unmarshall(casted, in, context);
        casted.setFlightData((selveria.cfmu.cua.domain.atfcm.FieldDataSet) this._flightData.unmarshall(
                in,
                context));
        casted.setAnuIds((java.util.Map) this._anuIds.unmarshall(
                in,
                context));
        // Reads the flag written by marshall; when it is false no value follows in the stream, and
        // setSensitiveFlight is not called.
        final boolean notNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(in, context);
        if (notNull) {
            casted.setSensitiveFlight(this._sensitiveFlight.unmarshallBoolean(in, context));
        }
        casted.setFlightEvent((selveria.cfmu.cua.domain.atfcm.EventType) this._flightEvent.unmarshall(
                in,
                context));
    }

    @Override
    public void toXml(
            final Object value,
            final selveria.cfmu.common.iem.marshaller.XmlMarshaller xml,
            final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        // Superclass nodes come first; a null field produces no node at all, so on reading it is
        // simply left unset.
        super.toXml(value, xml, context);
        final selveria.cfmu.ps.iem.FlightDataMessage casted = FlightDataMessage.class.cast(value);
        if (casted.getFlightData() != null) {
            xml.startNode(Attributes.flightData.name());
            this._flightData.toXml(
                    casted.getFlightData(),
                    xml,
                    context);
            xml.endNode();
        }
        if (casted.getAnuIds() != null) {
            xml.startNode(Attributes.anuIds.name());
            this._anuIds.toXml(
                    casted.getAnuIds(),
                    xml,
                    context);
            xml.endNode();
        }
        if (!casted.isSensitiveFlightNull()) {
            xml.startNode(Attributes.sensitiveFlight.name());
            // The same false argument is passed to fromXmlPrimitive when reading, so both sides
            // should be changed together.
            selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.toXml(
                    casted.getSensitiveFlight(),
                    false,
                    xml,
                    context);
            xml.endNode();
        }
        if (casted.getFlightEvent() != null) {
            xml.startNode(Attributes.flightEvent.name());
            this._flightEvent.toXml(
                    casted.getFlightEvent(),
                    xml,
                    context);
            xml.endNode();
        }
    }

    @Override
    public FlightDataMessage fromXml(
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller xml,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        final FlightDataMessage result = new FlightDataMessage();
        // Each moveDown into a child is paired with a moveUp back to the parent; an unknown child
        // name makes attributeFromXml throw, which aborts the whole read.
        while (xml.hasMoreChildren()) {
            xml.moveDown();
            attributeFromXml(
                    result,
                    xml,
                    context);
            xml.moveUp();
        }
        return result;
    }

    protected boolean attributeFromXml(
            final FlightDataMessage result,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller xml,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        // Despite its name, this becomes true once the node has been consumed, and it is what the
        // method returns.
        boolean notAttribute = false;
        Attributes attr = null;
        try {
            attr = Attributes.valueOf(xml.getNodeName());
            switch (attr) {
                case flightData:
                    result.setFlightData((selveria.cfmu.cua.domain.atfcm.FieldDataSet) this._flightData.fromXml(
                            xml,
                            context));
                    notAttribute = true;
                    break;
                case anuIds:
                    result.setAnuIds((java.util.Map) this._anuIds.fromXml(
                            xml,
                            context));
                    notAttribute = true;
                    break;
                case sensitiveFlight:
                    result.setSensitiveFlight(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.fromXmlPrimitive(false, xml, context));
                    notAttribute = true;
                    break;
                case flightEvent:
                    result.setFlightEvent((selveria.cfmu.cua.domain.atfcm.EventType) this._flightEvent.fromXml(
                            xml,
                            context));
                    notAttribute = true;
                    break;
            }
        }
        catch (IllegalArgumentException pEx) {
            // A null attr means valueOf rejected the name, so the exception is swallowed and the
            // superclass gets a try; otherwise the exception came from a field marshaller or
            // setter and is rethrown.
            if (attr != null) {
                throw pEx;
            }
        }
        // Also reached for names such as id that valueOf accepts but that have no case in the
        // switch.
        if (!notAttribute) {
            notAttribute = super.attributeFromXml(result, xml, context);
        }
        // For example, a node named foo fails valueOf, the superclass returns false, and the
        // message reads "No attribute foo in class FlightDataMessage".
        if (!notAttribute) {
            throw new IllegalArgumentException("No attribute " + xml.getNodeName() + " in class " + FlightDataMessage.class.getSimpleName());
        }
        return notAttribute;
    }

}
