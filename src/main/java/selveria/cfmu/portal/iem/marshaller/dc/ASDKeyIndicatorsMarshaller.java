package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.FloatTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.ASDKeyIndicators;

import java.util.List;

/**
 * Reads and writes ASDKeyIndicators in binary and XML form. The binary layout is positional and
 * carries no field names: the twelve fields go in enum order, and marshall and unmarshall must
 * keep exactly the same sequence. Each int, float or long field is preceded by a boolean presence
 * flag. The two colour strings and the causes list are written through their attribute marshaller
 * with no flag.
 */
public class ASDKeyIndicatorsMarshaller extends ClassMarshaller
{

    /**
     * Shared instance created at class load. The attribute marshaller fields stay null until
     * initialise() runs, so initialise() must be called before marshall, unmarshall or the string
     * and list parts of toXml and fromXml are used.
     */
    public static final ASDKeyIndicatorsMarshaller instance = new ASDKeyIndicatorsMarshaller(ASDKeyIndicators.class, false,
        false);

    /**
     * Total number of flights on Day of Computation 
     */
    public AttributeMarshaller<Attributes> _flightsTotal;

    /**
     * Number of landed flights on Day of Computation 
     */
    public AttributeMarshaller<Attributes> _flightsLanded;

    /**
     * Number of airborne flights on Day of Computation 
     */
    public AttributeMarshaller<Attributes> _flightsAirborne;

    /**
     * Number of expected flights on Day of Computation 
     */
    public AttributeMarshaller<Attributes> _flightsExpected;

    /**
     * Total ATFCM delay incurred on Day of Computation 
     */
    public AttributeMarshaller<Attributes> _cumulatedDelay;

    /**
     * Average ATFCM delay incurred on Day of Computation 
     */
    public AttributeMarshaller<Attributes> _averageDelayPerFlight;

    /**
     * Average ATFCM delay mapped onto a colour scheme.
     */
    public AttributeMarshaller<Attributes> _averageDelayPerFlightColour;

    /**
     * Total enroute delay incurred on 
     * Day of Computation
     */
    public AttributeMarshaller<Attributes> _enrouteDelay;

    /**
     * Total airport delay incurred on 
     * Day of Computation
     */
    public AttributeMarshaller<Attributes> _airportDelay;

    /**
     * Number of flights with one or more delays higher 
     * than 30 minutes on Day of Computation
     */
    public AttributeMarshaller<Attributes> _flightsDelayedByMoreThan30Minutes;

    /**
     * Number of flights with one or more delays greater 
     * than 30 minutes mapped onto a colour scheme.
     */
    public AttributeMarshaller<Attributes> _flightsDelayedByMoreThan30MinutesColour;

    /**
     * Information about the causes that contributed the most to the aggregated delay.
     */
    public AttributeMarshaller<Attributes> _causes;

    /**
     * Constants represents attributes names of class 'ASDKeyIndicators'
     */
    public static enum Attributes {
        /**
         * Total number of flights on Day of Computation 
         */
        flightsTotal,

        /**
         * Number of landed flights on Day of Computation 
         */
        flightsLanded,

        /**
         * Number of airborne flights on Day of Computation 
         */
        flightsAirborne,

        /**
         * Number of expected flights on Day of Computation 
         */
        flightsExpected,

        /**
         * Total ATFCM delay incurred on Day of Computation 
         */
        cumulatedDelay,

        /**
         * Average ATFCM delay incurred on Day of Computation 
         */
        averageDelayPerFlight,

        /**
         * Average ATFCM delay mapped onto a colour scheme.
         */
        averageDelayPerFlightColour,

        /**
         * Total enroute delay incurred on 
         * Day of Computation
         */
        enrouteDelay,

        /**
         * Total airport delay incurred on 
         * Day of Computation
         */
        airportDelay,

        /**
         * Number of flights with one or more delays higher 
         * than 30 minutes on Day of Computation
         */
        flightsDelayedByMoreThan30Minutes,

        /**
         * Number of flights with one or more delays greater 
         * than 30 minutes mapped onto a colour scheme.
         */
        flightsDelayedByMoreThan30MinutesColour,

