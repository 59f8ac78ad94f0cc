/*
 * Converts RsaAllocationInfo objects to and from a binary stream and an XML tree, using one
 * attribute marshaller per property for its five properties. The binary path writes the five
 * properties in a fixed order, and unmarshall reads them back in that same order. The XML path
 * writes one named child node for each non-null property. fromXml walks the child nodes and hands
 * each one to attributeFromXml, which picks the property by node name. initialise must run before
 * any conversion, because every attribute marshaller field is null until it does.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.marshaller.AirspaceHeaderMarshaller;
import selveria.cfmu.airspace.iem.marshaller.UnitHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ciam.AllocationPeriod;
import selveria.cfmu.cua.domain.ciam.RsaAllocationInfo;
import selveria.cfmu.cua.domain.env.AupCategory;
import selveria.cfmu.cua.domain.marshaller.env.AupCategoryMarshaller;

public class RsaAllocationInfoMarshaller extends ClassMarshaller {

    /** Singleton instance. */
    public static final RsaAllocationInfoMarshaller instance = new RsaAllocationInfoMarshaller( RsaAllocationInfo.class, false, false );

    /**
     * Attribute enumeration.
     */
    public enum Attributes {
        /** cua.selveria.cfmu.cua.domain.marshaller.ciam.allocationPeriods. */
        allocationPeriods,
        /** cua.selveria.cfmu.cua.domain.marshaller.ciam.availablePeriods. */
        availablePeriods,
        /** cua.selveria.cfmu.cua.domain.marshaller.ciam.rsa. */
        rsa,
        /** cua.selveria.cfmu.cua.domain.marshaller.ciam.leadAmc. */
        leadAmc,
        /** cua.selveria.cfmu.cua.domain.marshaller.ciam.aupCategory. */
        aupCategory,
    }

    /**
     * Assigned only in initialise; each wraps the type marshaller for the matching property.
     */
    public AttributeMarshaller<Attributes> _allocationPeriods;
    public AttributeMarshaller<Attributes> _availablePeriods;
    public AttributeMarshaller<Attributes> _rsa;
    public AttributeMarshaller<Attributes> _leadAmc;
    public AttributeMarshaller<Attributes> _aupCategory;

    /**
     * Constructor.
     * <p>
     * @param type the type marshalled where the marshaller depends on information from the given type (e.g. list element type for a list
     *            marshaller), null if the marshaller is independent of any type information
     * <p>
     * @param abstract_ if true then values of {@code type} cannot be instantiated and therefore the marshaller will not be used as a chosen
     *            candidate for {@code type}, intended for marshaller adapters where although there are registered type marshallers for each
     *            type, there are no registered type marshallers for the actual adapted class (useful for core marshaller functionality, e.g.
     *            {@link ListMarshaller})
     * <p>
     * @param final_ if true then a marshaller for a sub-type of {@code type} cannot be the chosen candidate for {@code type}, prevents the
     *            cost of looking for a better marshaller for providing marshaller functionality that cannot be overridden
     */
    protected RsaAllocationInfoMarshaller( Class<?> type, boolean abstract_, boolean final_ ) {
        super( (Class) type, abstract_, final_ );
    }

    @Override
    public void initialise() {
        super.initialise();
        // Both period properties are arrays of AllocationPeriod and use the same element
        // marshaller, but each gets its own ArrayTypeMarshaller instance.
        _allocationPeriods = new AttributeMarshaller<>( new ArrayTypeMarshaller( AllocationPeriodMarshaller.instance.getTypeMarshaller() ) );
        _availablePeriods = new AttributeMarshaller<>( new ArrayTypeMarshaller( AllocationPeriodMarshaller.instance.getTypeMarshaller() ) );
        _rsa = new AttributeMarshaller<>( AirspaceHeaderMarshaller.instance.getTypeMarshaller() );
        _leadAmc = new AttributeMarshaller<>( UnitHeaderMarshaller.instance.getTypeMarshaller() );
        // The category is an enum, so AupCategoryMarshaller is wrapped in an EnumTypeMarshaller
        // rather than used through getTypeMarshaller.
        _aupCategory = new AttributeMarshaller<>( new EnumTypeMarshaller<>( AupCategoryMarshaller.instance ) );
    }

    @Override
    public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context ) {
        // Class.cast throws ClassCastException for a value of another type; a null o passes the
        // cast and then fails on the first getter.
        RsaAllocationInfo value = RsaAllocationInfo.class.cast( o );
        // These writes set the binary layout, and the protected unmarshall reads fields in the
        // same order; swapping any two lines here without swapping them there would misread every
        // field that follows.
        _allocationPeriods.marshall( value.getAllocationPeriods(), stream, context );
        _availablePeriods.marshall( value.getAvailablePeriods(), stream, context );
        _rsa.marshall( value.getRsa(), stream, context );
        _leadAmc.marshall( value.getLeadAmc(), stream, context );
        _aupCategory.marshall( value.getAupCategory(), stream, context );
    }

    @Override
    public RsaAllocationInfo unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        // The protected overload fills the new instance, so a subclass can read extra fields into
        // the same object.
        RsaAllocationInfo value = new RsaAllocationInfo();
        unmarshall( value, stream, context );
        return value;
    }

    protected void unmarshall( RsaAllocationInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        // The casts rely on each attribute marshaller returning the type it was built for in
        // initialise.
        value.setAllocationPeriods( (AllocationPeriod[]) _allocationPeriods.unmarshall( stream, context ) );
        value.setAvailablePeriods( (AllocationPeriod[]) _availablePeriods.unmarshall( stream, context ) );
        value.setRsa( (AirspaceHeader) _rsa.unmarshall( stream, context ) );
        value.setLeadAmc( (UnitHeader) _leadAmc.unmarshall( stream, context ) );
        value.setAupCategory( (AupCategory) _aupCategory.unmarshall( stream, context ) );
    }

    @Override
    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context ) {
        RsaAllocationInfo value = RsaAllocationInfo.class.cast( o );

        // A null property is left out of the XML altogether, so fromXml leaves it unset on the new
        // instance.
        if ( value.getAllocationPeriods() != null ) {
            stream.startNode( Attributes.allocationPeriods.name() );
            _allocationPeriods.toXml( value.getAllocationPeriods(), stream, context );
            stream.endNode();
        }
        if ( value.getAvailablePeriods() != null ) {
            stream.startNode( Attributes.availablePeriods.name() );
            _availablePeriods.toXml( value.getAvailablePeriods(), stream, context );
            stream.endNode();
        }
        if ( value.getRsa() != null ) {
            stream.startNode( Attributes.rsa.name() );
            _rsa.toXml( value.getRsa(), stream, context );
            stream.endNode();
        }
        if ( value.getLeadAmc() != null ) {
            stream.startNode( Attributes.leadAmc.name() );
            _leadAmc.toXml( value.getLeadAmc(), stream, context );
            stream.endNode();
        }
        if ( value.getAupCategory() != null ) {
            stream.startNode( Attributes.aupCategory.name() );
            _aupCategory.toXml( value.getAupCategory(), stream, context );
            stream.endNode();
        }

    }

    @Override
    public RsaAllocationInfo fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        RsaAllocationInfo value = new RsaAllocationInfo();

        // moveDown enters one child, attributeFromXml reads its content, and moveUp returns to the
        // parent for the next sibling; the order of child nodes does not matter, and a repeated
        // name overwrites the earlier value.
        while ( stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml( value, stream, context );
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml( RsaAllocationInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside the enum before attribute
            // is assigned, so the catch can tell an unknown node from a failure inside a nested
            // fromXml.
            attribute = Attributes.valueOf( stream.getNodeName() );
            switch ( attribute ) {

                case allocationPeriods: {
                    value.setAllocationPeriods( (AllocationPeriod[]) _allocationPeriods.fromXml( stream, context ) );
                    result = true;
                    break;
                }
                case availablePeriods: {
                    value.setAvailablePeriods( (AllocationPeriod[]) _availablePeriods.fromXml( stream, context ) );
                    result = true;
                    break;
                }
                case rsa: {
                    value.setRsa( (AirspaceHeader) _rsa.fromXml( stream, context ) );
                    result = true;
                    break;
                }
                case leadAmc: {
                    value.setLeadAmc( (UnitHeader) _leadAmc.fromXml( stream, context ) );
                    result = true;
                    break;
                }
                case aupCategory: {
                    value.setAupCategory( (AupCategory) _aupCategory.fromXml( stream, context ) );
                    result = true;
                    break;
                }
            }
        } catch ( IllegalArgumentException e ) {
            // A non-null attribute means the name was recognised and the exception came from
            // parsing its content, so it is rethrown rather than hidden.
            if (attribute != null) {
                throw e;
            }
            // this is ok, just means the attribute in the stream is not recognisable from the enum list
        }

        // There is no superclass fallback, so an unknown node is fatal: a child named foo makes
        // valueOf throw, attribute stays null, result stays false, and this throws "No attribute
        // foo in class RsaAllocationInfo".
        if ( !result ) {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class RsaAllocationInfo" );
        }

        // Only reached after a successful match, so the returned value is always true.
        return result;
    }
}
