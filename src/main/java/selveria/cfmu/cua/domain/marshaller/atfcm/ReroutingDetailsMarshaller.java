/*
 * Converts ReroutingDetails objects to and from a positional binary stream and XML by handing each
 * of its seventeen properties to its own AttributeMarshaller. initialise builds those attribute
 * marshallers from the marshallers of the nested types, and it must run before any other method
 * because every attribute field is null until then. The binary path writes and reads the
 * properties in one fixed sequence that carries no names. The XML path writes one child element
 * for each non-null property, named after the matching Attributes constant, and reads the children
 * back in any order by looking that name up.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CountLocationType;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier;
import selveria.cfmu.cua.domain.atfcm.ReroutingActivity;
import selveria.cfmu.cua.domain.atfcm.ReroutingApplyKind;
import selveria.cfmu.cua.domain.atfcm.ReroutingConstraint;
import selveria.cfmu.cua.domain.atfcm.ReroutingDetails;
import selveria.cfmu.cua.domain.atfcm.ReroutingProposalKind;
import selveria.cfmu.cua.domain.atfcm.ReroutingSource;
import selveria.cfmu.cua.domain.atfcm.ReroutingTypeAndId;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.StdRouteId;

/**
 * The class is not final and its constructor is protected, so a subclass can override these
 * methods and reuse the protected unmarshall and attributeFromXml overloads.
 */
public class ReroutingDetailsMarshaller extends ClassMarshaller {

    /**
     * Created when the class loads, passing the ReroutingDetails class and false for both
     * isAbstract and isFinal to ClassMarshaller; its attribute fields stay null until initialise
     * is called on it.
     */
    public static final ReroutingDetailsMarshaller instance = new ReroutingDetailsMarshaller(ReroutingDetails.class, false, false);

    /**
     * Constant names serve as XML element names in both toXml and fromXml, so renaming a constant
     * changes the XML format and makes existing documents fail the lookup in attributeFromXml. The
     * binary path does not use this enum; its sequence is fixed by the bodies of marshall and
     * unmarshall.
     */
    public enum Attributes {

        typeAndId,
        countLocationType,
        tvId,
        tvIdBelongsTo,
        flowId,
        refLocationId,
        tvDescription,
        startDateEndDateRelevant,
        reroutingActivity,
        note,
        stdRoute,
        reroutingApplyKind,
        generateReroutingProposals,
        source,
        constraints,
        disabledRestrictions,
        ignoredRestrictions

    }

    /**
     * One attribute marshaller per property, public and mutable, assigned only in initialise.
     */
    public AttributeMarshaller<Attributes> _typeAndId;
    public AttributeMarshaller<Attributes> _countLocationType;
    public AttributeMarshaller<Attributes> _tvId;
    public AttributeMarshaller<Attributes> _tvIdBelongsTo;
    public AttributeMarshaller<Attributes> _flowId;
    public AttributeMarshaller<Attributes> _refLocationId;
    public AttributeMarshaller<Attributes> _tvDescription;
    public AttributeMarshaller<Attributes> _startDateEndDateRelevant;
    public AttributeMarshaller<Attributes> _reroutingActivity;
    public AttributeMarshaller<Attributes> _note;
    public AttributeMarshaller<Attributes> _stdRoute;
    public AttributeMarshaller<Attributes> _reroutingApplyKind;
    public AttributeMarshaller<Attributes> _generateReroutingProposals;
    public AttributeMarshaller<Attributes> _source;
    public AttributeMarshaller<Attributes> _constraints;
    public AttributeMarshaller<Attributes> _disabledRestrictions;
    public AttributeMarshaller<Attributes> _ignoredRestrictions;

