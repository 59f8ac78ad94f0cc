/*
 * Converts AlarmSummary objects to and from the binary and XML encodings; AlarmMarshaller embeds
 * one summary in each Alarm through this class. Object attributes such as the reference, last
 * update, country arrays and validity period go through attribute marshallers. The three primitive
 * attributes, reception time and the two booleans, instead carry their own absence state, read
 * through the is...Null accessors. In binary each primitive is written behind a boolean presence
 * flag, while in XML an absent primitive simply produces no node. The attribute marshallers are
 * built in initialise, which must run before any conversion.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.FullDateTimePeriod;
import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.FullDateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.AlarmReference;
import selveria.cfmu.flight.iem.safa.AlarmSummary;
import selveria.cfmu.flight.iem.safa.CountryList;

/**
 * AlarmSummaryMarshaller.
 */
public class AlarmSummaryMarshaller extends ClassMarshaller
{
    public static final AlarmSummaryMarshaller instance = new AlarmSummaryMarshaller(AlarmSummary.class, false, false);

    public enum Attributes
    {
        /**
         * Element names for toXml and attributeFromXml; receptionTime, overFlightRelevant and
         * aoAlerting are the primitive attributes with separate null tracking.
         */
        reference, lastUpdate, receptionTime, countriesInScope, countryListsInScope, overFlightRelevant, aoAlerting, validityPeriod
    }

    public AttributeMarshaller<Attributes> _reference;
    public AttributeMarshaller<Attributes> _lastUpdate;
    public AttributeMarshaller<Attributes> _receptionTime;
    public AttributeMarshaller<Attributes> _countriesInScope;
    public AttributeMarshaller<Attributes> _countryListsInScope;
    public AttributeMarshaller<Attributes> _overFlightRelevant;
    public AttributeMarshaller<Attributes> _aoAlerting;
    public AttributeMarshaller<Attributes> _validityPeriod;

