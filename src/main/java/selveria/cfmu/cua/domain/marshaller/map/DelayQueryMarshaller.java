/*
 * Converts DelayQuery objects to and from a binary stream and an XML tree. It extends the query
 * handling in QueryMarshaller with three more fields: a DelayState array, a String array and an
 * optional boolean. Each direction calls the superclass first, so superclass fields come before
 * these in the binary stream and in the XML output. The attribute marshallers are built in
 * initialise, which must run before any other call here, since those fields are null until it
 * does. Binary writing and reading must follow the same field order, because the stream carries no
 * field names.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DelayState;
import selveria.cfmu.cua.domain.map.DelayQuery;
import selveria.cfmu.cua.domain.marshaller.atfcm.DelayStateMarshaller;

public class DelayQueryMarshaller extends QueryMarshaller
{
    /**
     * Shared instance bound to DelayQuery, created with both constructor flags false.
     */
    public static final DelayQueryMarshaller instance = new DelayQueryMarshaller( DelayQuery.class, false, false );

    protected DelayQueryMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
    {
        super( type, isAbstract, isFinal );
    }

    //////////////////////////////////////////////////
    //
    // AttributeMarshaller meta-data
    //
    //////////////////////////////////////////////////

    public AttributeMarshaller<DelayQueryMarshaller.Attributes> _levels;

    /**
     * Like _levels above, this and _showAllIRs stay null until initialise runs.
     */
    public AttributeMarshaller<DelayQueryMarshaller.Attributes> _strLevels;

    public AttributeMarshaller<DelayQueryMarshaller.Attributes> _showAllIRs;

    /**
     * Constant names double as XML child node names. labelled and legend have no case in
     * attributeFromXml, so a node with either name reaches the default branch and is passed to the
     * superclass.
     */
    public enum Attributes
    {
        labelled, legend, levels, strLevels, showAllIRs;
    }

    /**
     * The superclass sets up its marshallers first. levels nests DelayStateMarshaller inside an
     * enum marshaller inside an array marshaller, so each element is converted as a DelayState.
     */
    public void initialise()
    {
        super.initialise();

        _levels = new AttributeMarshaller<DelayQueryMarshaller.Attributes>( new ArrayTypeMarshaller( new EnumTypeMarshaller( DelayStateMarshaller.instance ) ) );
        _strLevels = new AttributeMarshaller<DelayQueryMarshaller.Attributes>( new ArrayTypeMarshaller( StringTypeMarshaller.instance ) );
        _showAllIRs = new AttributeMarshaller<DelayQueryMarshaller.Attributes>( BooleanTypeMarshaller.instance );
    }

    //////////////////////////////////////////////////
    //
    // BinaryMarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context )
    {
        // Superclass fields are written before this class's fields, and unmarshall reads them back
        // in the same position.
        super.marshall( o, stream, context);

        DelayQuery value = DelayQuery.class.cast( o );

        _levels.marshall( value.getLevels(), stream, context );
        _strLevels.marshall( value.getStrLevels(), stream, context );
        // showAllIRs is preceded by a presence flag. When it is unset, only the flag false is
        // written and no boolean follows, and unmarshall then skips the read.
        boolean notNull = ! value.isShowAllIRsNull();
        BooleanTypeMarshaller.instance.marshallPrimitive( notNull, stream, context );
        if ( notNull ) _showAllIRs.marshall( value.getShowAllIRs(), stream, context );
    }

    //////////////////////////////////////////////////
    //
    // BinaryUnmarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public DelayQuery unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        DelayQuery value = new DelayQuery();

        unmarshall( value, stream, context );

        return value;
    }

    /**
     * Fills an already constructed DelayQuery, reading fields in exactly the order marshall wrote
     * them. A change to either method must be mirrored in the other, or every later field is read
     * out of place.
     */
    protected void unmarshall( DelayQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        super.unmarshall( value, stream, context );

        // The casts assume the array marshallers return DelayState[] and String[]; any other array
        // type fails here with a ClassCastException.
        value.setLevels( (DelayState[]) _levels.unmarshall( stream, context ) );
        value.setStrLevels( (String[]) _strLevels.unmarshall( stream, context ) );
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
        // When the flag is false the setter is not called, so the field keeps the state the new
        // DelayQuery started with.
        if ( notNull ) value.setShowAllIRs( _showAllIRs.unmarshallBoolean( stream, context ) );
    }

    //////////////////////////////////////////////////
    //
    // XmlMarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
    {
        super.toXml( o, stream, context);

        // Each field becomes a child node named after its Attributes constant and is omitted when
        // null or unset, so fromXml never sees that node.
        DelayQuery value = DelayQuery.class.cast( o );

        if ( value.getLevels() != null )
        {
            stream.startNode( Attributes.levels.name() );
            _levels.toXml( value.getLevels(), stream, context );
            stream.endNode();
        }
        if ( value.getStrLevels() != null )
        {
            stream.startNode( Attributes.strLevels.name() );
            _strLevels.toXml( value.getStrLevels(), stream, context );
            stream.endNode();
        }
        if ( ! value.isShowAllIRsNull() )
        {
            stream.startNode( Attributes.showAllIRs.name() );
            BooleanTypeMarshaller.instance.toXml( value.getShowAllIRs(), false, stream, context );
            stream.endNode();
        }
    }

    //////////////////////////////////////////////////
    //
    // XmlUnmarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public DelayQuery fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        // Only child nodes are read. Each one goes through attributeFromXml, which falls back to
        // the superclass for names this class does not handle.
        DelayQuery value = new DelayQuery();

        while ( stream.hasMoreChildren() )
        {
            // moveDown and moveUp bracket each child, so attributeFromXml sees exactly one node. A
            // repeated node name calls the setter again and overwrites the earlier value.
            stream.moveDown();

            attributeFromXml( value, stream, context );

            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true or throws. A node name that neither this class nor the superclass accepts ends
     * in an IllegalArgumentException that names the node.
     */
    protected boolean attributeFromXml( DelayQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        boolean result = false;

        DelayQueryMarshaller.Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name outside the enum, and attribute
            // is then still null. The catch uses that to tell a foreign name apart from a failure
            // while reading a known node, which it rethrows.
            attribute = DelayQueryMarshaller.Attributes.valueOf( stream.getNodeName() );

            switch ( attribute )
            {
                case levels:
                    value.setLevels( (DelayState[]) _levels.fromXml( stream, context ));
                    result = true;
                    break;

                case strLevels:
                    value.setStrLevels( (String[]) _strLevels.fromXml( stream, context ));
                    result = true;
                    break;

                case showAllIRs:
                    value.setShowAllIRs( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
                    result = true;
                    break;
                default:
                    break;
            }

        } catch ( IllegalArgumentException e )
        {
            if (attribute != null)
            {
                throw e;
            }
            // ignore
        }

        if ( !result )
        {
            // Reached for names outside the enum, and for labelled and legend.
            result = super.attributeFromXml( value, stream, context );
        }

        if ( !result )
        {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class DelayQuery" );
        }

        return result;
    }
}
