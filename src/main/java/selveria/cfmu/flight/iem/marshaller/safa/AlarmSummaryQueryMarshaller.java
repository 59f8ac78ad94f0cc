/*
 * Converts an AlarmSummaryQuery to and from a compact binary stream and to and from XML, one field
 * at a time, through a shared singleton. The binary form carries no field names, so marshall and
 * unmarshall must walk the seven fields in the same fixed order, and the two nullable booleans are
 * each preceded by a presence flag. The XML form writes one child element per non-null field,
 * named after the matching Attributes constant. Reading XML goes child by child through
 * attributeFromXml, which dispatches on that element name. initialise must run before any of these
 * methods, since it builds the per-field marshallers they use.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.DatePeriod;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DatePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.AlarmLevel;
import selveria.cfmu.flight.iem.safa.AlarmSummaryQuery;
import selveria.cfmu.flight.iem.safa.CountryList;

/**
 * Marshaller for <code>AlarmSummaryQuery</code> Class.
 * </p>
 */
public class AlarmSummaryQueryMarshaller extends ClassMarshaller {
    // --- INSTANCE.
    public static final AlarmSummaryQueryMarshaller instance = new AlarmSummaryQueryMarshaller(AlarmSummaryQuery.class, false, false);

    // --- ATTRIBUTES.
    public enum Attributes {
        /**
         * Each constant name is both the XML element name written by toXml and the key that
         * attributeFromXml looks up with valueOf, so renaming a constant changes the XML format
         * and stops older documents from parsing.
         */
        publicIdRegExp,
        level,
        countryListInScope,
        countriesInScope,
        overFlightRelevant,
        aoAlerting,
        receptionPeriod,
    }
    /**
     * These stay null until initialise assigns them, so calling marshall, unmarshall, toXml or
     * fromXml on an uninitialised instance fails with a NullPointerException on the first field it
     * touches.
     */
    public AttributeMarshaller<Attributes> _publicIdRegExp;
    public AttributeMarshaller<Attributes> _level;
    public AttributeMarshaller<Attributes> _countryListInScope;
    public AttributeMarshaller<Attributes> _countriesInScope;
    public AttributeMarshaller<Attributes> _overFlightRelevant;
    public AttributeMarshaller<Attributes> _aoAlerting;
    public AttributeMarshaller<Attributes> _receptionPeriod;