    protected ReroutingDetailsMarshaller(final Class<?> type,
                               final boolean isAbstract,
                               final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass setup runs first, before any attribute marshaller is created.
        super.initialise();
        // Class-typed properties use the nested marshaller's getTypeMarshaller(), enum-typed ones
        // wrap the enum marshaller in EnumTypeMarshaller, and array-typed ones wrap the element
        // marshaller in ArrayTypeMarshaller.
        this._typeAndId = new AttributeMarshaller<Attributes>(ReroutingTypeAndIdMarshaller.instance.getTypeMarshaller());
        this._countLocationType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CountLocationTypeMarshaller.instance));
        this._tvId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // A separate ArrayTypeMarshaller is created for each of the three String array fields,
        // even though all of them share the same StringTypeMarshaller for their elements.
        this._tvIdBelongsTo = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        this._flowId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._refLocationId = new AttributeMarshaller<Attributes>(ReferenceLocationIdentifierMarshaller.instance.getTypeMarshaller());
        this._tvDescription = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._startDateEndDateRelevant = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        this._reroutingActivity = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReroutingActivityMarshaller.instance));
        this._note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._stdRoute = new AttributeMarshaller<Attributes>(StdRouteIdMarshaller.instance.getTypeMarshaller());
        this._reroutingApplyKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReroutingApplyKindMarshaller.instance));
        this._generateReroutingProposals = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReroutingProposalKindMarshaller.instance));
        this._source = new AttributeMarshaller<Attributes>(ReroutingSourceMarshaller.instance.getTypeMarshaller());
        // constraints is the only array whose elements are a class type; each element goes through
        // the ReroutingConstraint type marshaller.
        this._constraints = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ReroutingConstraintMarshaller.instance.getTypeMarshaller()));
        this._disabledRestrictions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        this._ignoredRestrictions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Class.cast throws ClassCastException if o is not a ReroutingDetails and lets null
        // through, in which case the first getter call fails with NullPointerException.
        final ReroutingDetails value = ReroutingDetails.class.cast(o);
        // Properties are written back to back with no names or count, so the position of each call
        // defines the format. unmarshall must read them in exactly this order, and adding,
        // removing or moving a line here without the same change there makes every later property
        // read the wrong bytes. Null properties are passed to the attribute marshaller as they
        // are, with no check in this method.
        this._typeAndId.marshall(value.getTypeAndId(), stream, context);
        this._countLocationType.marshall(value.getCountLocationType(), stream, context);
        this._tvId.marshall(value.getTvId(), stream, context);
        this._tvIdBelongsTo.marshall(value.getTvIdBelongsTo(), stream, context);
        this._flowId.marshall(value.getFlowId(), stream, context);
        this._refLocationId.marshall(value.getRefLocationId(), stream, context);
        this._tvDescription.marshall(value.getTvDescription(), stream, context);
        this._startDateEndDateRelevant.marshall(value.getStartDateEndDateRelevant(), stream, context);
        this._reroutingActivity.marshall(value.getReroutingActivity(), stream, context);
        this._note.marshall(value.getNote(), stream, context);
        this._stdRoute.marshall(value.getStdRoute(), stream, context);
        this._reroutingApplyKind.marshall(value.getReroutingApplyKind(), stream, context);
        this._generateReroutingProposals.marshall(value.getGenerateReroutingProposals(), stream, context);
        this._source.marshall(value.getSource(), stream, context);
        this._constraints.marshall(value.getConstraints(), stream, context);
        this._disabledRestrictions.marshall(value.getDisabledRestrictions(), stream, context);
        this._ignoredRestrictions.marshall(value.getIgnoredRestrictions(), stream, context);
    }

    @Override
    public ReroutingDetails unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Starts from an object made by the no-argument constructor and fills it through the
        // protected overload below.
        final ReroutingDetails value = new ReroutingDetails();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the properties in the same sequence marshall wrote them. Each read consumes its bytes
     * before the next one starts, so one wrong entry shifts every following value. Class.cast lets
     * a null result through and throws ClassCastException if an attribute marshaller returns a
     * different type.
     */
    protected void unmarshall(final ReroutingDetails value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setTypeAndId(ReroutingTypeAndId.class.cast(this._typeAndId.unmarshall(stream, context)));
        value.setCountLocationType(CountLocationType.class.cast(this._countLocationType.unmarshall(stream, context)));
        value.setTvId(String.class.cast(this._tvId.unmarshall(stream, context)));
        value.setTvIdBelongsTo(String[].class.cast(this._tvIdBelongsTo.unmarshall(stream, context)));
        value.setFlowId(String.class.cast(this._flowId.unmarshall(stream, context)));
        value.setRefLocationId(ReferenceLocationIdentifier.class.cast(this._refLocationId.unmarshall(stream, context)));
        value.setTvDescription(String.class.cast(this._tvDescription.unmarshall(stream, context)));
        value.setStartDateEndDateRelevant(StatusYesNo.class.cast(this._startDateEndDateRelevant.unmarshall(stream, context)));
        value.setReroutingActivity(ReroutingActivity.class.cast(this._reroutingActivity.unmarshall(stream, context)));
        value.setNote(String.class.cast(this._note.unmarshall(stream, context)));
        value.setStdRoute(StdRouteId.class.cast(this._stdRoute.unmarshall(stream, context)));
        value.setReroutingApplyKind(ReroutingApplyKind.class.cast(this._reroutingApplyKind.unmarshall(stream, context)));
        value.setGenerateReroutingProposals(ReroutingProposalKind.class.cast(this._generateReroutingProposals.unmarshall(stream, context)));
        value.setSource(ReroutingSource.class.cast(this._source.unmarshall(stream, context)));
        value.setConstraints(ReroutingConstraint[].class.cast(this._constraints.unmarshall(stream, context)));
        value.setDisabledRestrictions(String[].class.cast(this._disabledRestrictions.unmarshall(stream, context)));
        value.setIgnoredRestrictions(String[].class.cast(this._ignoredRestrictions.unmarshall(stream, context)));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // Unlike marshall, this skips null properties entirely, so a null shows up only as a
        // missing element. For example, a value with only tvId and note set produces a tvId
        // element followed by a note element and nothing else. Each startNode is paired with an
        // endNode after the attribute marshaller writes the content; breaking that pairing would
        // nest later elements inside the wrong parent.
        final ReroutingDetails value = ReroutingDetails.class.cast(o);
        if (value.getTypeAndId() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.typeAndId.name());
            this._typeAndId.toXml(value.getTypeAndId(), stream, context);
            stream.endNode();
        }
        if (value.getCountLocationType() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.countLocationType.name());
            this._countLocationType.toXml(value.getCountLocationType(), stream, context);
            stream.endNode();
        }
        if (value.getTvId() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.tvId.name());
            this._tvId.toXml(value.getTvId(), stream, context);
            stream.endNode();
        }
        if (value.getTvIdBelongsTo() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.tvIdBelongsTo.name());
            this._tvIdBelongsTo.toXml(value.getTvIdBelongsTo(), stream, context);
            stream.endNode();
        }
        if (value.getFlowId() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.flowId.name());
            this._flowId.toXml(value.getFlowId(), stream, context);
            stream.endNode();
        }
        if (value.getRefLocationId() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.refLocationId.name());
            this._refLocationId.toXml(value.getRefLocationId(), stream, context);
            stream.endNode();
        }
        if (value.getTvDescription() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.tvDescription.name());
            this._tvDescription.toXml(value.getTvDescription(), stream, context);
            stream.endNode();
        }
        if (value.getStartDateEndDateRelevant() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.startDateEndDateRelevant.name());
            this._startDateEndDateRelevant.toXml(value.getStartDateEndDateRelevant(), stream, context);
            stream.endNode();
        }
        if (value.getReroutingActivity() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.reroutingActivity.name());
            this._reroutingActivity.toXml(value.getReroutingActivity(), stream, context);
            stream.endNode();
        }
        if (value.getNote() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.note.name());
            this._note.toXml(value.getNote(), stream, context);
            stream.endNode();
        }
        if (value.getStdRoute() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.stdRoute.name());
            this._stdRoute.toXml(value.getStdRoute(), stream, context);
            stream.endNode();
        }
        if (value.getReroutingApplyKind() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.reroutingApplyKind.name());
            this._reroutingApplyKind.toXml(value.getReroutingApplyKind(), stream, context);
            stream.endNode();
        }
        if (value.getGenerateReroutingProposals() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.generateReroutingProposals.name());
            this._generateReroutingProposals.toXml(value.getGenerateReroutingProposals(), stream, context);
            stream.endNode();
        }
        if (value.getSource() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.source.name());
            this._source.toXml(value.getSource(), stream, context);
            stream.endNode();
        }
        if (value.getConstraints() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.constraints.name());
            this._constraints.toXml(value.getConstraints(), stream, context);
            stream.endNode();
        }
        if (value.getDisabledRestrictions() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.disabledRestrictions.name());
            this._disabledRestrictions.toXml(value.getDisabledRestrictions(), stream, context);
            stream.endNode();
        }
        if (value.getIgnoredRestrictions() != null) {
            stream.startNode(ReroutingDetailsMarshaller.Attributes.ignoredRestrictions.name());
            this._ignoredRestrictions.toXml(value.getIgnoredRestrictions(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ReroutingDetails fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Children are handled one at a time in document order, not in the order toXml writes
        // them, so any order is accepted. A property with no element keeps whatever the
        // constructor set, an element that appears twice is applied twice and the later value
        // stays, and with no children the fresh object is returned as is.
        final ReroutingDetails value = new ReroutingDetails();
        while (stream.hasMoreChildren()) {
            // moveDown enters the child before attributeFromXml reads its name, and moveUp returns
            // to the parent before the next hasMoreChildren check; an exception from
            // attributeFromXml leaves the loop before moveUp and discards the object being built.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Maps one child element to its setter. An unknown element name makes valueOf throw
     * IllegalArgumentException, which is swallowed so the check below rethrows it with the class
     * name. Any IllegalArgumentException raised inside a nested fromXml is passed on to the
     * caller. The method never returns false; every failure ends in an exception.
     */
    protected boolean attributeFromXml(final ReroutingDetails value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Stays false only when valueOf fails, since every branch of the switch sets it to true.
        boolean result = false;
        // Stays null when valueOf throws, and the catch below uses that to tell an unknown element
        // name apart from a failure inside a nested fromXml.
        ReroutingDetailsMarshaller.Attributes attribute = null;
        try {
            // valueOf needs an exact, case-sensitive match, so a child named flowID is not flowId;
            // it takes the unknown-name path and ends in "No attribute flowID in class
            // ReroutingDetails". A null node name makes valueOf throw NullPointerException, which
            // the catch does not handle.
            attribute = ReroutingDetailsMarshaller.Attributes.valueOf(stream.getNodeName());
            // The switch has a case for every Attributes constant, so every name that valueOf
            // accepts reaches a setter.
            switch(attribute) {
                case typeAndId:
                    // Only IllegalArgumentException is caught below; a ClassCastException from one
                    // of these casts, or any other exception, leaves the method directly.
                    value.setTypeAndId(ReroutingTypeAndId.class.cast(this._typeAndId.fromXml(stream, context)));
                    result = true;
                    break;
                case countLocationType:
                    value.setCountLocationType(CountLocationType.class.cast(this._countLocationType.fromXml(stream, context)));
                    result = true;
                    break;
                case tvId:
                    value.setTvId(String.class.cast(this._tvId.fromXml(stream, context)));
                    result = true;
                    break;
                case tvIdBelongsTo:
                    value.setTvIdBelongsTo(String[].class.cast(this._tvIdBelongsTo.fromXml(stream, context)));
                    result = true;
                    break;
                case flowId:
                    value.setFlowId(String.class.cast(this._flowId.fromXml(stream, context)));
                    result = true;
                    break;
                case refLocationId:
                    value.setRefLocationId(ReferenceLocationIdentifier.class.cast(this._refLocationId.fromXml(stream, context)));
                    result = true;
                    break;
                case tvDescription:
                    value.setTvDescription(String.class.cast(this._tvDescription.fromXml(stream, context)));
                    result = true;
                    break;
                case startDateEndDateRelevant:
                    value.setStartDateEndDateRelevant(StatusYesNo.class.cast(this._startDateEndDateRelevant.fromXml(stream, context)));
                    result = true;
                    break;
                case reroutingActivity:
                    value.setReroutingActivity(ReroutingActivity.class.cast(this._reroutingActivity.fromXml(stream, context)));
                    result = true;
                    break;
                case note:
                    value.setNote(String.class.cast(this._note.fromXml(stream, context)));
                    result = true;
                    break;
                case stdRoute:
                    value.setStdRoute(StdRouteId.class.cast(this._stdRoute.fromXml(stream, context)));
                    result = true;
                    break;
                case reroutingApplyKind:
                    value.setReroutingApplyKind(ReroutingApplyKind.class.cast(this._reroutingApplyKind.fromXml(stream, context)));
                    result = true;
                    break;
                case generateReroutingProposals:
                    value.setGenerateReroutingProposals(ReroutingProposalKind.class.cast(this._generateReroutingProposals.fromXml(stream, context)));
                    result = true;
                    break;
                case source:
                    value.setSource(ReroutingSource.class.cast(this._source.fromXml(stream, context)));
                    result = true;
                    break;
                case constraints:
                    value.setConstraints(ReroutingConstraint[].class.cast(this._constraints.fromXml(stream, context)));
                    result = true;
                    break;
                case disabledRestrictions:
                    value.setDisabledRestrictions(String[].class.cast(this._disabledRestrictions.fromXml(stream, context)));
                    result = true;
                    break;
                case ignoredRestrictions:
                    value.setIgnoredRestrictions(String[].class.cast(this._ignoredRestrictions.fromXml(stream, context)));
                    result = true;
                    break;
            }
        } catch(final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Proceed, as result is false!
        }
        // Reached with result false only after the catch swallowed a valueOf failure; getNodeName
        // is called again for the message while the stream is still positioned on the same child.
        if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReroutingDetails");
        }
        return result;
    }

}
