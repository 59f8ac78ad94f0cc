/*
 * Converts RuleSummary objects to and from a binary stream and to and from XML, one field at a
 * time. The binary form has no field names: fields follow a fixed order, and marshall and the
 * protected unmarshall must keep exactly the same order. Each of the seven optional primitive
 * fields (version, startTime, endTime, enabled, latest, inclusive, requestTypeCount) is preceded
 * by a boolean presence flag. The other fields go straight through their AttributeMarshaller. In
 * XML, each set field becomes a child element named after its Attributes constant, and fromXml
 * dispatches on those names in any order. The attribute marshaller fields are assigned only in
 * initialise, so it must run before any marshalling call.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.RuleState;
import selveria.cfmu.e_helpdesk.iem.RuleSummary;
import selveria.cfmu.e_helpdesk.iem.RuleType;

/**
 * Marshaller class for {@link selveria.cfmu.e_helpdesk.iem.RuleSummary}
 */
public final class RuleSummaryMarshaller extends ClassMarshaller {

    /**
     * Shared instance used by the other marshallers, as RuleTypeMarshaller.instance is used in
     * initialise below; the booleans fill the superclass's isAbstract and isFinal parameters.
     */
    public static final RuleSummaryMarshaller instance = new RuleSummaryMarshaller(RuleSummary.class, false, true);

    /**
     * One attribute marshaller per RuleSummary field; each stays null until initialise has run.
     */
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _version;
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _regulationId;
    public AttributeMarshaller<Attributes> _startTime;
    public AttributeMarshaller<Attributes> _endTime;
    public AttributeMarshaller<Attributes> _enabled;
    public AttributeMarshaller<Attributes> _state;
    public AttributeMarshaller<Attributes> _latest;
    public AttributeMarshaller<Attributes> _inclusive;
    public AttributeMarshaller<Attributes> _requestTypeCount;
    public AttributeMarshaller<Attributes> _lastUpdate;
    public AttributeMarshaller<Attributes> _submitter;

    /**
     * Each constant name doubles as the XML element name, written by toXml via name() and mapped
     * back by valueOf in attributeFromXml, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        id,
        type,
        version,
        name,
        regulationId,
        startTime,
        endTime,
        enabled,
        state,
        latest,
        inclusive,
        requestTypeCount,
        lastUpdate,
        submitter;
    }

    protected RuleSummaryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Calls the superclass first and then builds each field's attribute marshaller from a shared
     * type marshaller; the two enum fields wrap their enum marshaller in a new EnumTypeMarshaller.
     */
    public void initialise() {

        super.initialise();

        _id = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _type = new AttributeMarshaller<>(new EnumTypeMarshaller(RuleTypeMarshaller.instance));
        _version = new AttributeMarshaller<>(LongTypeMarshaller.instance);
        _name = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _regulationId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _startTime = new AttributeMarshaller<>(LongTypeMarshaller.instance);
        _endTime = new AttributeMarshaller<>(LongTypeMarshaller.instance);
        _enabled = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        _state = new AttributeMarshaller<>(new EnumTypeMarshaller(RuleStateMarshaller.instance));
        _latest = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        _inclusive = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        _requestTypeCount = new AttributeMarshaller<>(ShortTypeMarshaller.instance);
        // lastUpdate takes the type marshaller obtained from LastUpdateMarshaller rather than the
        // LastUpdateMarshaller instance itself.
        _lastUpdate = new AttributeMarshaller<>(LastUpdateMarshaller.instance.getTypeMarshaller());
        _submitter = new AttributeMarshaller<>(StringTypeMarshaller.instance);

    }

