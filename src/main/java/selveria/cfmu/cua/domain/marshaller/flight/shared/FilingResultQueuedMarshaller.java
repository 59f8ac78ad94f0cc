/*
 * Serialises a queued filing result, which carries one filing id string, to and from a binary
 * stream and XML. initialise wraps the shared string marshaller in the one AttributeMarshaller
 * that every other method uses, so it must run first. Binary reading creates a new object and
 * fills it through the protected unmarshall. XML reading walks each child node and hands it to
 * attributeFromXml, which rejects any name other than filingId.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FilingResultQueued;

public class FilingResultQueuedMarshaller extends ClassMarshaller
{
    public static enum Attributes
    {
        filingId,
    }

    /**
     * Shared singleton, concrete and not final, so unlike the filing reply marshaller it can
     * create objects when reading.
     */
    public static final FilingResultQueuedMarshaller instance = new FilingResultQueuedMarshaller( FilingResultQueued.class, false, false );

    protected FilingResultQueuedMarshaller( Class< ? > type, boolean isAbstract, boolean isFinal )
    {
        super( type, isAbstract, isFinal );
    }

    public AttributeMarshaller< Attributes > _filingId;

    @Override
    public void initialise()
    {
        super.initialise();
        _filingId = new AttributeMarshaller< Attributes >( StringTypeMarshaller.instance );
    }

    /**
     * Does not call the superclass, so the stream holds just the filing id and unmarshall reads
     * just that.
     */
    public void marshall( Object o, BinaryMarshaller< ? > stream, MarshallingContext context )
    {
        FilingResultQueued value = FilingResultQueued.class.cast( o );
        _filingId.marshall( value.getFilingId(), stream, context );
    }

    public FilingResultQueued unmarshall( BinaryUnmarshaller< ? > stream, UnmarshallingContext context )
    {
        FilingResultQueued value = new FilingResultQueued();
        unmarshall( value, stream, context );
        return value;
    }

    protected void unmarshall( FilingResultQueued value, BinaryUnmarshaller< ? > stream, UnmarshallingContext context )
    {
		value.setFilingId((String) _filingId.unmarshall(stream, context));
    }

    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
    {
        FilingResultQueued value = FilingResultQueued.class.cast( o );
        // A null id gives no child node, so fromXml then never calls setFilingId.
        if( value.getFilingId() != null )
        {
            stream.startNode( Attributes.filingId.name() );
            _filingId.toXml( value.getFilingId(), stream, context );
            stream.endNode();
        }
    }

    public FilingResultQueued fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        FilingResultQueued value = new FilingResultQueued();
            
        // Each child is entered with moveDown and left with moveUp around the read, so the stream
        // is back at this element before the next check; a repeated filingId child overwrites the
        // earlier value.
        while( stream.hasMoreChildren() )
        {
            stream.moveDown();
            // The boolean result is ignored because a false outcome never returns; unknown names
            // throw instead.
            attributeFromXml( value, stream, context );
            stream.moveUp();
        }
        
        return value;
    }

    protected boolean attributeFromXml( FilingResultQueued value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf( stream.getNodeName() );
            switch( attribute )
            {
                case filingId:
                    value.setFilingId( ( String )_filingId.fromXml( stream, context ));
                    result = true;
                    break;

            }
        }
        catch( IllegalArgumentException e )
        {
            // Re-throws errors raised while reading a known field's value; only a failed name
            // lookup is swallowed.
            if (attribute != null)
            {
                throw e;
            }
            // unknown attribute names are handled below
        }

        // There is no parent fallback here, so a child named, say, status aborts the whole read.
        if ( ! result )
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FilingResultQueued");

        return result;
    }

}
