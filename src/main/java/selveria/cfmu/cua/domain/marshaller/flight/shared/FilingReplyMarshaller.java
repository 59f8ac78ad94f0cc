/*
 * Serialises a filing reply to and from a binary stream and XML, on top of the fields handled by
 * ReplyMarshaller. initialise builds one AttributeMarshaller per filing field, wrapping the shared
 * status, valid, queued and rejected result marshallers and a string marshaller, and the binary
 * and XML paths then use them. Binary output writes the parent's fields first, then the five
 * filing fields in a fixed order, and binary input reads them back in that same order. The
 * singleton is built as abstract, so the public unmarshall and fromXml always throw, and reading
 * goes through the protected methods that fill an existing FilingReply.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FilingReply;
import selveria.cfmu.cua.domain.flight.shared.FilingResultQueued;
import selveria.cfmu.cua.domain.flight.shared.FilingResultRejected;
import selveria.cfmu.cua.domain.flight.shared.FilingResultValid;
import selveria.cfmu.cua.domain.flight.shared.FilingStatus;
import selveria.cfmu.cua.domain.marshaller.ReplyMarshaller;

public class FilingReplyMarshaller extends ReplyMarshaller
{
    /**
     * These constants are the XML node names, and valueOf on a node name maps it back to the field
     * it sets, so renaming a constant changes the XML format.
     */
    public static enum Attributes
    {
        filingStatus,
        validFiling,
        queuedFiling,
        rejectedFiling,
        omId,
    }

    /**
     * Shared singleton, flagged abstract and not final; its attribute fields stay null until
     * initialise is called.
     */
    public static final FilingReplyMarshaller instance = new FilingReplyMarshaller( FilingReply.class, true, false );

    protected FilingReplyMarshaller( Class< ? > type, boolean isAbstract, boolean isFinal )
    {
        super( type, isAbstract, isFinal );
    }

    public AttributeMarshaller< Attributes > _filingStatus;
    public AttributeMarshaller< Attributes > _validFiling;
    public AttributeMarshaller< Attributes > _queuedFiling;
    public AttributeMarshaller< Attributes > _rejectedFiling;
    public AttributeMarshaller< Attributes > _omId;

    /**
     * Must run before any marshalling method, since each of them dereferences these fields; the
     * filing status is wrapped in an EnumTypeMarshaller and the three results reuse their class
     * marshallers' type marshallers.
     */
    @Override
    public void initialise()
    {
        super.initialise();
        _filingStatus = new AttributeMarshaller< Attributes >( new EnumTypeMarshaller( FilingStatusMarshaller.instance ) );
        _validFiling = new AttributeMarshaller< Attributes >( FilingResultValidMarshaller.instance.getTypeMarshaller() );
        _queuedFiling = new AttributeMarshaller< Attributes >( FilingResultQueuedMarshaller.instance.getTypeMarshaller() );
        _rejectedFiling = new AttributeMarshaller< Attributes >( FilingResultRejectedMarshaller.instance.getTypeMarshaller() );
        _omId = new AttributeMarshaller< Attributes >( StringTypeMarshaller.instance );
    }

    @Override
    public void marshall( Object o, BinaryMarshaller< ? > stream, MarshallingContext context )
    {
        // The parent's fields come first on the stream, and unmarshall below also reads them
        // first, so the two orders must stay in step.
        super.marshall( o, stream, context );

        FilingReply value = FilingReply.class.cast( o );
        // Called for every field whether or not it is null; how a null is encoded is left to
        // AttributeMarshaller.
        _filingStatus.marshall( value.getFilingStatus(), stream, context );
        _validFiling.marshall( value.getValidFiling(), stream, context );
        _queuedFiling.marshall( value.getQueuedFiling(), stream, context );
        _rejectedFiling.marshall( value.getRejectedFiling(), stream, context );
        _omId.marshall( value.getOmId(), stream, context );
    }

    public FilingReply unmarshall( BinaryUnmarshaller< ? > stream, UnmarshallingContext context )
    {
        // Always throws because this marshaller is flagged abstract; the protected overload below
        // fills an object created elsewhere.
        throw new MarshallerException( "Unmarshall operation cannot be invoked on an abstract class marshaller" );
    }

    protected void unmarshall( FilingReply value, BinaryUnmarshaller< ? > stream, UnmarshallingContext context )
    {
        super.unmarshall( value, stream, context );

		// Reads in the same order marshall writes (status, valid, queued, rejected, omId);
		// reordering either side misaligns every later field.
		value.setFilingStatus((FilingStatus) _filingStatus.unmarshall(stream, context));
		value.setValidFiling((FilingResultValid) _validFiling.unmarshall(stream, context));
		value.setQueuedFiling((FilingResultQueued) _queuedFiling.unmarshall(stream, context));
		value.setRejectedFiling((FilingResultRejected) _rejectedFiling.unmarshall(stream, context));
		value.setOmId((String) _omId.unmarshall(stream, context));
    }

    @Override
    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
    {
        super.toXml( o, stream, context );

        FilingReply value = FilingReply.class.cast( o );
        // A null field produces no node at all, so an absent element leaves that field unset when
        // read back.
        if( value.getFilingStatus() != null )
        {
            stream.startNode( Attributes.filingStatus.name() );
            _filingStatus.toXml( value.getFilingStatus(), stream, context );
            stream.endNode();
        }
        if( value.getValidFiling() != null )
        {
            stream.startNode( Attributes.validFiling.name() );
            _validFiling.toXml( value.getValidFiling(), stream, context );
            stream.endNode();
        }
        if( value.getQueuedFiling() != null )
        {
            stream.startNode( Attributes.queuedFiling.name() );
            _queuedFiling.toXml( value.getQueuedFiling(), stream, context );
            stream.endNode();
        }
        if( value.getRejectedFiling() != null )
        {
            stream.startNode( Attributes.rejectedFiling.name() );
            _rejectedFiling.toXml( value.getRejectedFiling(), stream, context );
            stream.endNode();
        }
        if( value.getOmId() != null )
        {
            stream.startNode( Attributes.omId.name() );
            _omId.toXml( value.getOmId(), stream, context );
            stream.endNode();
        }
    }

    public FilingReply fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        throw new MarshallerException( "fromXml operation cannot be invoked on an abstract class marshaller" );
    }

    protected boolean attributeFromXml( FilingReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name that is not a constant, leaving
            // attribute null; for example a node named omId sets the id, while a node named foo
            // falls through to the parent marshaller.
            attribute = Attributes.valueOf( stream.getNodeName() );
            switch( attribute )
            {
                case filingStatus:
                    value.setFilingStatus( ( FilingStatus )_filingStatus.fromXml( stream, context ));
                    result = true;
                    break;

                case validFiling:
                    value.setValidFiling( ( FilingResultValid )_validFiling.fromXml( stream, context ));
                    result = true;
                    break;

                case queuedFiling:
                    value.setQueuedFiling( ( FilingResultQueued )_queuedFiling.fromXml( stream, context ));
                    result = true;
                    break;

                case rejectedFiling:
                    value.setRejectedFiling( ( FilingResultRejected )_rejectedFiling.fromXml( stream, context ));
                    result = true;
                    break;

                case omId:
                    value.setOmId( ( String )_omId.fromXml( stream, context ));
                    result = true;
                    break;

            }
        }
        catch( IllegalArgumentException e )
        {
            // A non-null attribute means the name matched and the exception came from reading the
            // value, so it is passed on rather than treated as an unknown name.
            if (attribute != null)
            {
                throw e;
            }
            // unknown attribute names are handled below
        }

        // Names this class does not own are offered to the parent marshaller, which may own the
        // field.
        if ( ! result )
            result = super.attributeFromXml( value, stream, context );

        // Neither class recognised the node, so reading stops with the node name in the message.
        if ( ! result )
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FilingReply");

        return result;
    }

}
