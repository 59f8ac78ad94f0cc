/*
 * Converts StandardProfileAirspace objects to and from a binary stream and an XML tree. The binary
 * form writes the airspace id through its attribute marshaller, then writes each of the two
 * durations as a boolean presence flag followed by the long only when the flag is true.
 * Unmarshalling reads in exactly that order, so the write and read sequences must change together.
 * In XML each set field becomes a child element named after its Attributes constant, and fromXml
 * accepts those children in any order. The per-field marshaller fields stay null until initialise
 * runs, so it must be called before any conversion that uses them.
 */
package selveria.cfmu.flight.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.StandardProfileAirspace;

public final class StandardProfileAirspaceMarshaller extends ClassMarshaller {

    /**
     * Shared instance, passing false and true as the base class's isAbstract and isFinal; the
     * constructor does not call initialise, so the attribute marshallers are still null here.
     */
    public static final StandardProfileAirspaceMarshaller instance = new StandardProfileAirspaceMarshaller(StandardProfileAirspace.class, false, true);

    /**
     * Constant names are the XML element names, written by toXml and matched by valueOf in
     * attributeFromXml, so renaming one changes the XML format.
     */
    public static enum Attributes {
        airspaceId, relativeEntryDuration, traversalDuration
    }

    public AttributeMarshaller<Attributes> _airspaceId;
    public AttributeMarshaller<Attributes> _relativeEntryDuration;
    public AttributeMarshaller<Attributes> _traversalDuration;

    protected StandardProfileAirspaceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * The base class is initialised first, then one marshaller is created per field: a string
     * marshaller for the id and long marshallers for both durations.
     */
    public void initialise() {
        super.initialise();
        this._airspaceId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._relativeEntryDuration = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        this._traversalDuration = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        final StandardProfileAirspace value = StandardProfileAirspace.class.cast(o);
        // The id gets no presence flag here, so how a null id is written is left to the attribute
        // marshaller.
        this._airspaceId.marshall(value.getAirspaceId(), stream, context);
        {
            // With a null relative entry duration only the flag false is written, and the
            // traversal flag follows directly in the stream.
            final boolean relativeEntryDurationNotNull = value.isRelativeEntryDurationNull() == false;
            BooleanTypeMarshaller.instance.marshallPrimitive(relativeEntryDurationNotNull, stream, context);
            if (relativeEntryDurationNotNull) this._relativeEntryDuration.marshall(value.getRelativeEntryDuration(), stream, context);
        }
        {
            final boolean traversalDurationNotNull = value.isTraversalDurationNull() == false;
            BooleanTypeMarshaller.instance.marshallPrimitive(traversalDurationNotNull, stream, context);
            if (traversalDurationNotNull) this._traversalDuration.marshall(value.getTraversalDuration(), stream, context);
        }
    }

    /**
     * Builds an empty object and fills it through the protected overload, which lets the same
     * reading code run on a caller-supplied instance.
     */
    public StandardProfileAirspace unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final StandardProfileAirspace value = new StandardProfileAirspace();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads id, flag, long, flag, long, mirroring marshall; when a flag is false its setter is
     * skipped and the field keeps the value a new StandardProfileAirspace has.
     */
    protected void unmarshall(StandardProfileAirspace value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setAirspaceId(this._airspaceId.unmarshall(stream, context));
        {
            final boolean relativeEntryDurationNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (relativeEntryDurationNotNull) value.setRelativeEntryDuration(this._relativeEntryDuration.unmarshallLong(stream, context));
        }
        {
            final boolean traversalDurationNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (traversalDurationNotNull) value.setTraversalDuration(this._traversalDuration.unmarshallLong(stream, context));
        }
    }

    /**
     * Fields that are null are left out entirely, and the durations go through LongTypeMarshaller
     * directly rather than through the attribute marshallers used in binary form.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        final StandardProfileAirspace value = StandardProfileAirspace.class.cast(o);
        if (value.getAirspaceId() != null) {
            stream.startNode(Attributes.airspaceId.name());
            this._airspaceId.toXml(value.getAirspaceId(), stream, context);
            stream.endNode();
        }
        if (value.isRelativeEntryDurationNull() == false) {
            stream.startNode(Attributes.relativeEntryDuration.name());
            LongTypeMarshaller.instance.toXml(value.getRelativeEntryDuration(), false, stream, context);
            stream.endNode();
        }
        if (value.isTraversalDurationNull() == false) {
            stream.startNode(Attributes.traversalDuration.name());
            LongTypeMarshaller.instance.toXml(value.getTraversalDuration(), false, stream, context);
            stream.endNode();
        }
    }

    /**
     * Each child is entered with moveDown and left with moveUp so the reader stays at this level;
     * a missing child leaves its field unset, a repeated one overwrites the earlier value, and an
     * unknown one throws and aborts the whole object.
     */
    public StandardProfileAirspace fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final StandardProfileAirspace value = new StandardProfileAirspace();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Sets one field from the current child element, chosen by the element's name.
     */
    protected boolean attributeFromXml(StandardProfileAirspace value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Enum.valueOf throws IllegalArgumentException for an unknown element name. The catch
            // turns that into the single error below. An IllegalArgumentException raised by a
            // field parser inside the switch is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
            case airspaceId: {
                value.setAirspaceId(this._airspaceId.fromXml(stream, context));
                result = true;
                break;
            }
            case relativeEntryDuration: {
                // Parsed with the same false argument that toXml passes when writing this value.
                value.setRelativeEntryDuration(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }
            case traversalDuration: {
                value.setTraversalDuration(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }
            }
        }
        catch(IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded, so the exception came from parsing a
            // field value and is rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
            // ignore Enum.valueOf()
        }
        // Reached with result false for an unknown name. When the method returns, it always
        // returns true.
        if (result == false) throw new IllegalArgumentException("No attribute " + stream.getNodeName() +" in class StandardProfileAirspace");
        return result;
    }

}
