/*
 * Extends AirspaceMarshaller for Sector, adding the string fields auaICAOId and sectorId after the
 * inherited ones. Both binary directions handle the superclass first and then the two extra
 * fields, so reader and writer must keep that order. toXml appends child elements for the non-null
 * extra fields, and attributeFromXml tries Sector's own fields before passing a child to the
 * superclass. initialise must run before marshalling, because the two attribute marshallers are
 * null until then.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.Sector;

public final class SectorMarshaller extends AirspaceMarshaller {

    public static final SectorMarshaller instance = new SectorMarshaller( Sector.class, false, true );

    /**
     * The enum includes the inherited field names as well, so those names parse here but fall to
     * the default branch in attributeFromXml.
     */
    public enum Attributes {
        id,
        locations,
        envUid,
        name,
        composedAirspaces,
        auaICAOId,
        sectorId
    }

    public AttributeMarshaller<Attributes> _auaICAOId;

    public AttributeMarshaller<Attributes> _sectorId;

    protected SectorMarshaller( Class<?> type, boolean isAbstract, boolean isFinal ) {
        super( type, isAbstract, isFinal );
    }

    @Override
    public void initialise() {
        // Runs the superclass setup before creating the two Sector fields.
        super.initialise();

        _auaICAOId = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );

        _sectorId = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );
    }

    @Override
    public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context ) {
        // The inherited fields are written first, which matches unmarshall, since it also reads
        // them first.
        super.marshall( o, stream, context );

        Sector value = Sector.class.cast( o );

        _auaICAOId.marshall( value.getAuaICAOId(), stream, context );

        _sectorId.marshall( value.getSectorId(), stream, context );
    }

    @Override
    public Sector unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        Sector value = new Sector();

        unmarshall( value, stream, context );

        return value;
    }

    protected void unmarshall( Sector value, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        super.unmarshall( value, stream, context );

        // Read after super.unmarshall, mirroring marshall. Swapping these two steps would put
        // every value in the wrong place.
        value.setAuaICAOId( (String) _auaICAOId.unmarshall( stream, context ) );

        value.setSectorId( (String) _sectorId.unmarshall( stream, context ) );
    }

    @Override
    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context ) {
        super.toXml( o, stream, context );

        Sector value = Sector.class.cast( o );

        // A null field writes no element, so after fromXml it keeps the value set by the Sector
        // constructor.
        if ( value.getAuaICAOId() != null ) {
            stream.startNode( Attributes.auaICAOId.name() );

            _auaICAOId.toXml( value.getAuaICAOId(), stream, context );

            stream.endNode();
        }

        if ( value.getSectorId() != null ) {
            stream.startNode( Attributes.sectorId.name() );

            _sectorId.toXml( value.getSectorId(), stream, context );

            stream.endNode();
        }
    }

    @Override
    public Sector fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        Sector value = new Sector();

        while ( stream.hasMoreChildren() ) {
            stream.moveDown();

            attributeFromXml( value, stream, context );

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml( Sector value, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        Attributes attribute = null;
        boolean result = false;

        try {
            // Example: a child named sectorId matches its case below. A child named id parses to a
            // constant but hits default. An unlisted name throws here with attribute still null.
            attribute = Attributes.valueOf( stream.getNodeName() );

            switch ( attribute ) {
            case auaICAOId:
                value.setAuaICAOId( (String) _auaICAOId.fromXml( stream, context ) );

                result = true;
                break;
            case sectorId:
                value.setSectorId( (String) _sectorId.fromXml( stream, context ) );

                result = true;
                break;
            default:
                break;
            }
        }
        catch ( IllegalArgumentException ex ) {
            // attribute is non-null only when valueOf succeeded. So a non-null value means the
            // exception came from a field's own fromXml, and it is passed on.
            if (attribute != null) {
                throw ex;
            }
            // left to the superclass below
        }

        if ( result == false ) {
            // Inherited fields such as name, and names not in the enum, are tried by the
            // superclass.
            result = super.attributeFromXml( value, stream, context );
        }

        if ( result == false ) {
            // Reached when the superclass returns false. For example, a child named foo gives No
            // attribute foo in class Sector.
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class Sector" );
        }

        return result;
    }

}
