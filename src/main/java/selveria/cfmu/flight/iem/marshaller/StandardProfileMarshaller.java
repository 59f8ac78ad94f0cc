/*
 * Converts StandardProfile objects to and from a binary stream and an XML tree. In binary, adep,
 * ades and atec are written first through their attribute marshallers. Taxitime, flight duration,
 * sample size and deviation each follow as a boolean presence flag plus the value when present,
 * and the airspaces array comes last. The nested airspaces are handled by the marshaller built
 * from StandardProfileAirspaceMarshaller. XML output has one child element per set field, named
 * after its Attributes constant. fromXml reads those children in any order and hands each one to
 * attributeFromXml. The attribute marshaller fields are null until initialise runs.
 */
package selveria.cfmu.flight.iem.marshaller;

import selveria.cfmu.airspace.iem.AircraftTypeEngineClass;
import selveria.cfmu.airspace.iem.marshaller.AircraftTypeEngineClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.FloatTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.StandardProfile;
import selveria.cfmu.flight.iem.StandardProfileAirspace;

public final class StandardProfileMarshaller extends ClassMarshaller {

    /**
     * Shared instance; its attribute marshallers are created only when initialise is called.
     */
    public static final StandardProfileMarshaller instance = new StandardProfileMarshaller(StandardProfile.class, false, true);

    /**
     * These names are used as XML element names on both write and read, so renaming or removing a
     * constant changes the accepted XML.
     */
    public static enum Attributes {
        adep, ades, atec, taxitime, flightDuration, sampleSize, deviation, airspaces
    }

    public AttributeMarshaller<Attributes> _adep;
    public AttributeMarshaller<Attributes> _ades;
    public AttributeMarshaller<Attributes> _atec;
    public AttributeMarshaller<Attributes> _taxitime;
    public AttributeMarshaller<Attributes> _flightDuration;
    public AttributeMarshaller<Attributes> _sampleSize;
    public AttributeMarshaller<Attributes> _deviation;
    public AttributeMarshaller<Attributes> _airspaces;

    protected StandardProfileMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * The base class is initialised before the per-field marshallers are created; each one matches
     * the type its field's getter and setter use.
     */
    public void initialise() {
        super.initialise();
        this._adep = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._ades = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The engine class enum is wrapped in an EnumTypeMarshaller built on the
        // AircraftTypeEngineClassMarshaller instance.
        this._atec = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AircraftTypeEngineClass>(AircraftTypeEngineClassMarshaller.instance));
        this._taxitime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        this._flightDuration = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        this._sampleSize = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        this._deviation = new AttributeMarshaller<Attributes>(FloatTypeMarshaller.instance);
        // Array elements use StandardProfileAirspaceMarshaller's type marshaller, so nested
        // airspaces get the binary and XML forms defined in that class.
        this._airspaces = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<StandardProfileAirspace>(StandardProfileAirspaceMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Writes adep, ades, atec, then a flag and value pair for each of the four numeric fields,
     * then airspaces; unmarshall must read in this same order.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        final StandardProfile value = StandardProfile.class.cast(o);
        // The string, enum and array fields carry no presence flag here, so null handling for them
        // rests with their attribute marshallers.
        this._adep.marshall(value.getAdep(), stream, context);
        this._ades.marshall(value.getAdes(), stream, context);
        this._atec.marshall(value.getAtec(), stream, context);
        {
            // For example, a profile with no taxitime writes only false here, and the
            // flight-duration flag comes next in the stream.
            final boolean taxitimeNotNull = value.isTaxitimeNull() == false;
            BooleanTypeMarshaller.instance.marshallPrimitive(taxitimeNotNull, stream, context);
            if (taxitimeNotNull) this._taxitime.marshall(value.getTaxitime(), stream, context);
        }
        {
            final boolean flightDurationNotNull = value.isFlightDurationNull() == false;
            BooleanTypeMarshaller.instance.marshallPrimitive(flightDurationNotNull, stream, context);
            if (flightDurationNotNull) this._flightDuration.marshall(value.getFlightDuration(), stream, context);
        }
        {
            final boolean sampleSizeNotNull = value.isSampleSizeNull() == false;
            BooleanTypeMarshaller.instance.marshallPrimitive(sampleSizeNotNull, stream, context);
            // Sample size is an int, so the value written is shorter than the long fields around
            // it, and the reader must use unmarshallInt to match.
            if (sampleSizeNotNull) this._sampleSize.marshall(value.getSampleSize(), stream, context);
        }
        {
            final boolean deviationNotNull = value.isDeviationNull() == false;
            BooleanTypeMarshaller.instance.marshallPrimitive(deviationNotNull, stream, context);
            // Deviation is written as a float and read back with unmarshallFloat.
            if (deviationNotNull) this._deviation.marshall(value.getDeviation(), stream, context);
        }
        this._airspaces.marshall(value.getAirspaces(), stream, context);
    }

