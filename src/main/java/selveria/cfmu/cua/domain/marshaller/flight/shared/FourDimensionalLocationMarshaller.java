/*
 * Reads and writes FourDimensionalLocation values in binary and XML form: coordinates, cumulative
 * ground distance, height and an optional elapsed time. initialise builds one attribute marshaller
 * per field from the type marshallers of the coordinate, ground-distance and height singletons
 * plus a long marshaller, and it must run before any other call. The binary layout is fixed:
 * location, distance and height, then a boolean presence flag, then the elapsed time only if the
 * flag is true. XML writes one child element per present field, and fromXml accepts children in
 * any order but rejects unknown names.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.GroundDistance;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FourDimensionalLocation;
import selveria.cfmu.cua.domain.flight.shared.Height;
import selveria.cfmu.geo.iem.Coordinates;

public class FourDimensionalLocationMarshaller
    extends ClassMarshaller
{
    /**
     * Single instance of this class
     */
    public static final FourDimensionalLocationMarshaller instance =
        new FourDimensionalLocationMarshaller(FourDimensionalLocation.class, 
                                              false, 
                                              false);
    /**
     * Enumeration of attribute names
     */
    public static enum Attributes
    {
        /**
         * Constant names are the XML element names written by toXml and matched by valueOf in
         * attributeFromXml, so renaming one changes the XML format.
         */
        geoLocation,
        cumulativeDistance,
        height,
        elapsedTime,
    }

    // Attribute marshallers 
    public AttributeMarshaller<Attributes> _geoLocation;
    /**
     * These attribute marshallers stay null until initialise runs; _elapsedTime is used only on
     * the binary path, since the XML path calls LongTypeMarshaller directly.
     */
    public AttributeMarshaller<Attributes> _cumulativeDistance;
    public AttributeMarshaller<Attributes> _height;
    public AttributeMarshaller<Attributes> _elapsedTime;

    protected FourDimensionalLocationMarshaller(Class<?> javaType, 
                                                boolean  javaIsAbstract,
                                                boolean  javaIsFinal)
    {
        super(javaType, 
              javaIsAbstract, 
              javaIsFinal);
    }

    /**
     * {@inheritDoc}
     */
    public void initialise()
    {
        super.initialise();
        
        // Coordinates, distance and height reuse the type marshallers of their own singleton
        // marshallers, so any change to those formats appears inside every location.
        this._geoLocation = 
            new AttributeMarshaller<Attributes>(selveria.cfmu.geo.iem.marshaller.CoordinatesMarshaller.instance.getTypeMarshaller());
        this._cumulativeDistance = 
            new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.GroundDistanceMarshaller.instance.getTypeMarshaller());
        this._height =
            new AttributeMarshaller<Attributes>(HeightMarshaller.instance.getTypeMarshaller());
        this._elapsedTime =
            new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    }

    /**
     * {@inheritDoc}
     */
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // This method writes only these four fields in this fixed order, which unmarshall mirrors
        // step by step.
        FourDimensionalLocation iemValue = FourDimensionalLocation.class.cast(value);
        
        // Marshall location
        this._geoLocation.marshall(iemValue.getGeoLocation(), stream, context);
        
        // Marshall cumulative distance
        this._cumulativeDistance.marshall(iemValue.getCumulativeDistance(), stream, context);
        
        // Marshall height
        this._height.marshall(iemValue.getHeight(), stream, context);
        
        // Marshall elapsed time
        boolean notNull = !iemValue.isElapsedTimeNull();
        // Elapsed time is a primitive long with a separate null state, so a boolean presence flag
        // goes first: an unset time writes just false, while 90 writes true followed by 90.
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
            _elapsedTime.marshall(iemValue.getElapsedTime(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    public FourDimensionalLocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        FourDimensionalLocation result = new FourDimensionalLocation();
        unmarshall(result, stream, context);
        return result;
    }

    /**
     * Unmarshall a FourDimensionalLocation
     */
    protected void unmarshall(FourDimensionalLocation value, 
                              BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext context)
    {
        // Reads must follow the exact order of marshall: location, distance, height, flag, then
        // the optional elapsed time.
        value.setGeoLocation((Coordinates) _geoLocation.unmarshall(stream, context));
        value.setCumulativeDistance((GroundDistance) _cumulativeDistance.unmarshall(stream, context));
        value.setHeight((Height) _height.unmarshall(stream, context));
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false no setter is called, so the elapsed time keeps whatever state a
        // newly constructed FourDimensionalLocation has; unmarshallLong returns the primitive
        // rather than a boxed object.
        if (notNull)
            value.setElapsedTime(_elapsedTime.unmarshallLong(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        FourDimensionalLocation locationValue = FourDimensionalLocation.class.cast(value);

        // Each field becomes its own child element only when present; absent fields leave no trace
        // in the XML.
        if (locationValue.getGeoLocation() != null)
        {
            stream.startNode(Attributes.geoLocation.name());
            this._geoLocation.toXml(locationValue.getGeoLocation(), stream, context);
            stream.endNode();
        }
        
        if (locationValue.getCumulativeDistance() != null)
        {
            stream.startNode(Attributes.cumulativeDistance.name());
            this._cumulativeDistance.toXml(locationValue.getCumulativeDistance(), stream, context);
            stream.endNode();
        }
        
        if (locationValue.getHeight() != null)
        {
            stream.startNode(Attributes.height.name());
            this._height.toXml(locationValue.getHeight(), stream, context);
            stream.endNode();
        }
        
        if (!locationValue.isElapsedTimeNull())
        {
            stream.startNode(Attributes.elapsedTime.name());
            // Written straight through LongTypeMarshaller rather than _elapsedTime, and read back
            // the same way with fromXmlPrimitive.
            LongTypeMarshaller.instance.toXml(locationValue.getElapsedTime(), false, stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    public FourDimensionalLocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        FourDimensionalLocation result = new FourDimensionalLocation();
        // Child elements may arrive in any order and each one overwrites its field, so a repeated
        // element leaves the last value.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(result, stream, context);
            stream.moveUp();
        }
        return result;
    }

    /**
     * Unmarshall one attribute of a FourDimensionalLocation
     */
    protected boolean attributeFromXml(FourDimensionalLocation locationValue,
                                       XmlUnmarshaller stream, 
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;

        // The catch covers the whole switch, but an IllegalArgumentException raised while reading
        // a value is passed on to the caller.
        Attributes attribute = null;
        try
        {
            // Unknown names make valueOf throw with attribute still null; that exception is
            // swallowed and the check below raises its own message instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case geoLocation:
                    locationValue.setGeoLocation((selveria.cfmu.geo.iem.Coordinates) this._geoLocation.fromXml(stream, context));
                    result = true;
                    break;
                case cumulativeDistance:
                    locationValue.setCumulativeDistance((selveria.cfmu.common.iem.GroundDistance) this._cumulativeDistance.fromXml(stream, context));
                    result = true;
                    break;
                case height:
                    locationValue.setHeight((Height) this._height.fromXml(stream, context));
                    result = true;
                    break;
                case elapsedTime:
                    locationValue.setElapsedTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
        }

        if (!result)
        {
            // There is no parent fallback here, so any unmatched element fails; an element named
            // speed gives "No attribute speed in class FourDimensionalLocation".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FourDimensionalLocation");
        }

        return result;
    }
}