    /**
     * Writes the fields in the order that unmarshall reads them back; adding, removing or
     * reordering a step here without the matching change there makes every following field be read
     * from the wrong bytes.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        boolean hasValue;
        RuleSummary value = RuleSummary.class.cast(o);

        _id.marshall(value.getId(), stream, context);

        _type.marshall(value.getType(), stream, context);

        // For an optional primitive only the flag is written when the value is null, so an unset
        // version costs one boolean and the next field follows it directly.
        hasValue = !value.isVersionNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);

        if (hasValue) {
            _version.marshall(value.getVersion(), stream, context);
        }

        _name.marshall(value.getName(), stream, context);

        _regulationId.marshall(value.getRegulationId(), stream, context);

        hasValue = !value.isStartTimeNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);

        if (hasValue) {
            _startTime.marshall(value.getStartTime(), stream, context);
        }

        hasValue = !value.isEndTimeNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);

        if (hasValue) {
            _endTime.marshall(value.getEndTime(), stream, context);
        }

        hasValue = !value.isEnabledNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);

        if (hasValue) {
            _enabled.marshall(value.getEnabled(), stream, context);
        }

        // state gets no presence flag; like id, type, name, regulationId, lastUpdate and
        // submitter, it is handed to its attribute marshaller as is, null or not.
        _state.marshall(value.getState(), stream, context);

        hasValue = !value.isLatestNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);

        if (hasValue) {
            _latest.marshall(value.getLatest(), stream, context);
        }

        hasValue = !value.isInclusiveNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);

        if (hasValue) {
            _inclusive.marshall(value.getInclusive(), stream, context);
        }

        hasValue = !value.isRequestTypeCountNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);

        if (hasValue) {
            _requestTypeCount.marshall(value.getRequestTypeCount(), stream, context);
        }

        _lastUpdate.marshall(value.getLastUpdate(), stream, context);

        _submitter.marshall(value.getSubmitter(), stream, context);

    }

    /**
     * Creates an empty RuleSummary and fills it through the protected overload.
     */
    public RuleSummary unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        RuleSummary value = new RuleSummary();

        unmarshall(value, stream, context);

