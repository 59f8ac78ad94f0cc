/*
 * Converts MCDMMeasure objects to and from two forms: a positional binary stream and an XML tree
 * of named child elements. initialise builds one attribute holder per field from a shared type
 * marshaller (string, long, boolean, enum, or a list or set of element marshallers). marshall and
 * unmarshall let the parent marshaller handle its part first, then walk the same fixed sequence of
 * fields. Nullable primitive fields travel in binary behind a boolean presence flag, and in XML
 * they are simply left out when unset. Reading XML dispatches each child element by name through
 * the Attributes enum and falls back to the parent for names this class does not handle.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMFlightSelectionKind;
import selveria.cfmu.mcdm.iem.MCDMKind;
import selveria.cfmu.mcdm.iem.MCDMMeasure;
import selveria.cfmu.mcdm.iem.MCDMMeasureBaselineId;
import selveria.cfmu.mcdm.iem.MCDMMeasureSubType;
import selveria.cfmu.mcdm.iem.MCDMMeasureType;
import selveria.cfmu.mcdm.iem.MCDMState;
import selveria.cfmu.mcdm.iem.MCDMStatus;

import java.util.List;
import java.util.Set;

/**
 * Adds the measure-specific fields on top of the element marshaller; every binary and XML path
 * here either runs the parent's handling first or hands unmatched names to the parent.
 */
public class MCDMMeasureMarshaller extends MCDMElementMarshaller {
    
    /**
     * Shared marshaller built with both flags false; its holder fields stay null until initialise
     * is called on it, so that call has to come before any marshall, unmarshall, toXml or
     * attributeFromXml call.
     */
    public final static MCDMMeasureMarshaller instance = new MCDMMeasureMarshaller(MCDMMeasure.class, false, false);
    
    /**
     * The constant names double as XML element names: toXml writes Attributes.x.name(), and
     * attributeFromXml maps a node name back through valueOf, so renaming a constant changes the
     * XML format. uuid is a constant with no case in attributeFromXml, so a uuid element is passed
     * on to the parent.
     */
    public enum Attributes {
        uuid,
        type,
        id,
        baselineId,
        startDate,
        endDate,
        flightSelectionKind,
        externallyEditable,
        state,
        rolesPerUserCategories,
        timeToCoordinateBy,
        timeToImplementBy,
        timeToStartImplementation,
        usersAndApprovalStates,
        kind,
        subType,
        trafficVolumeId,
        referenceLocationId,
        proposal,
        status,
        initiator,
        nextDeadline,
        incoming,
        flights,
        description
    }

    
    /**
     * Protected, so code outside the package and subclass tree reaches this marshaller through
     * instance; the three arguments go unchanged to the parent constructor.
     */
    protected MCDMMeasureMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    

