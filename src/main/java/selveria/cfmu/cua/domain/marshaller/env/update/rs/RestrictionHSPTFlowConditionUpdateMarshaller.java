/*
 * Converts RestrictionHSPTFlowConditionUpdate objects to and from a binary stream and to and from
 * XML. Each of the nine properties gets its own AttributeMarshaller, built in initialise. Those
 * fields stay null until initialise runs, so it must be called before any marshalling method.
 * marshall and unmarshall visit the properties in one fixed order, so the binary form depends only
 * on position. toXml writes one named child element per non-null property, and fromXml reads child
 * elements in any order, choosing the matching attribute marshaller by the element name.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.LogicalOperand;
import selveria.cfmu.cua.domain.env.FlightType;
import selveria.cfmu.cua.domain.env.rs.AircraftType;
import selveria.cfmu.cua.domain.env.rs.LocationConditionGroup;
import selveria.cfmu.cua.domain.env.rs.trees.Condition;
import selveria.cfmu.cua.domain.env.update.rs.RestrictionHSPTFlowConditionUpdate;
import selveria.cfmu.cua.domain.marshaller.LogicalOperandMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.FlightTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.rs.AircraftTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.rs.LocationConditionGroupMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.rs.trees.ConditionMarshaller;

/**
 * The constructor flags passed by instance mark this marshaller as neither abstract nor final, and
 * the protected unmarshall and attributeFromXml overloads let a subclass reuse the per-property
 * steps.
 */
public class RestrictionHSPTFlowConditionUpdateMarshaller extends ClassMarshaller {

    /**
     * toXml uses these constant names as XML element names, and attributeFromXml looks them up
     * with valueOf, so renaming a constant changes the XML format. The order of the constants does
     * not drive the binary layout; the call order in marshall and unmarshall does.
     */
    public static enum Attributes {
        includedLocation,
        logicalOperandLocation,
        secondLocation,
        conditions,
        logicalOperandFlightProperty,
        flightType,
        logicalOperandAc,
        acTypeClassificationCondition,
        exitDestinations
    }

    /**
     * Shared singleton. Its attribute fields are filled only when initialise is called on it.
     */
    public static final RestrictionHSPTFlowConditionUpdateMarshaller instance = new RestrictionHSPTFlowConditionUpdateMarshaller(RestrictionHSPTFlowConditionUpdate.class, false, false);


    /**
     * Each attribute field is null until initialise assigns it, and a new AttributeMarshaller
     * replaces it each time initialise runs.
     */
    public AttributeMarshaller<Attributes> _includedLocation;
    public AttributeMarshaller<Attributes> _logicalOperandLocation;
    public AttributeMarshaller<Attributes> _secondLocation;
    public AttributeMarshaller<Attributes> _conditions;
    public AttributeMarshaller<Attributes> _logicalOperandFlightProperty;
    public AttributeMarshaller<Attributes> _flightType;
    public AttributeMarshaller<Attributes> _logicalOperandAc;
    public AttributeMarshaller<Attributes> _acTypeClassificationCondition;
    public AttributeMarshaller<Attributes> _exitDestinations;