        return value;

    }

    /**
     * Mirrors marshall step by step: each object field is read and cast, and each optional
     * primitive is read only after its flag; when a flag is false its setter is not called.
     */
    protected void unmarshall(RuleSummary value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        boolean hasValue;

        value.setId((String) _id.unmarshall(stream, context));

        value.setType((RuleType) _type.unmarshall(stream, context));

        // The flag must be consumed even when it is false, or the following name field would be
        // read from the flag's bytes.
        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (hasValue) {
            // unmarshallLong hands the setter a primitive long, matching the value written by
            // _version.marshall.
            value.setVersion(_version.unmarshallLong(stream, context));
        }

        value.setName((String) _name.unmarshall(stream, context));

        value.setRegulationId((String) _regulationId.unmarshall(stream, context));

        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (hasValue) {
            value.setStartTime(_startTime.unmarshallLong(stream, context));
        }

        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (hasValue) {
            value.setEndTime(_endTime.unmarshallLong(stream, context));
        }

        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (hasValue) {
            value.setEnabled(_enabled.unmarshallBoolean(stream, context));
        }

        value.setState((RuleState) _state.unmarshall(stream, context));

        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (hasValue) {
            value.setLatest(_latest.unmarshallBoolean(stream, context));
        }

        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (hasValue) {
            value.setInclusive(_inclusive.unmarshallBoolean(stream, context));
        }

        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (hasValue) {
            // requestTypeCount is read as a short, matching the ShortTypeMarshaller chosen in
            // initialise.
            value.setRequestTypeCount(_requestTypeCount.unmarshallShort(stream, context));
        }

        value.setLastUpdate((LastUpdate) _lastUpdate.unmarshall(stream, context));

        value.setSubmitter((String) _submitter.unmarshall(stream, context));

    }

    /**
     * Emits one child element per field that is set and none for a null field, so a summary with
     * only id and state set yields just an id and a state element.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        RuleSummary value = RuleSummary.class.cast(o);

        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }

        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }

        // Optional primitives are tested with isVersionNull and the like, and their value is
        // written by LongTypeMarshaller directly rather than through _version.
        if (!value.isVersionNull()) {
            stream.startNode(Attributes.version.name());
            LongTypeMarshaller.instance.toXml(value.getVersion(), false, stream, context);
            stream.endNode();
        }

        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }

        if (value.getRegulationId() != null) {
            stream.startNode(Attributes.regulationId.name());
            _regulationId.toXml(value.getRegulationId(), stream, context);
            stream.endNode();
        }

        if (!value.isStartTimeNull()) {
            stream.startNode(Attributes.startTime.name());
            LongTypeMarshaller.instance.toXml(value.getStartTime(), false, stream, context);
            stream.endNode();
        }

        if (!value.isEndTimeNull()) {
            stream.startNode(Attributes.endTime.name());
            LongTypeMarshaller.instance.toXml(value.getEndTime(), false, stream, context);
            stream.endNode();
        }

        if (!value.isEnabledNull()) {
            stream.startNode(Attributes.enabled.name());
            BooleanTypeMarshaller.instance.toXml(value.getEnabled(), false, stream, context);
            stream.endNode();
        }

        if (value.getState() != null) {
            stream.startNode(Attributes.state.name());
            _state.toXml(value.getState(), stream, context);
            stream.endNode();
        }

        if (!value.isLatestNull()) {
            stream.startNode(Attributes.latest.name());
            BooleanTypeMarshaller.instance.toXml(value.getLatest(), false, stream, context);
            stream.endNode();
        }

        if (!value.isInclusiveNull()) {
            stream.startNode(Attributes.inclusive.name());
            BooleanTypeMarshaller.instance.toXml(value.getInclusive(), false, stream, context);
            stream.endNode();
        }

        if (!value.isRequestTypeCountNull()) {
            stream.startNode(Attributes.requestTypeCount.name());
            ShortTypeMarshaller.instance.toXml(value.getRequestTypeCount(), false, stream, context);
            stream.endNode();
        }

        if (value.getLastUpdate() != null) {
            stream.startNode(Attributes.lastUpdate.name());
            _lastUpdate.toXml(value.getLastUpdate(), stream, context);
            stream.endNode();
        }

        if (value.getSubmitter() != null) {
            stream.startNode(Attributes.submitter.name());
            _submitter.toXml(value.getSubmitter(), stream, context);
            stream.endNode();
        }

    }

    /**
     * Reads child elements one by one; each moveDown is paired with a moveUp so the reader is back
     * at the parent before hasMoreChildren is checked again.
     */
    public RuleSummary fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        RuleSummary value = new RuleSummary();

        while (stream.hasMoreChildren()) {

            stream.moveDown();
            // Element order does not matter here, unlike the binary form; a repeated element calls
            // its setter again, so the last one wins, and a missing element leaves that field
            // unset.
            attributeFromXml(value, stream, context);
            stream.moveUp();

        }

        return value;

    }

    /**
     * Returns true whenever it returns; an element name with no matching Attributes constant ends
     * in the "No attribute" exception.
     */
    protected boolean attributeFromXml(RuleSummary value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        Attributes attribute = null;
        try {

            // valueOf throws IllegalArgumentException for an unknown name, before attribute is
            // assigned, so that case lands in the catch with attribute still null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case id:
                value.setId((String) _id.fromXml(stream, context));
                result = true;
                break;
            case type:
                value.setType((RuleType) _type.fromXml(stream, context));
                result = true;
                break;
            case version:
                // The primitive read goes through LongTypeMarshaller.fromXmlPrimitive, matching
                // the direct LongTypeMarshaller.toXml call used when writing.
                value.setVersion(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case name:
                value.setName((String) _name.fromXml(stream, context));
                result = true;
                break;
            case regulationId:
                value.setRegulationId((String) _regulationId.fromXml(stream, context));
                result = true;
                break;
            case startTime:
                value.setStartTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case endTime:
                value.setEndTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case enabled:
                value.setEnabled(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case state:
                value.setState((RuleState) _state.fromXml(stream, context));
                result = true;
                break;
            case latest:
                value.setLatest(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case inclusive:
                value.setInclusive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case requestTypeCount:
                value.setRequestTypeCount(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case lastUpdate:
                value.setLastUpdate((LastUpdate) _lastUpdate.fromXml(stream, context));
                result = true;
                break;
            case submitter:
                value.setSubmitter((String) _submitter.fromXml(stream, context));
                result = true;
                break;
            }

        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was known and the failure came from reading its
            // value, so that exception is passed on to the caller unchanged.
            if (attribute != null) {
                throw e;
            }
        }

        // Reached with result false only after an unknown name: for an element "foo" valueOf
        // fails, the exception is swallowed, and the message becomes "No attribute foo in class
        // RuleSummary".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RuleSummary");
        }

        return result;

    }

}
