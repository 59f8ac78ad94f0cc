package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.DbaError;
import selveria.cfmu.cua.domain.atfcm.Reply;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller for Reply. The binary form writes timeStamp and then error, one after the other. The
 * XML form writes one child node per non-null field, named after the matching Attributes constant.
 */
public class ReplyMarshaller extends ClassMarshaller
{
    // ///////////
    // Instance //
    // ///////////
    
    /**
     * Shared ReplyMarshaller instance
     */
    public final static ReplyMarshaller instance = new ReplyMarshaller( Reply.class, false, false );
    
    // Constructors
    
    /**
     * Constructor for use in the Marshaller object cache
     * 
     * @param type type this marshaller should operate on
     * @param isAbstract override abstract detection
     * @param isFinal override final detection
     */
    protected ReplyMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
    {
        super( type, isAbstract, isFinal );
    }
    
    // ///////
    // Enum //
    // ///////
    
    /**
     * Attribute markers.
     */
    public enum Attributes
    {
        /**
         * Constant names are used verbatim as XML element names, and read back with valueOf.
         * Renaming a constant therefore changes the XML format and breaks reading existing
         * documents.
         */
        timeStamp,
        error
    }
    
    // ///////////
    // Fields //
    // ///////////
    
    /**
     * Cached marshallers for timeStamp attribute, as defined in the state of the class
     */
    public AttributeMarshaller<Attributes> _timeStamp;
    
    /**
     * Cached marshallers for error attribute, as defined in the state of the class
     */
    public AttributeMarshaller<Attributes> _error;
    
    // /////////
    // Methods //
    // /////////
    
    /** {@inheritDoc} */
    @Override
    public void initialise()
    {
        // The two attribute fields stay null until this runs. Marshalling or unmarshalling before
        // initialise fails with a NullPointerException.
        super.initialise();
        _timeStamp = new AttributeMarshaller<ReplyMarshaller.Attributes>( DateTimeMarshaller.instance
                .getTypeMarshaller() );
        _error = new AttributeMarshaller<ReplyMarshaller.Attributes>( DbaErrorMarshaller.instance
                .getTypeMarshaller() );
    }
    

    // ///////////////
    // Binary I/O //
    // ///////////////
    
    /** {@inheritDoc} */
    @Override
    public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context )
    {
        Reply value = Reply.class.cast( o );
        // Write order must match the read order in unmarshall(Reply, ...): timeStamp first, then
        // error. Nothing else marks where one field ends and the next begins.
        _timeStamp.marshall( value.getTimeStamp(), stream, context );
        _error.marshall( value.getError(), stream, context );
    }
    
    /** {@inheritDoc} */
    @Override
    public Reply unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        Reply value = new Reply();
        // Delegates to the protected overload so a subclass can fill an instance it allocated
        // itself.
        unmarshall( value, stream, context );
        return value;
    }
    
    /**
     * Default unmarshalling, can be reused in derived classes if override scheme need to take
     * advantage of it. Should be used with care since the value instance will have been allocated
     * by the derived class
     * 
     * @param value non null instance to operate upon
     * @param stream the stream to read from
     * @param context the context to read from
     */
    protected void unmarshall( Reply value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context )
    {
        // Reads in exactly the order marshall writes.
        value.setTimeStamp( (DateTime) _timeStamp.unmarshall( stream, context ) );
        value.setError( (DbaError) _error.unmarshall( stream, context ) );
    }
    

    // //////////
    // XML I/O //
    // //////////
    
    /** {@inheritDoc} */
    @Override
    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
    {
        Reply value = Reply.class.cast( o );
        // A null field produces no node. When read back, that field keeps whatever state new
        // Reply() gives it.
        if ( null != value.getTimeStamp() )
        {
            stream.startNode( Attributes.timeStamp.name() );
            _timeStamp.toXml( value.getTimeStamp(), stream, context );
            stream.endNode();
        }
        if ( null != value.getError() )
        {
            stream.startNode( Attributes.error.name() );
            _error.toXml( value.getError(), stream, context );
            stream.endNode();
        }
    }
    
    /** {@inheritDoc} */
    @Override
    public Reply fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        Reply value = new Reply();
        // Each child element carries one attribute, so children may come in any order. A repeated
        // child overwrites the earlier value.
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml( value, stream, context );
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Default unmarshalling, can be reused in derived classes if override scheme need to take
     * advantage of it. Should be used with care since the value instance will have been allocated
     * by the derived class
     * 
     * @param value non null instance to operate upon
     * @param stream the stream to read from
     * @param context the context to read from
     * @return <code>true</code> if the an attribute has been read, <code>false</code> otherwise
     */
    protected boolean attributeFromXml( Reply value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context )
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name that is not a constant. The catch
            // below turns that exception into the single "No attribute" exception. Any such
            // exception from reading a value is passed on to the caller.
            attribute = Attributes.valueOf( stream.getNodeName() );
            switch ( attribute )
            {
                case timeStamp:
                    value.setTimeStamp( (DateTime) _timeStamp.fromXml( stream, context ) );
                    result = true;
                    break;
                case error:
                    value.setError( (DbaError) _error.fromXml( stream, context ) );
                    result = true;
                    break;
                default:
                    // do nothing
                    break;
            }
        }
        catch ( IllegalArgumentException e )
        {
            if (attribute != null)
            {
                throw e;
            }
            // attribute not found
        }
        // result is still false here only when no case matched. The thrown message names the
        // offending node.
        if ( result == false )
        {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName()
                    + " in class Reply" );
        }
        return result;
    }
    

}
