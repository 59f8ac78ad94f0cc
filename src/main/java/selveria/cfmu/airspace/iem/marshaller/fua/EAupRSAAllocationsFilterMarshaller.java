/*
 * Converts an EAupRSAAllocationsFilter to and from a binary stream and XML, covering eight
 * attributes. These are two booleans, implicit and explicit, two string arrays of RSA UUIDs and
 * designators, and four nested objects (an IR UUID filter, an IR designator filter, a flight level
 * range and an applicability period), each handled by the type marshaller of its own class
 * marshaller. initialise builds the eight attribute marshallers and must run before any
 * conversion. The binary form is positional, so unmarshall repeats the exact field order of
 * marshall, and only the two booleans carry presence flags. XML writes a child node for each set
 * attribute, and reading dispatches each child by its node name.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.EAupRSAAllocationsFilter;
import selveria.cfmu.airspace.iem.fua.IRDesignatorFilter;
import selveria.cfmu.airspace.iem.fua.IRUUIDFilter;
import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.FlightLevelRange;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.FlightLevelRangeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class EAupRSAAllocationsFilterMarshaller extends ClassMarshaller {

    /** The static instance of this marshaller. */
    public final static EAupRSAAllocationsFilterMarshaller instance = new EAupRSAAllocationsFilterMarshaller(EAupRSAAllocationsFilter.class, false, false);

    /** The implicit marshaller. */
    public AttributeMarshaller<Attributes> _implicit;
    /** The explicit marshaller. */
    public AttributeMarshaller<Attributes> _explicit;
    /** The RSA UUIDs marshaller. */
    public AttributeMarshaller<Attributes> _rsaUUIDs;
    /** The RSA designators marshaller. */
    public AttributeMarshaller<Attributes> _rsaDesignators;
    /** The IR UUID filter marshaller. */
    public AttributeMarshaller<Attributes> _irUUIDFilter;
    /** The IR designator filter marshaller. */
    public AttributeMarshaller<Attributes> _irDesignatorFilter;
    /** The flight level range marshaller. */
    public AttributeMarshaller<Attributes> _flightLevelRange;
    /** The applicability marshaller. */
    public AttributeMarshaller<Attributes> _applicability;

    /** The attributes of EAupRSAAllocationsFilter class. */
    public enum Attributes {
        /**
         * The constant names double as XML node names through name() and valueOf, so they must
         * match the element names of the exchanged XML.
         */
        implicit,
        explicit,
        rsaUUIDs,
        rsaDesignators,
        irUUIDFilter,
        irDesignatorFilter,
        flightLevelRange,
        applicability
    }

    /**
     * This constructor must not be used by user's programs.
     */
    protected EAupRSAAllocationsFilterMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // _implicit and _explicit are used only on the binary side; toXml and attributeFromXml
        // call BooleanTypeMarshaller.instance directly for these two.
        _implicit = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        _explicit = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        // UUIDs and designators share the same string array shape, so only the field and node name
        // tell them apart.
        _rsaUUIDs = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _rsaDesignators = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        // The nested filters, range and period reuse the type marshaller exposed by each class's
        // own marshaller instance, so their inner layout is set there and not in this class.
        _irUUIDFilter = new AttributeMarshaller(IRUUIDFilterMarshaller.instance.getTypeMarshaller());
        _irDesignatorFilter = new AttributeMarshaller(IRDesignatorFilterMarshaller.instance.getTypeMarshaller());
        _flightLevelRange = new AttributeMarshaller(FlightLevelRangeMarshaller.instance.getTypeMarshaller());
        _applicability = new AttributeMarshaller(DateTimePeriodMarshaller.instance.getTypeMarshaller());
    }

    //////////////////////////////////////////////////////////////////////////////
    ///                               Binary                                   ///
    //////////////////////////////////////////////////////////////////////////////

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        EAupRSAAllocationsFilter value = EAupRSAAllocationsFilter.class.cast(o);

        // Each boolean costs one flag plus, when set, its value. Example: implicit true and
        // explicit unset writes true, true, false, and then the rsaUUIDs array starts.
        boolean notNull = !value.isImplicitNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _implicit.marshall(value.getImplicit(), stream, context);
        }

        // notNull is reused for the second flag and is overwritten before use, so the first flag's
        // value plays no part here.
        notNull = !value.isExplicitNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _explicit.marshall(value.getExplicit(), stream, context);
        }

        // The six reference attributes get no flag here; null values go to their attribute
        // marshallers unchanged.
        _rsaUUIDs.marshall(value.getRsaUUIDs(), stream, context);

        _rsaDesignators.marshall(value.getRsaDesignators(), stream, context);

        _irUUIDFilter.marshall(value.getIrUUIDFilter(), stream, context);

        _irDesignatorFilter.marshall(value.getIrDesignatorFilter(), stream, context);

        _flightLevelRange.marshall(value.getFlightLevelRange(), stream, context);

        _applicability.marshall(value.getApplicability(), stream, context);
    }

    @Override
    public EAupRSAAllocationsFilter unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        EAupRSAAllocationsFilter value = new EAupRSAAllocationsFilter();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(EAupRSAAllocationsFilter value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads mirror the writes: flag, optional value, flag, optional value, then the six
        // references in the order marshall wrote them. Skipping or reordering a read would make
        // every later field come from the wrong position.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // When the flag is false the setter is not called and implicit stays as the new object
            // left it.
            value.setImplicit(_implicit.unmarshallBoolean(stream, context));
        }

        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setExplicit(_explicit.unmarshallBoolean(stream, context));
        }

        value.setRsaUUIDs((String[]) _rsaUUIDs.unmarshall(stream, context));

        value.setRsaDesignators((String[]) _rsaDesignators.unmarshall(stream, context));

        // Each cast must match the type marshaller assigned to that field in initialise, or a
        // ClassCastException is raised here.
        value.setIrUUIDFilter((IRUUIDFilter) _irUUIDFilter.unmarshall(stream, context));

        value.setIrDesignatorFilter((IRDesignatorFilter) _irDesignatorFilter.unmarshall(stream, context));

        value.setFlightLevelRange((FlightLevelRange) _flightLevelRange.unmarshall(stream, context));

        value.setApplicability((DateTimePeriod) _applicability.unmarshall(stream, context));
    }

    //////////////////////////////////////////////////////////////////////////////
    ///                               XML                                      ///
    //////////////////////////////////////////////////////////////////////////////

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        EAupRSAAllocationsFilter value = EAupRSAAllocationsFilter.class.cast(o);
        // Presence of the booleans is tested with isImplicitNull and isExplicitNull, the same
        // tests marshall uses for its flags, so an unset boolean writes no node.
        if (!value.isImplicitNull()) {
            stream.startNode(Attributes.implicit.name());
            BooleanTypeMarshaller.instance.toXml(value.getImplicit(), false, stream, context);
            stream.endNode();
        }

        if (!value.isExplicitNull()) {
            stream.startNode(Attributes.explicit.name());
            BooleanTypeMarshaller.instance.toXml(value.getExplicit(), false, stream, context);
            stream.endNode();
        }

        // Each reference attribute is written only when non-null; an empty array is non-null and
        // still writes its node.
        if (value.getRsaUUIDs() != null) {
            stream.startNode(Attributes.rsaUUIDs.name());
            _rsaUUIDs.toXml(value.getRsaUUIDs(), stream, context);
            stream.endNode();
        }

        if (value.getRsaDesignators() != null) {
            stream.startNode(Attributes.rsaDesignators.name());
            _rsaDesignators.toXml(value.getRsaDesignators(), stream, context);
            stream.endNode();
        }

        if (value.getIrUUIDFilter() != null) {
            stream.startNode(Attributes.irUUIDFilter.name());
            _irUUIDFilter.toXml(value.getIrUUIDFilter(), stream, context);
            stream.endNode();
        }

        if (value.getIrDesignatorFilter() != null) {
            stream.startNode(Attributes.irDesignatorFilter.name());
            _irDesignatorFilter.toXml(value.getIrDesignatorFilter(), stream, context);
            stream.endNode();
        }

        if (value.getFlightLevelRange() != null) {
            stream.startNode(Attributes.flightLevelRange.name());
            _flightLevelRange.toXml(value.getFlightLevelRange(), stream, context);
            stream.endNode();
        }

        if (value.getApplicability() != null) {
            stream.startNode(Attributes.applicability.name());
            _applicability.toXml(value.getApplicability(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public EAupRSAAllocationsFilter fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        EAupRSAAllocationsFilter value = new EAupRSAAllocationsFilter();
        // Children are handled in document order, and a repeated node calls its setter again, so
        // the later value replaces the earlier one. moveUp after each child returns the cursor to
        // the filter element before hasMoreChildren is asked again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws, and never returns false, which is why fromXml ignores the result.
     */
    protected boolean attributeFromXml(EAupRSAAllocationsFilter value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // The catch takes IllegalArgumentException from valueOf, and the node is reported as a
        // missing attribute. One from the nested reads is passed on to the caller.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case implicit: {
                    // The false argument matches the one toXml passes when writing the same
                    // attribute.
                    value.setImplicit(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
                case explicit: {
                    value.setExplicit(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
                case rsaUUIDs: {
                    value.setRsaUUIDs((String[]) _rsaUUIDs.fromXml(stream, context));
                    result = true;
                    break;
                }
                case rsaDesignators: {
                    value.setRsaDesignators((String[]) _rsaDesignators.fromXml(stream, context));
                    result = true;
                    break;
                }
                case irUUIDFilter: {
                    value.setIrUUIDFilter((IRUUIDFilter) _irUUIDFilter.fromXml(stream, context));
                    result = true;
                    break;
                }
                case irDesignatorFilter: {
                    value.setIrDesignatorFilter((IRDesignatorFilter) _irDesignatorFilter.fromXml(stream, context));
                    result = true;
                    break;
                }
                case flightLevelRange: {
                    value.setFlightLevelRange((FlightLevelRange) _flightLevelRange.fromXml(stream, context));
                    result = true;
                    break;
                }
                case applicability: {
                    value.setApplicability((DateTimePeriod) _applicability.fromXml(stream, context));
                    result = true;
                    break;
                }
            }
        } catch (IllegalArgumentException ilae) {
            if (attribute != null) {
                throw ilae;
            }
            // Unknown attribute name, reported below
        }
        // Trace for a node named range: valueOf throws, attribute stays null, the catch falls
        // through with result false, and this throws "No attribute range in class
        // EAupRSAAllocationsFilter".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + EAupRSAAllocationsFilter.class.getSimpleName());
        }
        return result;
    }
}