    /**
     * Protected so that subclasses can supply their own type and flags, while other callers use
     * the shared instance.
     */
    protected RestrictionHSPTFlowConditionUpdateMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }


    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise() {
        // The base class setup runs before the attribute marshallers are created.
        super.initialise();


        // includedLocation and secondLocation are both backed by the same
        // LocationConditionGroupMarshaller type marshaller, so both locations are encoded the same
        // way.
        this._includedLocation = new AttributeMarshaller<Attributes>(LocationConditionGroupMarshaller.instance.getTypeMarshaller());

        // Each of the three LogicalOperand properties gets its own EnumTypeMarshaller, all
        // wrapping the one LogicalOperandMarshaller.instance.
        this._logicalOperandLocation = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(LogicalOperandMarshaller.instance));

        this._secondLocation = new AttributeMarshaller<Attributes>(LocationConditionGroupMarshaller.instance.getTypeMarshaller());

        this._conditions = new AttributeMarshaller<Attributes>(ConditionMarshaller.instance.getTypeMarshaller());

        this._logicalOperandFlightProperty = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(LogicalOperandMarshaller.instance));

        // flightType holds an array of enum values, so the enum marshaller is wrapped in an
        // ArrayTypeMarshaller. The array casts in unmarshall and attributeFromXml rely on this.
        this._flightType = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(FlightTypeMarshaller.instance)));

        this._logicalOperandAc = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(LogicalOperandMarshaller.instance));

        // The aircraft type and exit destination arrays wrap the element type marshaller of the
        // referenced class, not an enum marshaller.
        this._acTypeClassificationCondition = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(AircraftTypeMarshaller.instance.getTypeMarshaller()));

        this._exitDestinations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));

    }


    /**
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // If o is a non-null object of another class, Class.cast throws ClassCastException here,
        // before anything is written to the stream.
        final RestrictionHSPTFlowConditionUpdate value = RestrictionHSPTFlowConditionUpdate.class.cast(o);

        // No names or tags are written around the values here, so this sequence of nine calls must
        // match the read sequence in unmarshall exactly. Adding, removing or reordering a property
        // on one side only shifts every later value.
        this._includedLocation.marshall(value.getIncludedLocation(), stream, context);

        this._logicalOperandLocation.marshall(value.getLogicalOperandLocation(), stream, context);

        this._secondLocation.marshall(value.getSecondLocation(), stream, context);

        this._conditions.marshall(value.getConditions(), stream, context);

        this._logicalOperandFlightProperty.marshall(value.getLogicalOperandFlightProperty(), stream, context);

        this._flightType.marshall(value.getFlightType(), stream, context);

        this._logicalOperandAc.marshall(value.getLogicalOperandAc(), stream, context);

        this._acTypeClassificationCondition.marshall(value.getAcTypeClassificationCondition(), stream, context);

        this._exitDestinations.marshall(value.getExitDestinations(), stream, context);

    }


    /**
     * @see selveria.cfmu.common.iem.marshaller.Unmarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    public RestrictionHSPTFlowConditionUpdate unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // A fresh instance is filled through the protected overload, so a subclass can run the
        // same reading steps on its own instance.
        final RestrictionHSPTFlowConditionUpdate value = new RestrictionHSPTFlowConditionUpdate();

        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final RestrictionHSPTFlowConditionUpdate value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        // Reads follow the write order in marshall. Single values are checked with Class.cast and
        // arrays with plain array casts, and either throws ClassCastException if a nested
        // marshaller returns a different type.
        value.setIncludedLocation(LocationConditionGroup.class.cast(this._includedLocation.unmarshall(stream, context)));

        value.setLogicalOperandLocation(LogicalOperand.class.cast(this._logicalOperandLocation.unmarshall(stream, context)));

        value.setSecondLocation(LocationConditionGroup.class.cast(this._secondLocation.unmarshall(stream, context)));

        value.setConditions(Condition.class.cast(this._conditions.unmarshall(stream, context)));

        value.setLogicalOperandFlightProperty(LogicalOperand.class.cast(this._logicalOperandFlightProperty.unmarshall(stream, context)));

        // The result must really be a FlightType[] for this cast to pass. Any other array type
        // fails here, even if every element is a FlightType.
        value.setFlightType((FlightType[]) this._flightType.unmarshall(stream, context));

        value.setLogicalOperandAc(LogicalOperand.class.cast(this._logicalOperandAc.unmarshall(stream, context)));

        value.setAcTypeClassificationCondition((AircraftType[]) this._acTypeClassificationCondition.unmarshall(stream, context));

        value.setExitDestinations((EnvObjectHeader[]) this._exitDestinations.unmarshall(stream, context));

    }


    /**
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // Null properties produce no element at all. For example, a value with only flightType set
        // yields a single flightType child, and reading it back leaves the other eight properties
        // as a new instance has them.
        final RestrictionHSPTFlowConditionUpdate value = RestrictionHSPTFlowConditionUpdate.class.cast(o);

        if (value.getIncludedLocation() != null) {
            // The enum constant name becomes the element name, and attributeFromXml uses that name
            // to find the attribute marshaller again.
            stream.startNode(Attributes.includedLocation.name());
            this._includedLocation.toXml(value.getIncludedLocation(), stream, context);
            stream.endNode();
        }

        if (value.getLogicalOperandLocation() != null) {
            stream.startNode(Attributes.logicalOperandLocation.name());
            this._logicalOperandLocation.toXml(value.getLogicalOperandLocation(), stream, context);
            stream.endNode();
        }

        if (value.getSecondLocation() != null) {
            stream.startNode(Attributes.secondLocation.name());
            this._secondLocation.toXml(value.getSecondLocation(), stream, context);
            stream.endNode();
        }

        if (value.getConditions() != null) {
            stream.startNode(Attributes.conditions.name());
            this._conditions.toXml(value.getConditions(), stream, context);
            stream.endNode();
        }

        if (value.getLogicalOperandFlightProperty() != null) {
            stream.startNode(Attributes.logicalOperandFlightProperty.name());
            this._logicalOperandFlightProperty.toXml(value.getLogicalOperandFlightProperty(), stream, context);
            stream.endNode();
        }

        if (value.getFlightType() != null) {
            stream.startNode(Attributes.flightType.name());
            this._flightType.toXml(value.getFlightType(), stream, context);
            stream.endNode();
        }

        if (value.getLogicalOperandAc() != null) {
            stream.startNode(Attributes.logicalOperandAc.name());
            this._logicalOperandAc.toXml(value.getLogicalOperandAc(), stream, context);
            stream.endNode();
        }

        if (value.getAcTypeClassificationCondition() != null) {
            stream.startNode(Attributes.acTypeClassificationCondition.name());
            this._acTypeClassificationCondition.toXml(value.getAcTypeClassificationCondition(), stream, context);
            stream.endNode();
        }

        if (value.getExitDestinations() != null) {
            stream.startNode(Attributes.exitDestinations.name());
            this._exitDestinations.toXml(value.getExitDestinations(), stream, context);
            stream.endNode();
        }

    }


    /**
     * @see selveria.cfmu.common.iem.marshaller.Unmarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    public RestrictionHSPTFlowConditionUpdate fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Each child element is visited between moveDown and moveUp, so the stream is back at the
        // parent level before hasMoreChildren is checked again. If an element name appears twice,
        // the setter is called once for each occurrence.
        final RestrictionHSPTFlowConditionUpdate value = new RestrictionHSPTFlowConditionUpdate();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    /**
     * Returns true only when a known element was read. Every path that would leave result false
     * throws instead, so callers never see false from this class.
     */
    protected boolean attributeFromXml(final RestrictionHSPTFlowConditionUpdate value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Enum.valueOf matches the element name exactly, including case. It throws
            // IllegalArgumentException for an unknown name, leaving attribute null, and throws
            // NullPointerException, which is not caught, if the name is null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case includedLocation:
                    value.setIncludedLocation(LocationConditionGroup.class.cast(this._includedLocation.fromXml(stream, context)));
                    result = true;
                    break;
                case logicalOperandLocation:
                    value.setLogicalOperandLocation(LogicalOperand.class.cast(this._logicalOperandLocation.fromXml(stream, context)));
                    result = true;
                    break;
                case secondLocation:
                    value.setSecondLocation(LocationConditionGroup.class.cast(this._secondLocation.fromXml(stream, context)));
                    result = true;
                    break;
                case conditions:
                    value.setConditions(Condition.class.cast(this._conditions.fromXml(stream, context)));
                    result = true;
                    break;
                case logicalOperandFlightProperty:
                    value.setLogicalOperandFlightProperty(LogicalOperand.class.cast(this._logicalOperandFlightProperty.fromXml(stream, context)));
                    result = true;
                    break;
                case flightType:
                    value.setFlightType((FlightType[]) this._flightType.fromXml(stream, context));
                    result = true;
                    break;
                case logicalOperandAc:
                    value.setLogicalOperandAc(LogicalOperand.class.cast(this._logicalOperandAc.fromXml(stream, context)));
                    result = true;
                    break;
                case acTypeClassificationCondition:
                    value.setAcTypeClassificationCondition((AircraftType[]) this._acTypeClassificationCondition.fromXml(stream, context));
                    result = true;
                    break;
                case exitDestinations:
                    value.setExitDestinations((EnvObjectHeader[]) this._exitDestinations.fromXml(stream, context));
                    result = true;
                    break;
                default:
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown attribute - reported below
        }
        // An IllegalArgumentException raised while a nested marshaller reads a known element is
        // passed on to the caller by the catch above.
        if (!result) {
            // The stream is still positioned on the child element, because the caller calls moveUp
            // only after this method returns. An element named foo therefore gives the message "No
            // attribute foo in class RestrictionHSPTFlowConditionUpdate".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RestrictionHSPTFlowConditionUpdate");
        }
        return result;
    }

}
