/*
 * Converts UpdateResult values to and from a binary stream and an XML tree. Each form starts with
 * whatever ResultMarshaller writes or reads, then handles two extra fields: a string and a nested
 * Reply, each through an AttributeMarshaller built in initialise. The binary form is positional,
 * so marshall and the protected unmarshall must keep the same field order. The XML form is keyed
 * by element name, so children may come in any order and null fields are left out. XML names that
 * this class does not handle are passed up to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller;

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
import selveria.cfmu.cua.domain.Reply;
import selveria.cfmu.cua.domain.UpdateResult;

public class
    UpdateResultMarshaller
extends ResultMarshaller
{
    public enum Attributes
    {
        status,
        backendInvalidInput,
        freshObject,
    }

    //
    // CONSTANTS
    //

    public static final UpdateResultMarshaller instance =
        new UpdateResultMarshaller( UpdateResult.class,
                                    false,
                                    false );

    //
    // FIELDS
    //

    public AttributeMarshaller< Attributes >
        _backendInvalidInput;

    /**
     * Both attribute marshallers stay null until initialise runs, so every marshalling method here
     * depends on initialise having been called first.
     */
    public AttributeMarshaller< Attributes >
        _freshObject;

    //
    // PROTECTED METHODS
    //

    protected
    UpdateResultMarshaller( Class< ? > type,
                            boolean    isAbstract,
                            boolean    isFinal )
    {
        super( type, isAbstract, isFinal );
    }

    //
    // METHODS
    //

    public void
        initialise()
    {
        super.initialise();

        _backendInvalidInput =
            new AttributeMarshaller< Attributes >(
                StringTypeMarshaller.instance );

        // The Reply type marshaller comes from ReplyMarshaller's shared instance, so a nested
        // Reply is encoded however that marshaller defines it.
        _freshObject =
            new AttributeMarshaller< Attributes >( ReplyMarshaller.instance
                                                       .getTypeMarshaller(  ) );
    }

    public void
        marshall( Object                object,
                  BinaryMarshaller< ? > stream,
                  MarshallingContext    context )
    {
        // Superclass fields are written first, and unmarshall reads them first too, which keeps
        // the two sides of the binary layout aligned.
        super.marshall( object, stream, context );

        UpdateResult value = UpdateResult.class.cast( object );


        // On the wire the order is backendInvalidInput, then freshObject; swapping these calls
        // without swapping the reads in unmarshall would misalign everything read after the
        // superclass fields.
        _backendInvalidInput.marshall( value.getBackendInvalidInput(  ),
                                       stream,
                                       context );

        _freshObject.marshall( value.getFreshObject(  ),
                               stream,
                               context );
    }

    public UpdateResult
        unmarshall( BinaryUnmarshaller< ? > stream,
                    UnmarshallingContext    context )
    {
        UpdateResult value = new UpdateResult(  );

        unmarshall( value, stream, context );

        return value;
    }

    protected void
        unmarshall( UpdateResult              value,
                    BinaryUnmarshaller< ? >   stream,
                    UnmarshallingContext      context )
    {
        super.unmarshall( value, stream, context );

        value.setBackendInvalidInput(
            (String)_backendInvalidInput.unmarshall( stream, context ) );

        value.setFreshObject(
            (Reply)_freshObject.unmarshall( stream, context ) );
    }

    public void
        toXml( Object               object,
               XmlMarshaller        stream,
               XmlMarshallingContext context )
    {
        super.toXml( object, stream, context );

        UpdateResult value = UpdateResult.class.cast( object );


        // A null field produces no element at all, so on reading it keeps whatever value new
        // UpdateResult() gives it.
        if ( null != value.getBackendInvalidInput(  ) )
        {
            stream.startNode( Attributes.backendInvalidInput.name(  ) );

            _backendInvalidInput.toXml( value.getBackendInvalidInput(  ),
                                        stream,
                                        context );

            stream.endNode(  );
        }

        if ( null != value.getFreshObject(  ) )
        {
            stream.startNode( Attributes.freshObject.name(  ) );

            _freshObject.toXml( value.getFreshObject(  ),
                                stream,
                                context );

            stream.endNode(  );
        }
    }

    public UpdateResult
        fromXml( XmlUnmarshaller        stream,
                 XmlUnmarshallingContext context )
    {
        UpdateResult value = new UpdateResult(  );

        // VISIT CHILD NODES

        while ( stream.hasMoreChildren(  ) )
        {
            stream.moveDown(  );

            // Children are matched by name, so their order in the XML does not matter; a later
            // duplicate element overwrites the earlier value through the setter.
            attributeFromXml( value, stream, context );

            stream.moveUp(  );
        }

        return value;
    }

    /**
     * Parses the current XML node as a UpdateResult attribute.
     *
     * @param value
     *            UpdateResult for which to store the parsed attribute.
     * @param stream
     *            Stream where to read the XML.
     * @param context
     *            Contextual information.
     *
     * @return <code>true</code> if this class could parse the current node.
     */
    protected boolean
        attributeFromXml( UpdateResult              value,
                          XmlUnmarshaller           stream,
                          XmlUnmarshallingContext   context )
    {
        boolean result = false;

        // PARSE ATTRIBUTE

        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name outside Attributes, which lets
            // such a node fall through to the superclass.
            attribute = Attributes.valueOf( stream.getNodeName(  ) );

            // For a node named status, valueOf succeeds but the switch reaches default, so result
            // stays false and the node goes to the superclass below.
            switch ( attribute )
            {
                case backendInvalidInput:
                    value.setBackendInvalidInput(
                        (String)_backendInvalidInput.fromXml(
                            stream,
                            context ) );

                    result = true;

                    break;

                case freshObject:
                    value.setFreshObject(
                        (Reply)_freshObject.fromXml(
                            stream,
                            context ) );

                    result = true;

                    break;

                default:
                    break;
            }
        }
        catch ( IllegalArgumentException ex )
        {
            // attribute is non-null only when valueOf succeeded, so this rethrows failures from
            // parsing a known element's content instead of handing that node to the superclass.
            if (attribute != null)
            {
                throw ex;
            }
        }

        if ( !result )
        {
            // Reached only for names this class did not take; the superclass decides whether they
            // belong to it.
            result = super.attributeFromXml( value, stream, context );
        }

        // SANITY CHECK

        if ( !result )
        {
            // If neither this class nor any superclass takes the node, reading stops here instead
            // of skipping it.
            throw new IllegalArgumentException(
                "No attribute "
                + stream.getNodeName(  )
                + " in class UpdateResult" );
        }

        return result;
    }
}
