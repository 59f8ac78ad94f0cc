/*
 * Converts AsGeoLocatedInQueryParameters to and from binary and XML, adding an array of
 * EnvObjectType values, a location distance and a GeoLocatedInPosition to the fields handled by
 * QueryParametersMarshaller. The distance is a primitive int with a separate null state, so the
 * binary form writes a presence flag before it and the XML form omits the node when the distance
 * is unset. Binary writing and reading must keep the same order: superclass fields, object types,
 * distance flag and optional distance, then position. XML input dispatches each child by name and
 * passes unknown names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.EnvObjectType;
import selveria.cfmu.cua.domain.env.GeoLocatedInPosition;
import selveria.cfmu.cua.domain.env.as.AsGeoLocatedInQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.GeoLocatedInPositionMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

public class AsGeoLocatedInQueryParametersMarshaller extends QueryParametersMarshaller
{
    public static enum Attributes
    {
        referencePeriod,
        objectTypes,
        locationDistance,
        locationPosition;
    }

    public static final AsGeoLocatedInQueryParametersMarshaller instance
        = new AsGeoLocatedInQueryParametersMarshaller(AsGeoLocatedInQueryParameters.class, false, false);

    /**
     * All three are created in initialise and stay null until then.
     */
    public AttributeMarshaller<Attributes> _objectTypes;
    public AttributeMarshaller<Attributes> _locationDistance;
    public AttributeMarshaller<Attributes> _locationPosition;

    protected AsGeoLocatedInQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // Object types form an array whose elements go through an enum wrapper around
        // EnvObjectTypeMarshaller.
        _objectTypes      = new AttributeMarshaller(new ArrayTypeMarshaller(new EnumTypeMarshaller(EnvObjectTypeMarshaller.instance)));
        _locationDistance = new AttributeMarshaller(IntTypeMarshaller.instance);
        _locationPosition = new AttributeMarshaller(new EnumTypeMarshaller(GeoLocatedInPositionMarshaller.instance));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        AsGeoLocatedInQueryParameters value = AsGeoLocatedInQueryParameters.class.cast(o);
        _objectTypes.marshall(value.getObjectTypes(), stream, context);

        // The boolean flag records whether a distance follows, because the int itself cannot be
        // null. For example, an unset distance writes only false, and the next bytes are the
        // position.
        boolean notNull = ! value.isLocationDistanceNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _locationDistance.marshall(value.getLocationDistance(), stream, context);
        }
        _locationPosition.marshall(value.getLocationPosition(), stream, context);
    }

    @Override
    public AsGeoLocatedInQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AsGeoLocatedInQueryParameters value = new AsGeoLocatedInQueryParameters();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AsGeoLocatedInQueryParameters value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setObjectTypes((EnvObjectType[]) _objectTypes.unmarshall(stream, context));

        // Reads the flag written by marshall. When it is false, no int is read and the setter is
        // never called, so the distance keeps the value a new object starts with.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // Uses the int-specific read method of the same attribute marshaller.
            value.setLocationDistance(_locationDistance.unmarshallInt(stream, context));
        }
        value.setLocationPosition((GeoLocatedInPosition) _locationPosition.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        AsGeoLocatedInQueryParameters value = AsGeoLocatedInQueryParameters.class.cast(o);
        // Each of the three fields gets a node only when present, and the distance is tested with
        // isLocationDistanceNull instead of a null check.
        if (value.getObjectTypes() != null) {
            stream.startNode(Attributes.objectTypes.name());
            _objectTypes.toXml(value.getObjectTypes(), stream, context);
            stream.endNode();
        }

        if (! value.isLocationDistanceNull()) {
            stream.startNode(Attributes.locationDistance.name());
            // XML writes the distance with IntTypeMarshaller directly rather than
            // _locationDistance, so that field is used only on the binary path.
            IntTypeMarshaller.instance.toXml(value.getLocationDistance(), false, stream, context);
            stream.endNode();
        }           
        if (value.getLocationPosition() != null) {
            stream.startNode(Attributes.locationPosition.name());
            _locationPosition.toXml(value.getLocationPosition(), stream, context);
            stream.endNode();
        }           
    }

    @Override
    public AsGeoLocatedInQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AsGeoLocatedInQueryParameters value = new AsGeoLocatedInQueryParameters();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AsGeoLocatedInQueryParameters value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws for any name outside the enum and leaves attribute null.
            // referencePeriod is in the enum but matches no case, so both paths end at the
            // superclass call.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case objectTypes:
                    value.setObjectTypes((EnvObjectType[]) _objectTypes.fromXml(stream, context));
                    result = true;
                    break;
                case locationDistance:
                    // Read with the same IntTypeMarshaller and the same false flag that toXml uses
                    // for writing.
                    value.setLocationDistance(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case locationPosition:
                    value.setLocationPosition((GeoLocatedInPosition) _locationPosition.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException x) {
            // A set attribute means the failure came from decoding the value, so it is rethrown
            // rather than passed to the superclass.
            if (attribute != null) {
                throw x;
            }
            // no attribute with given name, not an error: call super method just below
        }
        if (! result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (! result) {
            // Neither this class nor the superclass accepted the node name, so the child is
            // rejected.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AsGeoLocatedInQueryParameters");
        }
        return result;
    }

}