    // list of attribute marshaller holders
    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _baselineId;
    public AttributeMarshaller<Attributes> _startDate;
    public AttributeMarshaller<Attributes> _endDate;
    public AttributeMarshaller<Attributes> _flightSelectionKind;
    public AttributeMarshaller<Attributes> _externallyEditable;
    public AttributeMarshaller<Attributes> _state;
    public AttributeMarshaller<Attributes> _rolesPerUserCategories;
    public AttributeMarshaller<Attributes> _timeToCoordinateBy;
    public AttributeMarshaller<Attributes> _timeToImplementBy;
    public AttributeMarshaller<Attributes> _timeToStartImplementation;
    public AttributeMarshaller<Attributes> _usersAndApprovalStates;
    public AttributeMarshaller<Attributes> _kind;
    public AttributeMarshaller<Attributes> _subType;
    public AttributeMarshaller<Attributes> _trafficVolumeId;
    public AttributeMarshaller<Attributes> _referenceLocationId;
    public AttributeMarshaller<Attributes> _proposal;
    public AttributeMarshaller<Attributes> _status;
    public AttributeMarshaller<Attributes> _initiator;
    public AttributeMarshaller<Attributes> _nextDeadline;
    public AttributeMarshaller<Attributes> _incoming;
    public AttributeMarshaller<Attributes> _flights;
    /**
     * Each holder is null until initialise assigns it; marshall, unmarshall and toXml dereference
     * them with no null check.
     */
    public AttributeMarshaller<Attributes> _description;

    
    /**
     * Runs the parent's initialise first so the inherited holders exist, then replaces every
     * holder in this class with a new object, so calling it again discards the previous holders.
     */
    @Override
    public void initialise() {
        super.initialise();
        
        // attribute holders initialisation
        _type = new AttributeMarshaller<>(new EnumTypeMarshaller(MCDMMeasureTypeMarshaller.instance));
        // id, trafficVolumeId, referenceLocationId, initiator and description all share the one
        // StringTypeMarshaller instance; only the holder object differs.
        _id = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        // baselineId is a structured value, so its holder takes the type marshaller exposed by
        // MCDMMeasureBaselineIdMarshaller instead of a plain value marshaller.
        _baselineId = new AttributeMarshaller<>(MCDMMeasureBaselineIdMarshaller.instance.getTypeMarshaller());
        // All date and time fields use the long marshaller; the presence flag around them is
        // written by marshall itself, not by this holder.
        _startDate = new AttributeMarshaller<>(LongTypeMarshaller.instance);
        _endDate = new AttributeMarshaller<>(LongTypeMarshaller.instance);
        // Enum fields wrap their enum-specific marshaller in a new EnumTypeMarshaller, and
        // unmarshall and attributeFromXml cast the value read back to the matching enum type.
        _flightSelectionKind = new AttributeMarshaller<>(new EnumTypeMarshaller(MCDMFlightSelectionKindMarshaller.instance));
        // externallyEditable, proposal and incoming are booleans; like the longs they are flagged
        // in binary, so unset and false remain distinct.
        _externallyEditable = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        _state = new AttributeMarshaller<>(new EnumTypeMarshaller(MCDMStateMarshaller.instance));
        // A list holder wraps the per-element type marshaller; the value it reads back is cast to
        // a raw List before the setter is called.
        _rolesPerUserCategories = new AttributeMarshaller<>(new ListTypeMarshaller(MCDMRolePerUserCategoryMarshaller.instance.getTypeMarshaller()));
        _timeToCoordinateBy = new AttributeMarshaller<>(LongTypeMarshaller.instance);
        _timeToImplementBy = new AttributeMarshaller<>(LongTypeMarshaller.instance);
        _timeToStartImplementation = new AttributeMarshaller<>(LongTypeMarshaller.instance);
        _usersAndApprovalStates = new AttributeMarshaller<>(new ListTypeMarshaller(MCDMUserAndApprovalStateMarshaller.instance.getTypeMarshaller()));
        _kind = new AttributeMarshaller<>(new EnumTypeMarshaller(MCDMKindMarshaller.instance));
        _subType = new AttributeMarshaller<>(new EnumTypeMarshaller(MCDMMeasureSubTypeMarshaller.instance));
        _trafficVolumeId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _referenceLocationId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _proposal = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        _status = new AttributeMarshaller<>(new EnumTypeMarshaller(MCDMStatusMarshaller.instance));
        _initiator = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _nextDeadline = new AttributeMarshaller<>(LongTypeMarshaller.instance);
        _incoming = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        // flights uses a set marshaller, and the read-back value is cast to Set, so the holder and
        // both casts must change together if the collection kind changes.
        _flights = new AttributeMarshaller<>(new SetTypeMarshaller(MCDMFlightMarshaller.instance.getTypeMarshaller()));
        _description = new AttributeMarshaller<>(StringTypeMarshaller.instance);
    }
    
    
    /**
     * The binary form carries no field names, so fields are told apart only by position. Adding,
     * removing or reordering a field here must be mirrored at the same spot in unmarshall, or
     * every later field is read from the wrong bytes.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent fields come first on the stream, matching the super.unmarshall call at the start
        // of the protected unmarshall.
        super.marshall(o, stream, context);

        // Class.cast throws ClassCastException for any other type. Object-valued fields such as
        // type and id are handed straight to their holder with no flag written here.
        MCDMMeasure value = MCDMMeasure.class.cast(o);

        // marshalling of attributes; primitive ones are preceded by a presence flag
        // ... type
        _type.marshall(value.getType(), stream, context);
        // ... id
        _id.marshall(value.getId(), stream, context);
        // ... baselineId
        _baselineId.marshall(value.getBaselineId(), stream, context);
        // ... startDate
        {
            // Worked case: startDate 1000 and endDate unset give flag true, then the long 1000
            // from _startDate, then flag false with nothing after it. unmarshall reads true, reads
            // 1000 and calls setStartDate, then reads false and never calls setEndDate.
            boolean hasStartDate = !value.isStartDateNull();
            // The flag is written even when false, so the reader always finds exactly one flag at
            // this position before deciding whether a value follows.
            BooleanTypeMarshaller.instance.marshallPrimitive(hasStartDate, stream, context);
            if (hasStartDate) {
                _startDate.marshall(value.getStartDate(), stream, context);
            }
        }
        // ... endDate
        {
            boolean hasEndDate = !value.isEndDateNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(hasEndDate, stream, context);
            if (hasEndDate) {
                _endDate.marshall(value.getEndDate(), stream, context);
            }
        }
        // ... flightSelectionKind
        _flightSelectionKind.marshall(value.getFlightSelectionKind(), stream, context);
        // ... externallyEditable
        {
            // For a boolean field, unset writes a single false flag, while a stored false writes a
            // true flag followed by the value false.
            boolean hasExternallyEditable = !value.isExternallyEditableNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(hasExternallyEditable, stream, context);
            if (hasExternallyEditable) {
                _externallyEditable.marshall(value.getExternallyEditable(), stream, context);
            }
        }
        // ... state
        _state.marshall(value.getState(), stream, context);
        // ... rolesPerUserCategories
        _rolesPerUserCategories.marshall(value.getRolesPerUserCategories(), stream, context);
        // ... timeToCoordinateBy
        {
            // Each of the three time fields carries its own flag, so any subset of them can be
            // present independently.
            boolean hasTimeToCoordinateBy = !value.isTimeToCoordinateByNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(hasTimeToCoordinateBy, stream, context);
            if (hasTimeToCoordinateBy) {
                _timeToCoordinateBy.marshall(value.getTimeToCoordinateBy(), stream, context);
            }
        }
        // ... timeToImplementBy
        {
            boolean hasTimeToImplementBy = !value.isTimeToImplementByNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(hasTimeToImplementBy, stream, context);
            if (hasTimeToImplementBy) {
                _timeToImplementBy.marshall(value.getTimeToImplementBy(), stream, context);
            }
        }
        // ... timeToStartImplementation
        {
            boolean hasTimeToStartImplementation = !value.isTimeToStartImplementationNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(hasTimeToStartImplementation, stream, context);
            if (hasTimeToStartImplementation) {
                _timeToStartImplementation.marshall(value.getTimeToStartImplementation(), stream, context);
            }
        }
        // ... usersAndApprovalStates
        _usersAndApprovalStates.marshall(value.getUsersAndApprovalStates(), stream, context);
        // ... kind
        _kind.marshall(value.getKind(), stream, context);
        // ... subType
        _subType.marshall(value.getSubType(), stream, context);
        // ... trafficVolumeId
        _trafficVolumeId.marshall(value.getTrafficVolumeId(), stream, context);
        // ... referenceLocationId
        _referenceLocationId.marshall(value.getReferenceLocationId(), stream, context);
        // ... proposal
        {
            // Same flag-then-value pattern as externallyEditable.
            boolean hasProposal = !value.isProposalNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(hasProposal, stream, context);
            if (hasProposal) {
                _proposal.marshall(value.getProposal(), stream, context);
            }
        }
        // ... status
        _status.marshall(value.getStatus(), stream, context);
        // ... initiator
        _initiator.marshall(value.getInitiator(), stream, context);
        // ... nextDeadline
        {
            // nextDeadline is flagged like the other long fields; a missing value costs only the
            // flag.
            boolean hasNextDeadline = !value.isNextDeadlineNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(hasNextDeadline, stream, context);
            if (hasNextDeadline) {
                _nextDeadline.marshall(value.getNextDeadline(), stream, context);
            }
        }
        // ... incoming
        {
            // incoming is the last flagged field; flights and description follow it without flags.
            boolean hasIncoming = !value.isIncomingNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(hasIncoming, stream, context);
            if (hasIncoming) {
                _incoming.marshall(value.getIncoming(), stream, context);
            }
        }
        // ... flights
        _flights.marshall(value.getFlights(), stream, context);
        // ... description
        _description.marshall(value.getDescription(), stream, context);
    }

    
    /**
     * Creates an empty measure and fills it through the protected overload, which reads the
     * parent's fields and then this class's fields in the order marshall wrote them.
     */
    @Override
    public MCDMMeasure unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A fresh object per call, so a field whose presence flag is false keeps whatever value
        // the no-argument constructor gives it.
        MCDMMeasure value = new MCDMMeasure();
        this.unmarshall(value, stream, context);

