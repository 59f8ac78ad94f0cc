/*
 * Converts EnvReferenceLocationId objects, made of the strings bid and uid and an EnvObjectType
 * value, to and from a binary stream and XML. marshall and unmarshall write and read bid, uid and
 * type in that fixed order, with no field names and no presence flags. toXml emits one child node
 * per non-null field, and fromXml reads the children back by node name in any order. type is
 * converted by an EnumTypeMarshaller wrapping EnvObjectTypeMarshaller. initialise must run before
 * any of these calls.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.EnvObjectType;
import selveria.cfmu.cua.domain.map.EnvReferenceLocationId;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectTypeMarshaller;

public class EnvReferenceLocationIdMarshaller extends ClassMarshaller
{
    /**
     * Shared instance bound to EnvReferenceLocationId, created with both constructor flags false.
     */
    public static final EnvReferenceLocationIdMarshaller instance = new EnvReferenceLocationIdMarshaller( EnvReferenceLocationId.class, false, false );

    protected EnvReferenceLocationIdMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
    {
        super( type, isAbstract, isFinal );
    }

    //////////////////////////////////////////////////
    //
    // AttributeMarshaller meta-data
    //
    //////////////////////////////////////////////////

    public AttributeMarshaller<Attributes> _bid;

    /**
     * Like _bid, this and _type stay null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _uid;

    public AttributeMarshaller<Attributes> _type;

    /**
     * Constant names are the XML node names, written by toXml and matched by valueOf in
     * attributeFromXml; renaming one changes the XML format.
     */
    public enum Attributes
    {
        bid, uid, type;
    }

    /**
     * Builds the three attribute marshallers after the superclass initialise has run.
     */
    public void initialise()
    {
        super.initialise();

        _bid = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );
        _uid = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );
        // The enum value is converted through EnvObjectTypeMarshaller, so its encoding is defined
        // there.
        _type = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( EnvObjectTypeMarshaller.instance ) );
    }

    //////////////////////////////////////////////////
    //
    // BinaryMarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context )
    {
        // The write order bid, uid, type is the binary layout that unmarshall relies on.
        EnvReferenceLocationId value = EnvReferenceLocationId.class.cast( o );

        // The getter values are passed straight through; unlike the optional primitives elsewhere,
        // no presence flag precedes these fields.
        _bid.marshall( value.getBid(), stream, context );
        _uid.marshall( value.getUid(), stream, context );
        _type.marshall( value.getType(), stream, context );
    }

    //////////////////////////////////////////////////
    //
    // BinaryUnmarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public EnvReferenceLocationId unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        EnvReferenceLocationId value = new EnvReferenceLocationId();

        unmarshall( value, stream, context );

        return value;
    }

    /**
     * Reads the three fields in the same order marshall wrote them. Swapping two lines here
     * without changing marshall would read uid into bid and shift type.
     */
    protected void unmarshall( EnvReferenceLocationId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        value.setBid( (String) _bid.unmarshall( stream, context ) );
        value.setUid( (String) _uid.unmarshall( stream, context ) );
        // The cast assumes the enum marshaller returns an EnvObjectType; anything else fails with
        // a ClassCastException.
        value.setType( (EnvObjectType) _type.unmarshall( stream, context ) );
    }

    //////////////////////////////////////////////////
    //
    // XmlMarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
    {
        // A null field writes no node, so fromXml never calls that setter and the field keeps the
        // new object's initial value.
        EnvReferenceLocationId value = EnvReferenceLocationId.class.cast( o );

        if ( value.getBid() != null )
        {
            stream.startNode( Attributes.bid.name() );
            _bid.toXml( value.getBid(), stream, context );
            stream.endNode();
        }
        if ( value.getUid() != null )
        {
            stream.startNode( Attributes.uid.name() );
            _uid.toXml( value.getUid(), stream, context );
            stream.endNode();
        }
        if ( value.getType() != null )
        {
            stream.startNode( Attributes.type.name() );
            _type.toXml( value.getType(), stream, context );
            stream.endNode();
        }
    }

    //////////////////////////////////////////////////
    //
    // XmlUnmarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public EnvReferenceLocationId fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        // Children can arrive in any order because each is matched by name; a repeated node
        // overwrites the earlier value.
        EnvReferenceLocationId value = new EnvReferenceLocationId();

        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();

            // Called with the stream positioned on a single child node, between moveDown and
            // moveUp.
            attributeFromXml( value, stream, context );

            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true for bid, uid or type and otherwise throws. There is no superclass fallback, so
     * an unexpected child aborts the whole fromXml call.
     */
    protected boolean attributeFromXml( EnvReferenceLocationId value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name outside the enum while attribute
            // is still null, which the catch uses to ignore that case here.
            attribute = Attributes.valueOf( stream.getNodeName() );

            switch ( attribute )
            {
                case bid:
                    value.setBid( (String) _bid.fromXml( stream, context ) );
                    result = true;
                    break;

                case uid:
                    value.setUid( (String) _uid.fromXml( stream, context ) );
                    result = true;
                    break;

                case type:
                    value.setType( (EnvObjectType) _type.fromXml( stream, context ) );
                    result = true;
                    break;
                default:
                    break;
            }

        } catch ( IllegalArgumentException e )
        {
            // A non-null attribute means the exception came from reading a known node, so it is
            // rethrown rather than reported as an unknown name.
            if (attribute != null)
            {
                throw e;
            }
            // ignore
        }

        if ( !result )
        {
            // Reached only for a rejected name; for example, a child named kind yields No
            // attribute kind in class EnvReferenceLocationId.
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class EnvReferenceLocationId" );
        }

        return result;
    }
}
