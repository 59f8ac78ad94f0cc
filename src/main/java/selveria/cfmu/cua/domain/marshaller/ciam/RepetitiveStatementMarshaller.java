package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.marshaller.UnitHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;
import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;
import selveria.cfmu.cua.domain.marshaller.ExtSpecialDayTimeTableMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

/**
 * Marshals RepetitiveStatement in binary and XML. The base EnvObjectMarshaller handles the
 * inherited fields, and this class adds amcId and applicability after them.
 */
public class RepetitiveStatementMarshaller extends EnvObjectMarshaller {

    /** Singleton instance. */
    public static final RepetitiveStatementMarshaller instance = new RepetitiveStatementMarshaller(
        RepetitiveStatement.class, false, false );

    /**
     * Attribute enumeration.
     */
    public enum Attributes {
        /** cua.common.marshaller.uuid. */
        uuid,
        /** cua.common.marshaller.uid. */
        uid,
        /** cua.common.marshaller.bid. */
        bid,
        /** cua.env.marshaller.ciam.amcId. */
        amcId,
        /** cua.env.marshaller.ciam.applicability. */
        applicability,
    }

    /**
     * Stays null until initialise() runs, so marshalling before then throws NullPointerException.
     */
    public AttributeMarshaller<RepetitiveStatementMarshaller.Attributes> _amcId;
    public AttributeMarshaller<RepetitiveStatementMarshaller.Attributes> _applicability;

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
    protected RepetitiveStatementMarshaller( Class<?> type, boolean abstract_, boolean final_ ) {
        super( type, abstract_, final_ );
    }

    @Override
    public void initialise() {
        super.initialise();
        // Reuses the shared UnitHeader type marshaller rather than building a new one, so amcId is
        // encoded exactly like any other UnitHeader.
        _amcId = new AttributeMarshaller<>( UnitHeaderMarshaller.instance.getTypeMarshaller() );
        _applicability = new AttributeMarshaller<>( ExtSpecialDayTimeTableMarshaller.instance.getTypeMarshaller() );
    }

    @Override
    public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context ) {
        // The binary form has no field tags. The write order must therefore match unmarshall
        // exactly: base fields, amcId, then applicability. Reordering either side misreads every
        // later field.
        super.marshall( o, stream, context );
        RepetitiveStatement value = RepetitiveStatement.class.cast( o );
        _amcId.marshall( value.getAmcId(), stream, context );
        _applicability.marshall( value.getApplicability(), stream, context );
    }

    @Override
    public RepetitiveStatement unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        RepetitiveStatement value = new RepetitiveStatement();
        unmarshall( value, stream, context );
        return value;
    }

    protected void unmarshall( RepetitiveStatement value, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        // Reads in the same order marshall writes. Base fields first.
        super.unmarshall( value, stream, context );
        value.setAmcId( (UnitHeader) _amcId.unmarshall( stream, context ) );
        value.setApplicability( (ExtSpecialDayTimeTable) _applicability.unmarshall( stream, context ) );
    }

    @Override
    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context ) {
        super.toXml( o, stream, context );
        RepetitiveStatement value = RepetitiveStatement.class.cast( o );

        // A null attribute writes no node. On reading, a missing node leaves that field as the
        // no-argument constructor set it.
        if ( value.getAmcId() != null ) {
            stream.startNode( Attributes.amcId.name() );
            _amcId.toXml( value.getAmcId(), stream, context );
            stream.endNode();
        }
        if ( value.getApplicability() != null ) {
            stream.startNode( Attributes.applicability.name() );
            _applicability.toXml( value.getApplicability(), stream, context );
            stream.endNode();
        }

    }

    /**
     * This does not call super.fromXml. Base attributes are read through the
     * super.attributeFromXml fallback, one child node at a time.
     */
    @Override
    public RepetitiveStatement fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        RepetitiveStatement value = new RepetitiveStatement();

        while ( stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml( value, stream, context );
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml( RepetitiveStatement value, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        boolean result = false;
        RepetitiveStatementMarshaller.Attributes attribute = null;
        try {
            // The enum lists uuid, uid and bid, but the switch has no case for them. Those names
            // leave result false and fall through to the superclass. Names not in the enum make
            // valueOf throw, and the catch below absorbs that.
            attribute = RepetitiveStatementMarshaller.Attributes.valueOf( stream.getNodeName() );
            switch ( attribute ) {

                case amcId: {
                    value.setAmcId( (UnitHeader) _amcId.fromXml( stream, context ) );
                    result = true;
                    break;
                }
                case applicability: {
                    value.setApplicability( (ExtSpecialDayTimeTable) _applicability.fromXml( stream, context ) );
                    result = true;
                    break;
                }
            }
        } catch ( IllegalArgumentException e ) {
            if (attribute != null) {
                throw e;
            }
            // this is ok, just means the attribute in the stream is not recognisable from the enum list
        }

        // Only asks the superclass when this class did not handle the node.
        if ( !result ) {
            result = super.attributeFromXml( value, stream, context );
        }

        // An element that neither this class nor the superclass recognises rejects the whole
        // document. So this method returns true or throws, never false.
        if ( !result ) {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class RepetitiveStatement" );
        }

        return result;
    }
}
