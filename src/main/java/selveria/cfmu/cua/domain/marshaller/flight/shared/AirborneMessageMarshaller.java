/*
 * Converts AirborneMessage objects to and from a binary stream and an XML tree. initialise builds
 * one AttributeMarshaller per field, backed by string, short, enum or nested class marshallers,
 * and every other method uses those fields, so initialise must run first. The binary form carries
 * no field names, so marshall and unmarshall must visit the seven fields in the same fixed order.
 * The number of aircraft is preceded by a boolean presence flag. On the XML side only set fields
 * are written, as child nodes named after the Attributes constants, and fromXml reads them back by
 * name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.AirborneEstimate;
import selveria.cfmu.cua.domain.flight.shared.AirborneMessage;
import selveria.cfmu.cua.domain.flight.shared.AircraftType;
import selveria.cfmu.cua.domain.flight.shared.WakeTurbulenceCategory;

@SuppressWarnings("squid:S1602")
public class AirborneMessageMarshaller extends ClassMarshaller {
 /**
  * Shared singleton, built as neither abstract nor final; its attribute fields stay null until
  * initialise is called on it.
  */
 public static final AirborneMessageMarshaller instance = new AirborneMessageMarshaller(AirborneMessage.class, false, false);

    /**
     * Per-field marshallers, assigned only in initialise; marshall, unmarshall, toXml and fromXml
     * dereference them, so calling any of those before initialise ends in a NullPointerException.
     */
    public AttributeMarshaller<Attributes> _icaoAircraftId;
    public AttributeMarshaller<Attributes> _numberOfAircraft;
    public AttributeMarshaller<Attributes> _aircraftType;
    public AttributeMarshaller<Attributes> _wakeTurbulenceCategory;
    public AttributeMarshaller<Attributes> _aerodromeOfDeparture;
    public AttributeMarshaller<Attributes> _aerodromeOfDestination;
    public AttributeMarshaller<Attributes> _estimate;

    /**
     * Constant names double as XML element names: toXml writes name() and attributeFromXml
     * resolves incoming nodes with valueOf, so renaming a constant changes the XML format and
     * breaks reading of existing documents.
     */
    public static enum Attributes {
        icaoAircraftId,
        numberOfAircraft,
        aircraftType,
        wakeTurbulenceCategory,
        aerodromeOfDeparture,
        aerodromeOfDestination,
        estimate
    }

    protected AirborneMessageMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        _icaoAircraftId = new AttributeMarshaller(StringTypeMarshaller.instance);
        _numberOfAircraft = new AttributeMarshaller(ShortTypeMarshaller.instance);
        // Aircraft type and estimate are nested objects, so they take the type marshaller exposed
        // by their own class marshaller rather than a primitive one.
        _aircraftType = new AttributeMarshaller(AircraftTypeMarshaller.instance.getTypeMarshaller());
        // Wraps the wake turbulence class marshaller in an EnumTypeMarshaller so the field is
        // handled as an enum value.
        _wakeTurbulenceCategory = new AttributeMarshaller(new EnumTypeMarshaller(WakeTurbulenceCategoryMarshaller.instance));
        _aerodromeOfDeparture = new AttributeMarshaller(StringTypeMarshaller.instance);
        _aerodromeOfDestination = new AttributeMarshaller(StringTypeMarshaller.instance);
        _estimate = new AttributeMarshaller(AirborneEstimateMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Class.cast throws ClassCastException for a non-AirborneMessage argument; a null argument
        // passes the cast and then fails on the first getter.
        AirborneMessage aValue = AirborneMessage.class.cast(value);
        _icaoAircraftId.marshall(aValue.getIcaoAircraftId(),stream, context);
        boolean nullFlag;
        // The flag is true when a value is present. For example, if isNumberOfAircraftNull() is
        // true, false is written and the short is skipped, so the stream holds only the flag for
        // this field.
        nullFlag = !aValue.isNumberOfAircraftNull();
        BooleanTypeMarshaller.instance.marshallPrimitive( nullFlag, stream, context);
        if( nullFlag )
           _numberOfAircraft.marshall(aValue.getNumberOfAircraft(),stream, context);
        // Order from here on must mirror the reads in the protected unmarshall, or later fields
        // are decoded from the wrong bytes.
        _aircraftType.marshall(aValue.getAircraftType(),stream, context);
        _wakeTurbulenceCategory.marshall(aValue.getWakeTurbulenceCategory(),stream, context);
        _aerodromeOfDeparture.marshall(aValue.getAerodromeOfDeparture(),stream, context);
        _aerodromeOfDestination.marshall(aValue.getAerodromeOfDestination(),stream, context);
        _estimate.marshall(aValue.getEstimate(),stream, context);
    }

    public AirborneMessage unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds an empty instance and lets the protected overload fill it, so the read order is
        // kept in one method.
        AirborneMessage aValue = new AirborneMessage();
        unmarshall(aValue, stream, context);
        return aValue;
    }

    protected void unmarshall(AirborneMessage value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setIcaoAircraftId((String) _icaoAircraftId.unmarshall(stream, context));
        boolean nullFlag;
        // Reads the presence flag written by marshall; when it is false the setter is never called
        // and numberOfAircraft keeps whatever the new AirborneMessage started with.
        nullFlag = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context);
        if( nullFlag )
            value.setNumberOfAircraft(_numberOfAircraft.unmarshallShort(stream, context));
        value.setAircraftType((AircraftType) _aircraftType.unmarshall(stream, context));
        value.setWakeTurbulenceCategory((WakeTurbulenceCategory) _wakeTurbulenceCategory.unmarshall(stream, context));
        value.setAerodromeOfDeparture((String) _aerodromeOfDeparture.unmarshall(stream, context));
        value.setAerodromeOfDestination((String) _aerodromeOfDestination.unmarshall(stream, context));
        value.setEstimate((AirborneEstimate) _estimate.unmarshall(stream, context));
    }

    /**
     * Each field becomes a child node only when set, so an absent element on reading simply leaves
     * that field untouched.
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        AirborneMessage aValue = AirborneMessage.class.cast(value);

        if(aValue.getIcaoAircraftId() != null ) {
            stream.startNode( Attributes.icaoAircraftId.name());
            _icaoAircraftId.toXml( aValue.getIcaoAircraftId(), stream, context );
            stream.endNode();
        }
        if(! aValue.isNumberOfAircraftNull()) {
            stream.startNode( Attributes.numberOfAircraft.name());
            // numberOfAircraft goes straight through ShortTypeMarshaller with the primitive value
            // instead of through _numberOfAircraft, mirroring fromXmlPrimitive on the reading
            // side.
            ShortTypeMarshaller.instance.toXml( aValue.getNumberOfAircraft(), false, stream, context );
            stream.endNode();
        }
        if(aValue.getAircraftType() != null ) {
            stream.startNode( Attributes.aircraftType.name());
            _aircraftType.toXml( aValue.getAircraftType(), stream, context );
            stream.endNode();
        }
        if(aValue.getWakeTurbulenceCategory() != null ) {
            stream.startNode( Attributes.wakeTurbulenceCategory.name());
            _wakeTurbulenceCategory.toXml( aValue.getWakeTurbulenceCategory(), stream, context );
            stream.endNode();
        }
        if(aValue.getAerodromeOfDeparture() != null ) {
            stream.startNode( Attributes.aerodromeOfDeparture.name());
            _aerodromeOfDeparture.toXml( aValue.getAerodromeOfDeparture(), stream, context );
            stream.endNode();
        }
        if(aValue.getAerodromeOfDestination() != null ) {
            stream.startNode( Attributes.aerodromeOfDestination.name());
            _aerodromeOfDestination.toXml( aValue.getAerodromeOfDestination(), stream, context );
            stream.endNode();
        }
        if(aValue.getEstimate() != null ) {
            stream.startNode( Attributes.estimate.name());
            _estimate.toXml( aValue.getEstimate(), stream, context );
            stream.endNode();
        }
    }

    /**
     * Visits every child element, moving down into it and back up, so the cursor returns to this
     * element's level before the next child is read. An unknown child aborts the whole read with
     * an exception, and a repeated child overwrites the earlier value.
     */
    public AirborneMessage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AirborneMessage aValue = new AirborneMessage();
        while(stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml( aValue, stream, context);
            stream.moveUp();
        }
        return aValue;
    }

    /**
     * valueOf throws IllegalArgumentException for a node name that matches no constant; attribute
     * is then still null, so the exception is swallowed and replaced below by a message naming the
     * node. Once attribute is set, an IllegalArgumentException can only come from a field's own
     * fromXml and is rethrown unchanged. The method returns true or throws.
     */
    protected boolean attributeFromXml( AirborneMessage aValue, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean rc = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch( attribute ) {
                case icaoAircraftId:
                    aValue.setIcaoAircraftId( (String)_icaoAircraftId.fromXml( stream, context ) );
                    rc = true;
                    break;
                case numberOfAircraft:
                    aValue.setNumberOfAircraft( ShortTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
                    rc = true;
                    break;
                case aircraftType:
                    aValue.setAircraftType( (AircraftType)_aircraftType.fromXml( stream, context ) );
                    rc = true;
                    break;
                case wakeTurbulenceCategory:
                    aValue.setWakeTurbulenceCategory( (WakeTurbulenceCategory)_wakeTurbulenceCategory.fromXml( stream, context ) );
                    rc = true;
                    break;
                case aerodromeOfDeparture:
                    aValue.setAerodromeOfDeparture( (String)_aerodromeOfDeparture.fromXml( stream, context ) );
                    rc = true;
                    break;
                case aerodromeOfDestination:
                    aValue.setAerodromeOfDestination( (String)_aerodromeOfDestination.fromXml( stream, context ) );
                    rc = true;
                    break;
                case estimate:
                    aValue.setEstimate( (AirborneEstimate)_estimate.fromXml( stream, context ) );
                    rc = true;
                    break;
                default:
                    break;
            }
        } catch( IllegalArgumentException exception ) {
            if (attribute != null) {
                throw exception;
            }
        }
        if( ! rc )
           throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class AirborneMessage" );
        return rc;
    }
}