        return value;
    }

    /**
     * Fills the instance passed in, parent fields included, instead of creating one. Every read
     * consumes stream data, so this sequence must match marshall exactly. Collection fields come
     * back through raw List and Set casts without element checks.
     */
    protected void unmarshall(MCDMMeasure value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads the parent's fields first, matching the super.marshall call at the start of
        // marshall.
        super.unmarshall(value, stream, context);

        // unmarshalling of attributes
        // ... type
        value.setType((MCDMMeasureType) _type.unmarshall(stream, context));
        // ... id
        value.setId((String) _id.unmarshall(stream, context));
        // ... baselineId
        value.setBaselineId((MCDMMeasureBaselineId) _baselineId.unmarshall(stream, context));
        // ... startDate
        {
            // The long follows on the stream only when this flag is true, so skipping the read on
            // false keeps the position aligned for the next field.
            boolean hasStartDate = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (hasStartDate) {
                value.setStartDate(_startDate.unmarshallLong(stream, context));
            }
        }
        // ... endDate
        {
            boolean hasEndDate = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (hasEndDate) {
                value.setEndDate(_endDate.unmarshallLong(stream, context));
            }
        }
        // ... flightSelectionKind
        value.setFlightSelectionKind((MCDMFlightSelectionKind) _flightSelectionKind.unmarshall(stream, context));
        // ... externallyEditable
        {
            // unmarshallBoolean is called only after a true flag, so an unset field is left
            // untouched rather than set to false.
            boolean hasExternallyEditable = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (hasExternallyEditable) {
                value.setExternallyEditable(_externallyEditable.unmarshallBoolean(stream, context));
            }
        }
        // ... state
        value.setState((MCDMState) _state.unmarshall(stream, context));
        // ... rolesPerUserCategories
        value.setRolesPerUserCategories((List) _rolesPerUserCategories.unmarshall(stream, context));
        // ... timeToCoordinateBy
        {
            boolean hasTimeToCoordinateBy = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (hasTimeToCoordinateBy) {
                value.setTimeToCoordinateBy(_timeToCoordinateBy.unmarshallLong(stream, context));
            }
        }
        // ... timeToImplementBy
        {
            boolean hasTimeToImplementBy = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (hasTimeToImplementBy) {
                value.setTimeToImplementBy(_timeToImplementBy.unmarshallLong(stream, context));
            }
        }
        // ... timeToStartImplementation
        {
            // Same flag check; with flags false, false, true, only timeToStartImplementation is
            // read and set among the three time fields.
            boolean hasTimeToStartImplementation = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (hasTimeToStartImplementation) {
                value.setTimeToStartImplementation(_timeToStartImplementation.unmarshallLong(stream, context));
            }
        }
        // ... usersAndApprovalStates
        value.setUsersAndApprovalStates((List) _usersAndApprovalStates.unmarshall(stream, context));
        // ... kind
        value.setKind((MCDMKind) _kind.unmarshall(stream, context));
        // ... subType
        value.setSubType((MCDMMeasureSubType) _subType.unmarshall(stream, context));
        // ... trafficVolumeId
        value.setTrafficVolumeId((String) _trafficVolumeId.unmarshall(stream, context));
        // ... referenceLocationId
        value.setReferenceLocationId((String) _referenceLocationId.unmarshall(stream, context));
        // ... proposal
        {
            // proposal is read as a boolean only when its flag is true.
            boolean hasProposal = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (hasProposal) {
                value.setProposal(_proposal.unmarshallBoolean(stream, context));
            }
        }
        // ... status
        value.setStatus((MCDMStatus) _status.unmarshall(stream, context));
        // ... initiator
        value.setInitiator((String) _initiator.unmarshall(stream, context));
        // ... nextDeadline
        {
            // A false flag here means no long follows, so the next bytes belong to the incoming
            // flag.
            boolean hasNextDeadline = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (hasNextDeadline) {
                value.setNextDeadline(_nextDeadline.unmarshallLong(stream, context));
            }
        }
        // ... incoming
        {
            // The last flagged read; after it the stream holds the flights set and then
            // description.
            boolean hasIncoming = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (hasIncoming) {
                value.setIncoming(_incoming.unmarshallBoolean(stream, context));
            }
        }
        // ... flights
        value.setFlights((Set) _flights.unmarshall(stream, context));
        // ... description
        value.setDescription((String) _description.unmarshall(stream, context));
    }
       

    
    /**
     * Writes the parent's elements, then one child element per set field, named by its Attributes
     * constant. Unlike the binary form, an unset field leaves no trace, and element order does not
     * matter when reading, because fromXml dispatches on names.
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        
        // Same cast as in marshall: a non-measure object fails here with ClassCastException.
        MCDMMeasure value = MCDMMeasure.class.cast(o);
        
        // xml marshalling of attributes that are set
        // ... type
        if (value.getType() != null) {
            // Every startNode is paired with an endNode; the holder writes only the content
            // between them.
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        // ... id
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        // ... baselineId
        if (value.getBaselineId() != null) {
            stream.startNode(Attributes.baselineId.name());
            _baselineId.toXml(value.getBaselineId(), stream, context);
            stream.endNode();
        }
        // ... startDate
        if (!value.isStartDateNull()) {
            // Nullable primitives are tested with isStartDateNull instead of a null check and
            // written straight through LongTypeMarshaller.instance, bypassing the _startDate
            // holder; attributeFromXml reads them back through fromXmlPrimitive with the same
            // false argument.
            stream.startNode(Attributes.startDate.name());
            LongTypeMarshaller.instance.toXml(value.getStartDate(), false, stream, context);
            stream.endNode();
        }
        // ... endDate
        if (!value.isEndDateNull()) {
            stream.startNode(Attributes.endDate.name());
            LongTypeMarshaller.instance.toXml(value.getEndDate(), false, stream, context);
            stream.endNode();
        }
        // ... flightSelectionKind
        if (value.getFlightSelectionKind() != null) {
            stream.startNode(Attributes.flightSelectionKind.name());
            _flightSelectionKind.toXml(value.getFlightSelectionKind(), stream, context);
            stream.endNode();
        }
        // ... externallyEditable
        if (!value.isExternallyEditableNull()) {
            stream.startNode(Attributes.externallyEditable.name());
            // Booleans are written the same way as the longs, and only when
            // isExternallyEditableNull is false.
            BooleanTypeMarshaller.instance.toXml(value.getExternallyEditable(), false, stream, context);
            stream.endNode();
        }
        // ... state
        if (value.getState() != null) {
            stream.startNode(Attributes.state.name());
            _state.toXml(value.getState(), stream, context);
            stream.endNode();
        }
        // ... rolesPerUserCategories
        if (value.getRolesPerUserCategories() != null) {
            // A null list is omitted, but an empty non-null list still produces an element, with
            // whatever the holder writes inside it.
            stream.startNode(Attributes.rolesPerUserCategories.name());
            _rolesPerUserCategories.toXml(value.getRolesPerUserCategories(), stream, context);
            stream.endNode();
        }
        // ... timeToCoordinateBy
        if (!value.isTimeToCoordinateByNull()) {
            stream.startNode(Attributes.timeToCoordinateBy.name());
            LongTypeMarshaller.instance.toXml(value.getTimeToCoordinateBy(), false, stream, context);
            stream.endNode();
        }
        // ... timeToImplementBy
        if (!value.isTimeToImplementByNull()) {
            stream.startNode(Attributes.timeToImplementBy.name());
            LongTypeMarshaller.instance.toXml(value.getTimeToImplementBy(), false, stream, context);
            stream.endNode();
        }
        // ... timeToStartImplementation
        if (!value.isTimeToStartImplementationNull()) {
            stream.startNode(Attributes.timeToStartImplementation.name());
            LongTypeMarshaller.instance.toXml(value.getTimeToStartImplementation(), false, stream, context);
            stream.endNode();
        }
        // ... usersAndApprovalStates
        if (value.getUsersAndApprovalStates() != null) {
            stream.startNode(Attributes.usersAndApprovalStates.name());
            _usersAndApprovalStates.toXml(value.getUsersAndApprovalStates(), stream, context);
            stream.endNode();
        }
        // ... kind
        if (value.getKind() != null) {
            stream.startNode(Attributes.kind.name());
            _kind.toXml(value.getKind(), stream, context);
            stream.endNode();
        }
        // ... subType
        if (value.getSubType() != null) {
            stream.startNode(Attributes.subType.name());
            _subType.toXml(value.getSubType(), stream, context);
            stream.endNode();
        }
        // ... trafficVolumeId
        if (value.getTrafficVolumeId() != null) {
            stream.startNode(Attributes.trafficVolumeId.name());
            _trafficVolumeId.toXml(value.getTrafficVolumeId(), stream, context);
            stream.endNode();
        }
        // ... referenceLocationId
        if (value.getReferenceLocationId() != null) {
            stream.startNode(Attributes.referenceLocationId.name());
            _referenceLocationId.toXml(value.getReferenceLocationId(), stream, context);
            stream.endNode();
        }
        // ... proposal
        if (!value.isProposalNull()) {
            stream.startNode(Attributes.proposal.name());
            BooleanTypeMarshaller.instance.toXml(value.getProposal(), false, stream, context);
            stream.endNode();
        }
        // ... status
        if (value.getStatus() != null) {
            stream.startNode(Attributes.status.name());
            _status.toXml(value.getStatus(), stream, context);
            stream.endNode();
        }
        // ... initiator
        if (value.getInitiator() != null) {
            stream.startNode(Attributes.initiator.name());
            _initiator.toXml(value.getInitiator(), stream, context);
            stream.endNode();
        }
        // ... nextDeadline
        if (!value.isNextDeadlineNull()) {
            stream.startNode(Attributes.nextDeadline.name());
            LongTypeMarshaller.instance.toXml(value.getNextDeadline(), false, stream, context);
            stream.endNode();
        }
        // ... incoming
        if (!value.isIncomingNull()) {
            stream.startNode(Attributes.incoming.name());
            BooleanTypeMarshaller.instance.toXml(value.getIncoming(), false, stream, context);
            stream.endNode();
        }
        // ... flights
        if (value.getFlights() != null) {
            // The same null check applies to the flights set, so an empty set still yields a
            // flights element.
            stream.startNode(Attributes.flights.name());
            _flights.toXml(value.getFlights(), stream, context);
            stream.endNode();
        }
        // ... description
        if (value.getDescription() != null) {
            // Last element written; on reading, its position among the children makes no
            // difference.
            stream.startNode(Attributes.description.name());
            _description.toXml(value.getDescription(), stream, context);
            stream.endNode();
        }
    }

    
    /**
     * Builds a new measure from the children of the current node. Each child is entered with
     * moveDown, passed to attributeFromXml, and left with moveUp, so attributeFromXml sees one
     * child element as its current node. No parent fromXml is called; inherited elements reach the
     * parent through attributeFromXml's fallback.
     */
    @Override
    public MCDMMeasure fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Fields with no matching element keep their constructor defaults. A repeated element
        // calls its setter again, so the last one wins.
        MCDMMeasure value = new MCDMMeasure();
        
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // The returned boolean is ignored because attributeFromXml either handles the node and
            // returns true or throws.
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true or throws; it never returns false. A name that matches a constant with a case
     * here sets that field, and every other name, uuid included, goes to the parent.
     */
    protected boolean attributeFromXml(MCDMMeasure value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        MCDMMeasureMarshaller.Attributes attribute = null;
        
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant, leaving
            // attribute null; the catch below uses that null to tell an unknown name apart from a
            // failure while reading a known field's value.
            attribute = MCDMMeasureMarshaller.Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            // Example: a child named type goes through the enum holder and its value is cast to
            // MCDMMeasureType before setType.
            case type :
                value.setType((MCDMMeasureType) _type.fromXml(stream, context));
                result = true;
                break;
            case id :
                value.setId((String) _id.fromXml(stream, context));
                result = true;
                break;
            case baselineId :
                value.setBaselineId((MCDMMeasureBaselineId) _baselineId.fromXml(stream, context));
                result = true;
                break;
            // Primitive fields are read with fromXmlPrimitive directly, mirroring toXml, which
            // wrote them without their holder.
            case startDate :
                value.setStartDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case endDate :
                value.setEndDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case flightSelectionKind :
                value.setFlightSelectionKind((MCDMFlightSelectionKind) _flightSelectionKind.fromXml(stream, context));
                result = true;
                break;
            case externallyEditable :
                value.setExternallyEditable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case state :
                value.setState((MCDMState) _state.fromXml(stream, context));
                result = true;
                break;
            // The list comes back through the holder and is stored through a raw List cast, just
            // as in binary unmarshalling.
            case rolesPerUserCategories :
                value.setRolesPerUserCategories((List) _rolesPerUserCategories.fromXml(stream, context));
                result = true;
                break;
            case timeToCoordinateBy :
                value.setTimeToCoordinateBy(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case timeToImplementBy :
                value.setTimeToImplementBy(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case timeToStartImplementation :
                value.setTimeToStartImplementation(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case usersAndApprovalStates :
                value.setUsersAndApprovalStates((List) _usersAndApprovalStates.fromXml(stream, context));
                result = true;
                break;
            case kind :
                value.setKind((MCDMKind) _kind.fromXml(stream, context));
                result = true;
                break;
            case subType :
                value.setSubType((MCDMMeasureSubType) _subType.fromXml(stream, context));
                result = true;
                break;
            case trafficVolumeId :
                value.setTrafficVolumeId((String) _trafficVolumeId.fromXml(stream, context));
                result = true;
                break;
            case referenceLocationId :
                value.setReferenceLocationId((String) _referenceLocationId.fromXml(stream, context));
                result = true;
                break;
            case proposal :
                value.setProposal(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case status :
                value.setStatus((MCDMStatus) _status.fromXml(stream, context));
                result = true;
                break;
            case initiator :
                value.setInitiator((String) _initiator.fromXml(stream, context));
                result = true;
                break;
            case nextDeadline :
                value.setNextDeadline(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case incoming :
                value.setIncoming(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            // flights is read as a set through its holder and cast to Set before setFlights.
            case flights :
                value.setFlights((Set) _flights.fromXml(stream, context));
                result = true;
                break;
            case description :
                value.setDescription((String) _description.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was recognised and the error came from reading
            // its value, so the exception is rethrown instead of being masked by the parent
            // fallback. A null attribute means valueOf rejected the name, and the exception is
            // dropped so the parent can try the name.
            if (attribute != null) {
                throw e;
            }
        }
        
        // result is false here for an unknown name, or for uuid, which is a constant with no case
        // in the switch.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        
        if (!result) {
            // Example: a child named foo is rejected by valueOf, and if the parent does not claim
            // it, it ends here with the message No attribute foo in class MCDMMeasure.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + MCDMMeasure.class.getSimpleName());
        }
        
        // Always true at this point, since every false case was turned into an exception above.
        return result;
    }
}
