/*
 * Converts EHelpdeskArchiveQuery objects between a positional binary stream and XML. initialise
 * builds one AttributeMarshaller per field, and every other method dereferences those fields, so
 * initialise must run first. In the binary form the fourteen fields are written and read in a
 * fixed order with no names. Each of the seven primitive-valued fields (two longs, two ints, three
 * booleans) gets a boolean presence flag in front. The strings, the flight keys and the request
 * state are handed to their attribute marshallers directly. The XML form emits one named child per
 * set field, and fromXml accepts those children in any order, choosing the setter by element name.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.EHelpdeskArchiveQuery;
import selveria.cfmu.e_helpdesk.iem.RequestState;
import selveria.cfmu.flight.iem.FlightKeys;
import selveria.cfmu.flight.iem.marshaller.FlightKeysMarshaller;

public final class EHelpdeskArchiveQueryMarshaller extends ClassMarshaller {

    /**
     * Shared instance; false and true match this class being concrete and final.
     */
    public static final EHelpdeskArchiveQueryMarshaller instance = new EHelpdeskArchiveQueryMarshaller(EHelpdeskArchiveQuery.class, false, true);

    /**
     * Constant names are the XML element names used by toXml and attributeFromXml. The binary
     * order is fixed by the code in marshall and unmarshall, not by the order of these constants.
     */
    public static enum Attributes {
        fromDate,
        toDate,
        submitter,
        submitterANU,
        flightKeys,
        eobtStart,
        eobtEnd,
        mostPenalisingRegulation,
        type,
        generalInterest,
        unable,
        currentState,
        myANU,
        automatic
    }

    /**
     * All fourteen fields are assigned only in initialise and are null until it has run.
     */
    public AttributeMarshaller<Attributes> _fromDate;
    public AttributeMarshaller<Attributes> _toDate;
    public AttributeMarshaller<Attributes> _submitter;
    public AttributeMarshaller<Attributes> _submitterANU;
    public AttributeMarshaller<Attributes> _flightKeys;
    public AttributeMarshaller<Attributes> _eobtStart;
    public AttributeMarshaller<Attributes> _eobtEnd;
    public AttributeMarshaller<Attributes> _mostPenalisingRegulation;
    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _generalInterest;
    public AttributeMarshaller<Attributes> _unable;
    public AttributeMarshaller<Attributes> _currentState;
    public AttributeMarshaller<Attributes> _myANU;
    public AttributeMarshaller<Attributes> _automatic;

    /**
     * Instantiates a new marshaller for the given class.
     *
     * @param type        the type this class marshaller shall marshall
     * @param isAbstract  true, iff the type is declared abstract
     * @param isFinal     true, iff the type is declared final
     */
    protected EHelpdeskArchiveQueryMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The date bounds use the long marshaller and the EOBT bounds the int marshaller.
        // unmarshall must read them back with unmarshallLong and unmarshallInt to match.
        this._fromDate = new AttributeMarshaller<EHelpdeskArchiveQueryMarshaller.Attributes>(LongTypeMarshaller.instance);
        this._toDate = new AttributeMarshaller<EHelpdeskArchiveQueryMarshaller.Attributes>(LongTypeMarshaller.instance);
        this._submitter = new AttributeMarshaller<EHelpdeskArchiveQueryMarshaller.Attributes>(StringTypeMarshaller.instance);
        this._submitterANU = new AttributeMarshaller<EHelpdeskArchiveQueryMarshaller.Attributes>(StringTypeMarshaller.instance);
        // The flight keys reuse the type marshaller exposed by the shared FlightKeysMarshaller, so
        // this field is encoded however that marshaller encodes FlightKeys.
        this._flightKeys = new AttributeMarshaller<EHelpdeskArchiveQueryMarshaller.Attributes>(FlightKeysMarshaller.instance.getTypeMarshaller());
        this._eobtStart = new AttributeMarshaller<EHelpdeskArchiveQueryMarshaller.Attributes>(IntTypeMarshaller.instance);
        this._eobtEnd = new AttributeMarshaller<EHelpdeskArchiveQueryMarshaller.Attributes>(IntTypeMarshaller.instance);
        this._mostPenalisingRegulation = new AttributeMarshaller<EHelpdeskArchiveQueryMarshaller.Attributes>(StringTypeMarshaller.instance);
        this._type = new AttributeMarshaller<EHelpdeskArchiveQueryMarshaller.Attributes>(StringTypeMarshaller.instance);
        this._generalInterest = new AttributeMarshaller<EHelpdeskArchiveQueryMarshaller.Attributes>(BooleanTypeMarshaller.instance);
        this._unable = new AttributeMarshaller<EHelpdeskArchiveQueryMarshaller.Attributes>(BooleanTypeMarshaller.instance);
        // currentState wraps RequestStateMarshaller in a new EnumTypeMarshaller, while every other
        // field shares a singleton type marshaller.
        this._currentState = new AttributeMarshaller<EHelpdeskArchiveQueryMarshaller.Attributes>(new EnumTypeMarshaller(RequestStateMarshaller.instance));
        this._myANU = new AttributeMarshaller<EHelpdeskArchiveQueryMarshaller.Attributes>(StringTypeMarshaller.instance);
        this._automatic = new AttributeMarshaller<EHelpdeskArchiveQueryMarshaller.Attributes>(BooleanTypeMarshaller.instance);
    }

    /**
     * Writes fourteen steps in a fixed order. For a query with only submitter set, the stream gets
     * false, false, then submitter, submitterANU and flightKeys, then false, false, then
     * mostPenalisingRegulation and type, then false, false, then currentState and myANU, then
     * false. The null reference fields are still passed to their marshallers.
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final EHelpdeskArchiveQuery value = EHelpdeskArchiveQuery.class.cast(o);
        // One notNull variable is reused for all seven flags. An unset fromDate writes only false;
        // a fromDate of 1000 writes true, then 1000 through the long marshaller.
        boolean notNull = !value.isFromDateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._fromDate.marshall(value.getFromDate(), stream, context);
        }
        notNull = !value.isToDateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._toDate.marshall(value.getToDate(), stream, context);
        }
        // These three reference-typed fields go out with no presence flag from this method, and so
        // do mostPenalisingRegulation, type, currentState and myANU below.
        this._submitter.marshall(value.getSubmitter(), stream, context);
        this._submitterANU.marshall(value.getSubmitterANU(), stream, context);
        this._flightKeys.marshall(value.getFlightKeys(), stream, context);
        notNull = !value.isEobtStartNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._eobtStart.marshall(value.getEobtStart(), stream, context);
        }
        notNull = !value.isEobtEndNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._eobtEnd.marshall(value.getEobtEnd(), stream, context);
        }
        this._mostPenalisingRegulation.marshall(value.getMostPenalisingRegulation(), stream, context);
        this._type.marshall(value.getType(), stream, context);
        notNull = !value.isGeneralInterestNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._generalInterest.marshall(value.getGeneralInterest(), stream, context);
        }
        notNull = !value.isUnableNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._unable.marshall(value.getUnable(), stream, context);
        }
        this._currentState.marshall(value.getCurrentState(), stream, context);
        this._myANU.marshall(value.getMyANU(), stream, context);
        notNull = !value.isAutomaticNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._automatic.marshall(value.getAutomatic(), stream, context);
        }
    }

    /**
     * Creates an empty query and fills it through the protected overload.
     */
    public EHelpdeskArchiveQuery unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final EHelpdeskArchiveQuery value = new EHelpdeskArchiveQuery();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * This must mirror marshall step for step: each flag is read before its value, and the value
     * is skipped when the flag is false. Swapping or dropping any step here or in marshall would
     * misread every field after it.
     */
    protected void unmarshall(final EHelpdeskArchiveQuery value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // When a flag is false the setter is skipped, so that field keeps whatever state a new
            // EHelpdeskArchiveQuery starts with.
            value.setFromDate(this._fromDate.unmarshallLong(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setToDate(this._toDate.unmarshallLong(stream, context));
        }
        value.setSubmitter((String) this._submitter.unmarshall(stream, context));
        value.setSubmitterANU((String) this._submitterANU.unmarshall(stream, context));
        value.setFlightKeys((FlightKeys) this._flightKeys.unmarshall(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setEobtStart(this._eobtStart.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setEobtEnd(this._eobtEnd.unmarshallInt(stream, context));
        }
        value.setMostPenalisingRegulation((String) this._mostPenalisingRegulation.unmarshall(stream, context));
        value.setType((String) this._type.unmarshall(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setGeneralInterest(this._generalInterest.unmarshallBoolean(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setUnable(this._unable.unmarshallBoolean(stream, context));
        }
        // The cast relies on _currentState having been built from RequestStateMarshaller in
        // initialise.
        value.setCurrentState((RequestState) this._currentState.unmarshall(stream, context));
        value.setMyANU((String) this._myANU.unmarshall(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setAutomatic(this._automatic.unmarshallBoolean(stream, context));
        }
    }

    /**
     * Primitive fields are tested through their isXxxNull methods and reference fields by a null
     * check. Either way, an absent field produces no element at all.
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final EHelpdeskArchiveQuery value = EHelpdeskArchiveQuery.class.cast(o);
        if (!value.isFromDateNull()) {
            stream.startNode(Attributes.fromDate.name());
            // Primitive fields go through the shared type marshallers directly rather than their
            // attribute marshallers, which matches the fromXmlPrimitive calls on the read side.
            LongTypeMarshaller.instance.toXml(value.getFromDate(), false, stream, context);
            stream.endNode();
        }
        if (!value.isToDateNull()) {
            stream.startNode(Attributes.toDate.name());
            LongTypeMarshaller.instance.toXml(value.getToDate(), false, stream, context);
            stream.endNode();
        }
        if (value.getSubmitter() != null) {
            stream.startNode(Attributes.submitter.name());
            this._submitter.toXml(value.getSubmitter(), stream, context);
            stream.endNode();
        }
        if (value.getSubmitterANU() != null) {
            stream.startNode(Attributes.submitterANU.name());
            this._submitterANU.toXml(value.getSubmitterANU(), stream, context);
            stream.endNode();
        }
        if (value.getFlightKeys() != null) {
            stream.startNode(Attributes.flightKeys.name());
            this._flightKeys.toXml(value.getFlightKeys(), stream, context);
            stream.endNode();
        }
        if (!value.isEobtStartNull()) {
            stream.startNode(Attributes.eobtStart.name());
            IntTypeMarshaller.instance.toXml(value.getEobtStart(), false, stream, context);
            stream.endNode();
        }
        if (!value.isEobtEndNull()) {
            stream.startNode(Attributes.eobtEnd.name());
            IntTypeMarshaller.instance.toXml(value.getEobtEnd(), false, stream, context);
            stream.endNode();
        }
        if (value.getMostPenalisingRegulation() != null) {
            stream.startNode(Attributes.mostPenalisingRegulation.name());
            this._mostPenalisingRegulation.toXml(value.getMostPenalisingRegulation(), stream, context);
            stream.endNode();
        }
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            this._type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        if (!value.isGeneralInterestNull()) {
            stream.startNode(Attributes.generalInterest.name());
            BooleanTypeMarshaller.instance.toXml(value.getGeneralInterest(), false, stream, context);
            stream.endNode();
        }
        if (!value.isUnableNull()) {
            stream.startNode(Attributes.unable.name());
            BooleanTypeMarshaller.instance.toXml(value.getUnable(), false, stream, context);
            stream.endNode();
        }
        // currentState is written through _currentState, so its element text is whatever the enum
        // type marshaller produces for a RequestState.
        if (value.getCurrentState() != null) {
            stream.startNode(Attributes.currentState.name());
            this._currentState.toXml(value.getCurrentState(), stream, context);
            stream.endNode();
        }
        if (value.getMyANU() != null) {
            stream.startNode(Attributes.myANU.name());
            this._myANU.toXml(value.getMyANU(), stream, context);
            stream.endNode();
        }
        if (!value.isAutomaticNull()) {
            stream.startNode(Attributes.automatic.name());
            BooleanTypeMarshaller.instance.toXml(value.getAutomatic(), false, stream, context);
            stream.endNode();
        }
    }

    /**
     * Visits each child once between moveDown and moveUp, in document order. Fields with no
     * element keep the state of the new object, and a repeated element calls its setter again.
     */
    public EHelpdeskArchiveQuery fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final EHelpdeskArchiveQuery value = new EHelpdeskArchiveQuery();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Dispatches one child element to a setter by name. Every constant has a case, so result is
     * true whenever the name resolves and stays false only when valueOf rejects it.
     */
    protected boolean attributeFromXml(final EHelpdeskArchiveQuery value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case fromDate:
                    // The long and int fields are parsed by the type marshallers, not the
                    // attribute marshallers, which mirrors toXml.
                    value.setFromDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case toDate:
                    value.setToDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case submitter:
                    value.setSubmitter((String) this._submitter.fromXml(stream, context));
                    result = true;
                    break;
                case submitterANU:
                    value.setSubmitterANU((String) this._submitterANU.fromXml(stream, context));
                    result = true;
                    break;
                case flightKeys:
                    value.setFlightKeys((FlightKeys) this._flightKeys.fromXml(stream, context));
                    result = true;
                    break;
                case eobtStart:
                    value.setEobtStart(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case eobtEnd:
                    value.setEobtEnd(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case mostPenalisingRegulation:
                    value.setMostPenalisingRegulation((String) this._mostPenalisingRegulation.fromXml(stream, context));
                    result = true;
                    break;
                case type:
                    value.setType((String) this._type.fromXml(stream, context));
                    result = true;
                    break;
                case generalInterest:
                    value.setGeneralInterest(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case unable:
                    value.setUnable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case currentState:
                    value.setCurrentState((RequestState) this._currentState.fromXml(stream, context));
                    result = true;
                    break;
                case myANU:
                    value.setMyANU((String) this._myANU.fromXml(stream, context));
                    result = true;
                    break;
                case automatic:
                    value.setAutomatic(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown attribute names are reported below
        }
        if (!result) {
            // For example, an element named foo ends here with "No attribute foo in class
            // EHelpdeskArchiveQuery".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EHelpdeskArchiveQuery");
        }
        return result;
    }

}