        /**
         * Information about the causes that contributed the most to the aggregated delay.
         */
        causes
    }

    /**
     * Constructor.
     *
     */
    protected ASDKeyIndicatorsMarshaller(Class<?> type, boolean abstr, boolean finale)
    {
        super(type, abstr, finale);

    }

    /**
     * Nested marshaller initialisation.
     *
     */
    @SuppressWarnings("unchecked")
    @Override
    public void initialise()
    {
        // The superclass is initialised first. The types chosen here fix the binary encoding:
        // flight counts are int, cumulated and average delay are float, and enroute and airport
        // delay are long. Changing one of them changes the bytes, and data written with the old
        // type is no longer read back correctly. The element marshaller for causes is taken from
        // ATFCMSituationCausedDelayMarshaller.instance when this method runs, not at class load.
        super.initialise();

        // +++ Initialize attributes +++

        // Total number of flights on Day of Computation
        _flightsTotal = new AttributeMarshaller(IntTypeMarshaller.instance);

        // Number of landed flights on Day of Computation
        _flightsLanded = new AttributeMarshaller(IntTypeMarshaller.instance);

        // Number of airborne flights on Day of Computation
        _flightsAirborne = new AttributeMarshaller(IntTypeMarshaller.instance);

        // Number of expected flights on Day of Computation
        _flightsExpected = new AttributeMarshaller(IntTypeMarshaller.instance);

        // Total ATFCM delay incurred on Day of Computation
        _cumulatedDelay = new AttributeMarshaller(FloatTypeMarshaller.instance);

        // Average ATFCM delay incurred on Day of Computation
        _averageDelayPerFlight = new AttributeMarshaller(FloatTypeMarshaller.instance);

        // Average ATFCM delay mapped onto a colour scheme
        _averageDelayPerFlightColour = new AttributeMarshaller(StringTypeMarshaller.instance);

        // Total enroute delay incurred on Day of Computation
        _enrouteDelay = new AttributeMarshaller(LongTypeMarshaller.instance);

        // Total airport delay incurred on Day of Computation
        _airportDelay = new AttributeMarshaller(LongTypeMarshaller.instance);

        // Number of flights with one or more delays higher than 30 minutes on Day of Computation
        _flightsDelayedByMoreThan30Minutes = new AttributeMarshaller(IntTypeMarshaller.instance);

        // Number of flights with one or more delays greater than 30 minutes mapped onto a colour scheme
        _flightsDelayedByMoreThan30MinutesColour = new AttributeMarshaller(StringTypeMarshaller.instance);

        // Information about the causes that contributed the most to the aggregated delay
        _causes = new AttributeMarshaller(new ListTypeMarshaller(
            ATFCMSituationCausedDelayMarshaller.instance.getTypeMarshaller()));

    }