    protected AlarmSummaryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
        // Nested objects reuse the shared marshallers of their own classes, so the AlarmReference,
        // LastUpdate and FullDateTimePeriod marshaller instances must exist when this runs.
        _reference = new AttributeMarshaller<Attributes>(AlarmReferenceMarshaller.instance.getTypeMarshaller());
        _lastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
        _receptionTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _countriesInScope = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        // An array of CountryList enum values: EnumTypeMarshaller wraps CountryListMarshaller, and
        // ArrayTypeMarshaller wraps that.
        _countryListsInScope = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(CountryListMarshaller.instance)));
        _overFlightRelevant = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _aoAlerting = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _validityPeriod = new AttributeMarshaller<Attributes>(FullDateTimePeriodMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        AlarmSummary value = AlarmSummary.class.cast(object);
        // Binary layout is reference, lastUpdate, flag plus optional receptionTime,
        // countriesInScope, countryListsInScope, flag plus optional overFlightRelevant, flag plus
        // optional aoAlerting, validityPeriod.
        _reference.marshall(value.getReference(), stream, context);
        _lastUpdate.marshall(value.getLastUpdate(), stream, context);
        // primitive attributes are preceded by a presence flag
        boolean notNull = !value.isReceptionTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            _receptionTime.marshall(value.getReceptionTime(), stream, context);
        }
        _countriesInScope.marshall(value.getCountriesInScope(), stream, context);
        _countryListsInScope.marshall(value.getCountryListsInScope(), stream, context);
        // The flag variable is reused, so it is recomputed for each primitive before being
        // written.
        notNull = !value.isOverFlightRelevantNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            _overFlightRelevant.marshall(value.getOverFlightRelevant(), stream, context);
        }
        notNull = !value.isAoAlertingNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            _aoAlerting.marshall(value.getAoAlerting(), stream, context);
        }
        _validityPeriod.marshall(value.getValidityPeriod(), stream, context);
    }

    @Override
    public AlarmSummary unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AlarmSummary value = new AlarmSummary();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the attributes from the binary stream into the given value.
     */
    protected void unmarshall(AlarmSummary value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setReference((AlarmReference) _reference.unmarshall(stream, context));
        value.setLastUpdate((LastUpdate) _lastUpdate.unmarshall(stream, context));
        // Reads the flag marshall wrote; when it is false no value follows and setReceptionTime is
        // not called, so the field keeps the absence state of a new AlarmSummary.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            // Uses the long-specific read to match the long written by marshall, so no cast is
            // needed as for the object attributes.
            value.setReceptionTime(_receptionTime.unmarshallLong(stream, context));
        }
        value.setCountriesInScope((String[]) _countriesInScope.unmarshall(stream, context));
        value.setCountryListsInScope((CountryList[]) _countryListsInScope.unmarshall(stream, context));
        // Flag and value pairs are read in marshall's order, overFlightRelevant then aoAlerting;
        // swapping them would give each boolean to the other attribute.
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            value.setOverFlightRelevant(_overFlightRelevant.unmarshallBoolean(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            value.setAoAlerting(_aoAlerting.unmarshallBoolean(stream, context));
        }
        value.setValidityPeriod((FullDateTimePeriod) _validityPeriod.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        AlarmSummary value = AlarmSummary.class.cast(object);
        if (value.getReference() != null)
        {
            stream.startNode(Attributes.reference.name());
            _reference.toXml(value.getReference(), stream, context);
            stream.endNode();
        }
        if (value.getLastUpdate() != null)
        {
            stream.startNode(Attributes.lastUpdate.name());
            _lastUpdate.toXml(value.getLastUpdate(), stream, context);
            stream.endNode();
        }
        // Primitives test the is...Null accessor rather than comparing with null, and their XML is
        // written through the type marshaller's toXml instead of the attribute field.
        if (!value.isReceptionTimeNull())
        {
            stream.startNode(Attributes.receptionTime.name());
            LongTypeMarshaller.instance.toXml(value.getReceptionTime(), false, stream, context);
            stream.endNode();
        }
        if (value.getCountriesInScope() != null)
        {
            stream.startNode(Attributes.countriesInScope.name());
            _countriesInScope.toXml(value.getCountriesInScope(), stream, context);
            stream.endNode();
        }
        if (value.getCountryListsInScope() != null)
        {
            stream.startNode(Attributes.countryListsInScope.name());
            _countryListsInScope.toXml(value.getCountryListsInScope(), stream, context);
            stream.endNode();
        }
        if (!value.isOverFlightRelevantNull())
        {
            stream.startNode(Attributes.overFlightRelevant.name());
            BooleanTypeMarshaller.instance.toXml(value.getOverFlightRelevant(), false, stream, context);
            stream.endNode();
        }
        if (!value.isAoAlertingNull())
        {
            stream.startNode(Attributes.aoAlerting.name());
            BooleanTypeMarshaller.instance.toXml(value.getAoAlerting(), false, stream, context);
            stream.endNode();
        }
        if (value.getValidityPeriod() != null)
        {
            stream.startNode(Attributes.validityPeriod.name());
            _validityPeriod.toXml(value.getValidityPeriod(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AlarmSummary fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AlarmSummary value = new AlarmSummary();
        // Children are dispatched by name in any order; an absent primitive element leaves its
        // is...Null state as new AlarmSummary() set it.
        while( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Reads the attribute of the current XML node into the given value.
     * @return true when the node named a known attribute
     * @throws IllegalArgumentException when the node names no attribute of this class
     */
    protected boolean attributeFromXml(AlarmSummary value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown element name makes valueOf fail with attribute still null, which is
            // dropped and turned into the "No attribute <name> in class AlarmSummary" error below;
            // failures while parsing a known element are rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case reference:
                    value.setReference((AlarmReference) _reference.fromXml(stream, context));
                    result = true;
                    break;
                case lastUpdate:
                    value.setLastUpdate((LastUpdate) _lastUpdate.fromXml(stream, context));
                    result = true;
                    break;
                case receptionTime:
                    // Primitive attributes are parsed with fromXmlPrimitive, passing false just as
                    // toXml passes false when writing them.
                    value.setReceptionTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case countriesInScope:
                    value.setCountriesInScope((String[]) _countriesInScope.fromXml(stream, context));
                    result = true;
                    break;
                case countryListsInScope:
                    value.setCountryListsInScope((CountryList[]) _countryListsInScope.fromXml(stream, context));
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
                case validityPeriod:
                    value.setValidityPeriod((FullDateTimePeriod) _validityPeriod.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // continue
        }
        // Only an unrecognised element name arrives here with result still false.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + AlarmSummary.class.getSimpleName());
        }
        return result;
    }
}