    /**
     * Hands the class object and the abstract and final flags to ClassMarshaller; the shared
     * instance passes false for both flags.
     */
    protected AlarmSummaryQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * super.initialise runs first. The two enum fields wrap the enum singletons in
     * EnumTypeMarshaller, countriesInScope wraps the string marshaller in an array marshaller, and
     * receptionPeriod reuses the type marshaller exposed by DatePeriodMarshaller rather than
     * building its own.
     */
    public void initialise() {
        super.initialise();

        _publicIdRegExp = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _level = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AlarmLevel>(AlarmLevelMarshaller.instance));
        _countryListInScope = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CountryList>(CountryListMarshaller.instance));
        _countriesInScope = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
        _overFlightRelevant = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _aoAlerting = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _receptionPeriod = new AttributeMarshaller<Attributes>(DatePeriodMarshaller.instance.getTypeMarshaller());
    }

    // --- DECORATE.
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The cast throws ClassCastException for any other type. Fields are written purely by
        // position, so their order here is the binary format: any field added, removed or
        // reordered here must be changed in the same way in unmarshall.
        AlarmSummaryQuery value = AlarmSummaryQuery.class.cast(o);
        _publicIdRegExp.marshall(value.getPublicIdRegExp(), stream, context);
        _level.marshall(value.getLevel(), stream, context);
        _countryListInScope.marshall(value.getCountryListInScope(), stream, context);
        _countriesInScope.marshall(value.getCountriesInScope(), stream, context);
        // A nullable boolean takes a presence flag followed by the value only if the flag is true.
        // For example, overFlightRelevant null and aoAlerting true write false for the first flag
        // and nothing else, then true followed by true for aoAlerting.
        boolean overFlightRelevantNotNull = !value.isOverFlightRelevantNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(overFlightRelevantNotNull, stream, context);
        if(overFlightRelevantNotNull) {
            _overFlightRelevant.marshall(value.getOverFlightRelevant(), stream, context);
        }
        boolean aoAlertingNotNull = !value.isAoAlertingNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(aoAlertingNotNull, stream, context);
        if(aoAlertingNotNull) {
            _aoAlerting.marshall(value.getAoAlerting(), stream, context);
        }
        // The period is written last, so it is also the last thing unmarshall reads.
        _receptionPeriod.marshall(value.getReceptionPeriod(), stream, context);
    }

    /**
     * Builds an empty query and fills it through the protected overload, which works on an
     * instance that already exists.
     */
    public AlarmSummaryQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AlarmSummaryQuery value = new AlarmSummaryQuery();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the fields back in exactly the order marshall wrote them. Each cast matches the type
     * that the field's marshaller was built for in initialise.
     */
    protected void unmarshall(AlarmSummaryQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setPublicIdRegExp((String) _publicIdRegExp.unmarshall(stream, context));
        value.setLevel((AlarmLevel) _level.unmarshall(stream, context));
        value.setCountryListInScope((CountryList) _countryListInScope.unmarshall(stream, context));
        value.setCountriesInScope((String[]) _countriesInScope.unmarshall(stream, context));
        // When the flag is false, no value follows in the stream and the setter is skipped, so the
        // field keeps whatever value the AlarmSummaryQuery constructor gave it.
        boolean overFlightRelevantNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(overFlightRelevantNotNull) {
            value.setOverFlightRelevant(_overFlightRelevant.unmarshallBoolean(stream, context));
        }
        boolean aoAlertingNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(aoAlertingNotNull) {
            value.setAoAlerting(_aoAlerting.unmarshallBoolean(stream, context));
        }
        value.setReceptionPeriod((DatePeriod) _receptionPeriod.unmarshall(stream, context));
    }

    /**
     * Each field becomes a child element only when it is set; null fields and null booleans are
     * left out entirely. fromXml then simply never sees that element, so the field keeps its
     * constructor value.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AlarmSummaryQuery value = AlarmSummaryQuery.class.cast(o);
        if(value.getPublicIdRegExp() != null) {
            stream.startNode(Attributes.publicIdRegExp.name());
            _publicIdRegExp.toXml(value.getPublicIdRegExp(), stream, context);
            stream.endNode();
        }
        if(value.getLevel() != null) {
            stream.startNode(Attributes.level.name());
            _level.toXml(value.getLevel(), stream, context);
            stream.endNode();
        }
        if(value.getCountryListInScope() != null) {
            stream.startNode(Attributes.countryListInScope.name());
            _countryListInScope.toXml(value.getCountryListInScope(), stream, context);
            stream.endNode();
        }
        if(value.getCountriesInScope() != null) {
            stream.startNode(Attributes.countriesInScope.name());
            _countriesInScope.toXml(value.getCountriesInScope(), stream, context);
            stream.endNode();
        }
        // For the nullable booleans, the null test uses the isXxxNull checks rather than the
        // getter, and the value is written directly through BooleanTypeMarshaller.
        if(!value.isOverFlightRelevantNull()) {
            stream.startNode(Attributes.overFlightRelevant.name());
            BooleanTypeMarshaller.instance.toXml(value.getOverFlightRelevant(), false, stream, context);
            stream.endNode();
        }
        if(!value.isAoAlertingNull()) {
            stream.startNode(Attributes.aoAlerting.name());
            BooleanTypeMarshaller.instance.toXml(value.getAoAlerting(), false, stream, context);
            stream.endNode();
        }
        if(value.getReceptionPeriod() != null) {
            stream.startNode(Attributes.receptionPeriod.name());
            _receptionPeriod.toXml(value.getReceptionPeriod(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Visits every child element in turn, moving down into it and back up after it, so
     * attributeFromXml always sees one child node. If an element appears twice, the later one wins
     * because its setter runs last. Any unknown element throws, and no partly filled query is
     * returned.
     */
    public AlarmSummaryQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AlarmSummaryQuery value = new AlarmSummaryQuery();
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Either returns true or throws, so callers never see false. Values are parsed by the same
     * per-field marshallers that toXml uses, with the booleans read directly through
     * BooleanTypeMarshaller.
     */
    protected boolean attributeFromXml(AlarmSummaryQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown name, and the catch below
            // swallows it. The thrown message is then built from stream.getNodeName(). An
            // IllegalArgumentException raised inside a field's fromXml is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case publicIdRegExp:
                    value.setPublicIdRegExp((String) _publicIdRegExp.fromXml(stream, context));
                    result = true;
                    break;
                case level:
                    value.setLevel((AlarmLevel) _level.fromXml(stream, context));
                    result = true;
                    break;
                case countryListInScope:
                    value.setCountryListInScope((CountryList) _countryListInScope.fromXml(stream, context));
                    result = true;
                    break;
                case countriesInScope:
                    value.setCountriesInScope((String[]) _countriesInScope.fromXml(stream, context));
                    result = true;
                    break;
                case overFlightRelevant:
                    value.setOverFlightRelevant(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case aoAlerting:
                    value.setAoAlerting(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case receptionPeriod:
                    value.setReceptionPeriod((DatePeriod) _receptionPeriod.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }
            // Unknown attribute names are reported below.
        }
        // result is still false only when valueOf rejected the name. This class has no parent
        // attribute lookup to fall back on, so the name is reported here.
        if(!result) {
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+AlarmSummaryQuery.class.getSimpleName());
        }
        return result;
    }
}