    /**
     * Object marshalling.
     *
     * @param obj ASDKeyIndicators to marshall
     * @param stream BinaryMarshaller to be used for object marshalling.
     * @param ctx MarshallingContext to be used for marshalling.
     */
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext ctx)
    {
        // A null obj passes the cast and then fails at the first accessor. Any other type throws
        // ClassCastException. Every write below must match the read at the same position in
        // unmarshall.
        ASDKeyIndicators observable = (ASDKeyIndicators)(ASDKeyIndicators.class.cast(obj));

        // flightsTotal: type = int, multiplicity = 1, default: null, exception: none
        boolean flightsTotal = !observable.isFlightsTotalNull();
        // The flag is written before the value. When a field is absent, only the flag is written
        // and the value is skipped.
        BooleanTypeMarshaller.instance.marshallPrimitive(flightsTotal, stream, ctx);
        if (flightsTotal)
        {
            _flightsTotal.marshall(observable.getFlightsTotal(), stream, ctx);
        }

        // flightsLanded: type = int, multiplicity = 1, default: null, exception: none
        boolean flightsLanded = !observable.isFlightsLandedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(flightsLanded, stream, ctx);
        if (flightsLanded)
        {
            _flightsLanded.marshall(observable.getFlightsLanded(), stream, ctx);
        }

        // flightsAirborne: type = int, multiplicity = 1, default: null, exception: none
        boolean flightsAirborne = !observable.isFlightsAirborneNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(flightsAirborne, stream, ctx);
        if (flightsAirborne)
        {
            _flightsAirborne.marshall(observable.getFlightsAirborne(), stream, ctx);
        }

        // flightsExpected: type = int, multiplicity = 1, default: null, exception: none
        boolean flightsExpected = !observable.isFlightsExpectedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(flightsExpected, stream, ctx);
        if (flightsExpected)
        {
            _flightsExpected.marshall(observable.getFlightsExpected(), stream, ctx);
        }

        // cumulatedDelay: type = float, multiplicity = 1, default: null, exception: none
        boolean cumulatedDelay = !observable.isCumulatedDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(cumulatedDelay, stream, ctx);
        if (cumulatedDelay)
        {
            _cumulatedDelay.marshall(observable.getCumulatedDelay(), stream, ctx);
        }

        // averageDelayPerFlight: type = float, multiplicity = 1, default: null, exception: none
        boolean averageDelayPerFlight = !observable.isAverageDelayPerFlightNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(averageDelayPerFlight, stream, ctx);
        if (averageDelayPerFlight)
        {
            _averageDelayPerFlight.marshall(observable.getAverageDelayPerFlight(), stream, ctx);
        }

        // averageDelayPerFlightColour: type = String, multiplicity = 1, default: null, exception: none
        _averageDelayPerFlightColour.marshall(observable.getAverageDelayPerFlightColour(), stream, ctx);

        // enrouteDelay: type = long, multiplicity = 1, default: null, exception: none
        boolean enrouteDelay = !observable.isEnrouteDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(enrouteDelay, stream, ctx);
        if (enrouteDelay)
        {
            _enrouteDelay.marshall(observable.getEnrouteDelay(), stream, ctx);
        }

        // airportDelay: type = long, multiplicity = 1, default: null, exception: none
        boolean airportDelay = !observable.isAirportDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(airportDelay, stream, ctx);
        if (airportDelay)
        {
            _airportDelay.marshall(observable.getAirportDelay(), stream, ctx);
        }

        // flightsDelayedByMoreThan30Minutes: type = int, multiplicity = 1, default: null, exception: none
        boolean flightsDelayedByMoreThan30Minutes = !observable.isFlightsDelayedByMoreThan30MinutesNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(flightsDelayedByMoreThan30Minutes, stream, ctx);
        if (flightsDelayedByMoreThan30Minutes)
        {
            _flightsDelayedByMoreThan30Minutes.marshall(observable.getFlightsDelayedByMoreThan30Minutes(), stream, ctx);
        }

        // flightsDelayedByMoreThan30MinutesColour: type = String, multiplicity = 1, default: null, exception: none
        _flightsDelayedByMoreThan30MinutesColour.marshall(observable.getFlightsDelayedByMoreThan30MinutesColour(), stream, ctx);

        // causes: type = ATFCMSituationCausedDelay, multiplicity = *, default: null, exception: none
        _causes.marshall(observable.getCauses(), stream, ctx);

    }

    /**
     * Object un-marshalling.
     *
     * @param stream BinaryUnmarshaller to be used for object un-marshalling.
     * @param ctx UnmarshallingContext to be used for un-marshalling.
     * @return ASDKeyIndicators un-marshalled from stream.
     */
    @Override
    public ASDKeyIndicators unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx)
    {
        // A new instance is filled by the protected overload. Fields whose flag reads false are
        // left as the ASDKeyIndicators constructor sets them.
        ASDKeyIndicators obj = new ASDKeyIndicators();
        unmarshall(obj, stream, ctx);
        return obj;
    }

    /**
     * Inner object un-marshalling.
     *
     * @param obj ASDKeyIndicators to un-marshall.
     * @param stream BinaryUnmarshaller to be used for object un-marshalling.
     * @param ctx UnmarshallingContext to be used for un-marshalling.
     */
    protected void unmarshall(ASDKeyIndicators obj, BinaryUnmarshaller<?> stream, UnmarshallingContext ctx)
    {
        // flightsTotal: type = int, multiplicity = 1, default: null, exception: none
        boolean flightsTotal = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctx);
        // Each flag is read in the same order marshall wrote it. One extra or missing read shifts
        // every later field and corrupts the rest of the object.
        if (flightsTotal)
        {
            // The setter runs only when the flag is true, so an absent count is never stored as 0.
            obj.setFlightsTotal(_flightsTotal.unmarshallInt(stream, ctx));
        }

        // flightsLanded: type = int, multiplicity = 1, default: null, exception: none
        boolean flightsLanded = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctx);
        if (flightsLanded)
        {
            obj.setFlightsLanded(_flightsLanded.unmarshallInt(stream, ctx));
        }

        // flightsAirborne: type = int, multiplicity = 1, default: null, exception: none
        boolean flightsAirborne = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctx);
        if (flightsAirborne)
        {
            obj.setFlightsAirborne(_flightsAirborne.unmarshallInt(stream, ctx));
        }

        // flightsExpected: type = int, multiplicity = 1, default: null, exception: none
        boolean flightsExpected = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctx);
        if (flightsExpected)
        {
            obj.setFlightsExpected(_flightsExpected.unmarshallInt(stream, ctx));
        }

        // cumulatedDelay: type = float, multiplicity = 1, default: null, exception: none
        boolean cumulatedDelay = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctx);
        // Cumulated and average delay are read as float, matching FloatTypeMarshaller in
        // initialise.
        if (cumulatedDelay)
        {
            obj.setCumulatedDelay(_cumulatedDelay.unmarshallFloat(stream, ctx));
        }

        // averageDelayPerFlight: type = float, multiplicity = 1, default: null, exception: none
        boolean averageDelayPerFlight = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctx);
        if (averageDelayPerFlight)
        {
            obj.setAverageDelayPerFlight(_averageDelayPerFlight.unmarshallFloat(stream, ctx));
        }

        // averageDelayPerFlightColour: type = String, multiplicity = 1, default: null, exception: none
        obj.setAverageDelayPerFlightColour((String)_averageDelayPerFlightColour.unmarshall(stream, ctx));

        // enrouteDelay: type = long, multiplicity = 1, default: null, exception: none
        boolean enrouteDelay = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctx);
        // Enroute and airport delay are read as long. Reading them with another width would
        // misalign every field after them.
        if (enrouteDelay)
        {
            obj.setEnrouteDelay(_enrouteDelay.unmarshallLong(stream, ctx));
        }

        // airportDelay: type = long, multiplicity = 1, default: null, exception: none
        boolean airportDelay = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctx);
        if (airportDelay)
        {
            obj.setAirportDelay(_airportDelay.unmarshallLong(stream, ctx));
        }

        // flightsDelayedByMoreThan30Minutes: type = int, multiplicity = 1, default: null, exception: none
        boolean flightsDelayedByMoreThan30Minutes = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctx);
        if (flightsDelayedByMoreThan30Minutes)
        {
            obj.setFlightsDelayedByMoreThan30Minutes(_flightsDelayedByMoreThan30Minutes.unmarshallInt(stream, ctx));
        }

        // flightsDelayedByMoreThan30MinutesColour: type = String, multiplicity = 1, default: null, exception: none
        obj.setFlightsDelayedByMoreThan30MinutesColour(
            (String)_flightsDelayedByMoreThan30MinutesColour.unmarshall(stream, ctx));

        // causes: type = ATFCMSituationCausedDelay, multiplicity = *, default: null, exception: none
        obj.setCauses((List)_causes.unmarshall(
            stream, ctx));

    }

    /**
     * XML object marshalling.
     *
     * @param obj ASDKeyIndicators to marshall
     * @param stream XmlMarshaller to be used for object marshalling.
     * @param ctx XmlMarshallingContext to be used for marshalling.
     */
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext ctx)
    {
        // One element is written per present field, named by its enum constant. Absent or null
        // fields produce no element at all. Renaming a constant renames the element, and fromXml
        // then rejects XML that still uses the old name.
        ASDKeyIndicators observable = (ASDKeyIndicators)(ASDKeyIndicators.class.cast(obj));

        // flightsTotal: type = int, multiplicity = 1, default: null, exception: none
        if (!observable.isFlightsTotalNull())
        {
            stream.startNode(Attributes.flightsTotal.name());
            IntTypeMarshaller.instance.toXml(observable.getFlightsTotal(), false, stream, ctx);
            stream.endNode();

        }

        // flightsLanded: type = int, multiplicity = 1, default: null, exception: none
        if (!observable.isFlightsLandedNull())
        {
            stream.startNode(Attributes.flightsLanded.name());
            IntTypeMarshaller.instance.toXml(observable.getFlightsLanded(), false, stream, ctx);
            stream.endNode();

        }

        // flightsAirborne: type = int, multiplicity = 1, default: null, exception: none
        if (!observable.isFlightsAirborneNull())
        {
            stream.startNode(Attributes.flightsAirborne.name());
            IntTypeMarshaller.instance.toXml(observable.getFlightsAirborne(), false, stream, ctx);
            stream.endNode();

        }

        // flightsExpected: type = int, multiplicity = 1, default: null, exception: none
        if (!observable.isFlightsExpectedNull())
        {
            stream.startNode(Attributes.flightsExpected.name());
            IntTypeMarshaller.instance.toXml(observable.getFlightsExpected(), false, stream, ctx);
            stream.endNode();

        }

        // cumulatedDelay: type = float, multiplicity = 1, default: null, exception: none
        if (!observable.isCumulatedDelayNull())
        {
            stream.startNode(Attributes.cumulatedDelay.name());
            FloatTypeMarshaller.instance.toXml(observable.getCumulatedDelay(), false, stream, ctx);
            stream.endNode();

        }

        // averageDelayPerFlight: type = float, multiplicity = 1, default: null, exception: none
        if (!observable.isAverageDelayPerFlightNull())
        {
            stream.startNode(Attributes.averageDelayPerFlight.name());
            FloatTypeMarshaller.instance.toXml(observable.getAverageDelayPerFlight(), false, stream, ctx);
            stream.endNode();

        }

        // averageDelayPerFlightColour: type = String, multiplicity = 1, default: null, exception: none
        if (observable.getAverageDelayPerFlightColour() != null)
        {
            // An empty colour string is not null, so it still produces an element.
            stream.startNode(Attributes.averageDelayPerFlightColour.name());
            _averageDelayPerFlightColour.toXml(observable.getAverageDelayPerFlightColour(), stream, ctx);
            stream.endNode();

        }

        // enrouteDelay: type = long, multiplicity = 1, default: null, exception: none
        if (!observable.isEnrouteDelayNull())
        {
            stream.startNode(Attributes.enrouteDelay.name());
            LongTypeMarshaller.instance.toXml(observable.getEnrouteDelay(), false, stream, ctx);
            stream.endNode();

        }

        // airportDelay: type = long, multiplicity = 1, default: null, exception: none
        if (!observable.isAirportDelayNull())
        {
            stream.startNode(Attributes.airportDelay.name());
            LongTypeMarshaller.instance.toXml(observable.getAirportDelay(), false, stream, ctx);
            stream.endNode();

        }

        // flightsDelayedByMoreThan30Minutes: type = int, multiplicity = 1, default: null, exception: none
        if (!observable.isFlightsDelayedByMoreThan30MinutesNull())
        {
            stream.startNode(Attributes.flightsDelayedByMoreThan30Minutes.name());
            IntTypeMarshaller.instance.toXml(observable.getFlightsDelayedByMoreThan30Minutes(), false, stream, ctx);
            stream.endNode();

        }

        // flightsDelayedByMoreThan30MinutesColour: type = String, multiplicity = 1, default: null, exception: none
        if (observable.getFlightsDelayedByMoreThan30MinutesColour() != null)
        {
            stream.startNode(Attributes.flightsDelayedByMoreThan30MinutesColour.name());
            _flightsDelayedByMoreThan30MinutesColour.toXml(observable.getFlightsDelayedByMoreThan30MinutesColour(), stream, ctx);
            stream.endNode();

        }

        // causes: type = ATFCMSituationCausedDelay, multiplicity = *, default: null, exception: none
        if (observable.getCauses() != null)
        {
            // A single causes element wraps the whole list. An empty list is written as an
            // element, and a null list is left out.
            stream.startNode(Attributes.causes.name());
            _causes.toXml(observable.getCauses(), stream, ctx);
            stream.endNode();

        }

    }

    /**
     * XML object un-marshalling.
     *
     * @param stream XmlUnmarshaller to be used for object un-marshalling.
     * @param ctx XmlUnmarshallingContext to be used for un-marshalling.
     * @return ASDKeyIndicators un-marshalled from stream.
     */
    @Override
    public ASDKeyIndicators fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx)
    {
        // Children may come in any order. If an element is repeated, the later value overwrites
        // the earlier one. With no children, the result has no field set.
        ASDKeyIndicators obj = new ASDKeyIndicators();
        while (stream.hasMoreChildren())
        {
            // moveDown and moveUp must stay paired so hasMoreChildren sees the next sibling. If
            // attributeFromXml throws, moveUp is not reached and the exception leaves fromXml.
            stream.moveDown();
            attributeFromXml(obj, stream, ctx);
            stream.moveUp();
        }
        return obj;
    }

    /**
     * Inner XML object un-marshalling.
     *
     * @param obj ASDKeyIndicators to un-marshall.
     * @param stream XmlUnmarshaller to be used for object un-marshalling.
     * @param ctx XmlUnmarshallingContext to be used for un-marshalling.
     */
    protected boolean attributeFromXml(ASDKeyIndicators obj, XmlUnmarshaller stream, XmlUnmarshallingContext ctx)
    {
        boolean isAnAttribute = false;
        Attributes attribute = null;
        try
        {
            // valueOf needs an exact, case-sensitive match with a constant name. An unknown name
            // throws IllegalArgumentException, which the catch below absorbs.
            attribute = Attributes.valueOf(stream.getNodeName());
            // There is no default branch. A constant added to Attributes without a case here
            // leaves isAnAttribute false and ends in the exception below.
            switch (attribute)
            {
                case flightsTotal:
                    obj.setFlightsTotal(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
                    isAnAttribute = true;
                break;

                case flightsLanded:
                    obj.setFlightsLanded(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
                    isAnAttribute = true;
                break;

                case flightsAirborne:
                    obj.setFlightsAirborne(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
                    isAnAttribute = true;
                break;

                case flightsExpected:
                    obj.setFlightsExpected(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
                    isAnAttribute = true;
                break;

                case cumulatedDelay:
                    // An IllegalArgumentException thrown while reading a value in any case is
                    // passed on to the caller by the catch below.
                    obj.setCumulatedDelay(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
                    isAnAttribute = true;
                break;

                case averageDelayPerFlight:
                    obj.setAverageDelayPerFlight(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
                    isAnAttribute = true;
                break;

                case averageDelayPerFlightColour:
                    obj.setAverageDelayPerFlightColour((String)_averageDelayPerFlightColour.fromXml(stream, ctx));
                    isAnAttribute = true;
                break;

                case enrouteDelay:
                    obj.setEnrouteDelay(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
                    isAnAttribute = true;
                break;

                case airportDelay:
                    obj.setAirportDelay(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
                    isAnAttribute = true;
                break;

                case flightsDelayedByMoreThan30Minutes:
                    obj.setFlightsDelayedByMoreThan30Minutes(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
                    isAnAttribute = true;
                break;

                case flightsDelayedByMoreThan30MinutesColour:
                    obj.setFlightsDelayedByMoreThan30MinutesColour(
                        (String)_flightsDelayedByMoreThan30MinutesColour.fromXml(stream, ctx));
                    isAnAttribute = true;
                break;

                case causes:
                    obj.setCauses((List)_causes.fromXml(
                        stream, ctx));
                    isAnAttribute = true;
                break;

            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // Nothing to do at this stage (no attribute with the given name was found)
        }
        // An unrecognised element is fatal rather than skipped. The method returns only true;
        // every other path throws.
        if (!isAnAttribute)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ASDKeyIndicators");
        }
        return isAnAttribute;
    }

}