    /**
     * Creates an empty profile and fills it through the protected overload, which does all the
     * reading.
     */
    public StandardProfile unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final StandardProfile value = new StandardProfile();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Mirrors marshall step by step; when a flag reads false the setter is not called and the
     * field keeps the default of a new StandardProfile.
     */
    protected void unmarshall(StandardProfile value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setAdep(this._adep.unmarshall(stream, context));
        value.setAdes(this._ades.unmarshall(stream, context));
        value.setAtec(this._atec.unmarshall(stream, context));
        {
            final boolean taxitimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (taxitimeNotNull) value.setTaxitime(this._taxitime.unmarshallLong(stream, context));
        }
        {
            final boolean flightDurationNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (flightDurationNotNull) value.setFlightDuration(this._flightDuration.unmarshallLong(stream, context));
        }
        {
            final boolean sampleSizeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (sampleSizeNotNull) value.setSampleSize(this._sampleSize.unmarshallInt(stream, context));
        }
        {
            final boolean deviationNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (deviationNotNull) value.setDeviation(this._deviation.unmarshallFloat(stream, context));
        }
        // Airspaces are read last, matching their position at the end of marshall.
        value.setAirspaces(this._airspaces.unmarshall(stream, context));
    }

    /**
     * Object fields are skipped when null and numeric fields when their null check is true, so the
     * XML carries only fields that are set.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        final StandardProfile value = StandardProfile.class.cast(o);
        if (value.getAdep() != null) {
            stream.startNode(Attributes.adep.name());
            this._adep.toXml(value.getAdep(), stream, context);
            stream.endNode();
        }
        if (value.getAdes() != null) {
            stream.startNode(Attributes.ades.name());
            this._ades.toXml(value.getAdes(), stream, context);
            stream.endNode();
        }
        if (value.getAtec() != null) {
            stream.startNode(Attributes.atec.name());
            this._atec.toXml(value.getAtec(), stream, context);
            stream.endNode();
        }
        if (value.isTaxitimeNull() == false) {
            stream.startNode(Attributes.taxitime.name());
            // Numeric values are written through the shared type marshaller with false, the same
            // argument fromXml uses to read them back.
            LongTypeMarshaller.instance.toXml(value.getTaxitime(), false, stream, context);
            stream.endNode();
        }
        if (value.isFlightDurationNull() == false) {
            stream.startNode(Attributes.flightDuration.name());
            LongTypeMarshaller.instance.toXml(value.getFlightDuration(), false, stream, context);
            stream.endNode();
        }
        if (value.isSampleSizeNull() == false) {
            stream.startNode(Attributes.sampleSize.name());
            IntTypeMarshaller.instance.toXml(value.getSampleSize(), false, stream, context);
            stream.endNode();
        }
        if (value.isDeviationNull() == false) {
            stream.startNode(Attributes.deviation.name());
            FloatTypeMarshaller.instance.toXml(value.getDeviation(), false, stream, context);
            stream.endNode();
        }
        if (value.getAirspaces() != null) {
            stream.startNode(Attributes.airspaces.name());
            // The whole array goes inside a single airspaces element, and its element layout comes
            // from the array marshaller.
            this._airspaces.toXml(value.getAirspaces(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Children may come in any order. A missing one leaves its field unset, a repeated one
     * overwrites the earlier value, and an unknown name throws and stops the whole read.
     */
    public StandardProfile fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final StandardProfile value = new StandardProfile();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Maps the current element's name to the field it sets and parses that element's content into
     * it.
     */
    protected boolean attributeFromXml(StandardProfile value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Enum.valueOf throws IllegalArgumentException for an unknown name, and the catch
            // turns it into the single error below. An IllegalArgumentException thrown by a parser
            // inside the switch is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
            case adep: {
                value.setAdep(this._adep.fromXml(stream, context));
                result = true;
                break;
            }
            case ades: {
                value.setAdes(this._ades.fromXml(stream, context));
                result = true;
                break;
            }
            case atec: {
                value.setAtec(this._atec.fromXml(stream, context));
                result = true;
                break;
            }
            case taxitime: {
                value.setTaxitime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }
            case flightDuration: {
                value.setFlightDuration(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }
            case sampleSize: {
                value.setSampleSize(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }
            case deviation: {
                value.setDeviation(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }
            case airspaces: {
                // Parses the nested airspace array with the same marshaller that toXml used to
                // write it.
                value.setAirspaces(this._airspaces.fromXml(stream, context));
                result = true;
                break;
            }
            }
        }
        catch(IllegalArgumentException e) {
            // valueOf succeeded if attribute is set, so this exception came from a parser and is
            // rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
            // ignore Enum.valueOf()
        }
        // Only an unknown element name gets here with result false, so every normal return gives
        // true.
        if (result == false) throw new IllegalArgumentException("No attribute " + stream.getNodeName() +" in class StandardProfile");
        return result;
    }

}
