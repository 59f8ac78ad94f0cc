/*
 * Converts Timestamp values to and from a binary stream and an XML tree, and hands almost all of
 * the work to AbstractDateMarshaller. The shared instance marks the type as concrete and final.
 * Binary and XML reads both create an empty Timestamp first and then let the superclass fill it
 * in. The field layout and the element names are therefore whatever AbstractDateMarshaller
 * defines.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Timestamp;

public final class
    TimestampMarshaller
extends AbstractDateMarshaller
{
    public enum Attributes
    {
        time,
    }

    //
    // INSTANCE
    //

    public static final TimestampMarshaller instance =
        new TimestampMarshaller( Timestamp.class,
                                 false,
                                 true );

    //
    // PROTECTED METHODS
    //

    protected
    TimestampMarshaller( Class< ? > type,
                         boolean    isAbstract,
                         boolean    isFinal )
    {
        // isAbstract and isFinal are passed on unchanged; the shared instance passes false and
        // true.
        super( type, isAbstract, isFinal );
    }

    //
    // METHODS
    //

    @Override
    public void
        initialise()
    {
        super.initialise();
    }

    /**
     * Writes exactly what the superclass writes; no Timestamp-specific fields follow.
     */
    @Override
    public void
        marshall( Object                 object,
                  BinaryMarshaller< ? >  stream,
                  MarshallingContext     context )
    {
        super.marshall( object, stream, context );
    }

    @Override
    public Timestamp
        unmarshall( final BinaryUnmarshaller< ? > stream,
                    final UnmarshallingContext    context )
    {
        // The value is created empty here and filled by the protected overload below, which keeps
        // creating the object apart from reading its fields.
        Timestamp value = new Timestamp(  );

        unmarshall( value, stream, context );

        return value;
    }

    protected void
        unmarshall( final Timestamp                value,
                    final BinaryUnmarshaller< ? >  stream,
                    final UnmarshallingContext     context )
    {
        // The superclass reads every binary field, in the same order its marshall writes them.
        super.unmarshall( value, stream, context );
    }

    @Override
    public void
        toXml( Object               object,
               XmlMarshaller        stream,
               XmlMarshallingContext context )
    {
        super.toXml( object, stream, context );
    }

    @Override
    public Timestamp
        fromXml( XmlUnmarshaller          stream,
                 XmlUnmarshallingContext  context )
    {
        Timestamp value = new Timestamp(  );

        // VISIT CHILD NODES

        while ( stream.hasMoreChildren(  ) )
        {
            // Each moveDown is paired with a moveUp after the attribute is parsed, so the cursor
            // is back on the Timestamp element before the next hasMoreChildren check.
            stream.moveDown(  );

            attributeFromXml( value, stream, context );

            stream.moveUp(  );
        }

        return value;
    }

    /**
     * Parses the current XML node as a Timestamp attribute.
     *
     * @param value
     *            Timestamp for which to store the parsed attribute.
     * @param stream
     *            Stream where to read the XML.
     * @param context
     *            Contextual information.
     *
     * @return <code>true</code> if this class could parse the current node.
     */
    protected boolean
        attributeFromXml( Timestamp                value,
                          XmlUnmarshaller          stream,
                          XmlUnmarshallingContext  context )
    {
        boolean result = false;

        // PARSE ATTRIBUTE

        if ( !result )
        {
            // result is still false at this point, so the superclass is asked to parse every child
            // node.
            result = super.attributeFromXml( value, stream, context );
        }

        // SANITY CHECK

        if ( !result )
        {
            // A child that the superclass cannot parse stops the whole read with this exception;
            // unknown elements are not skipped.
            throw new IllegalArgumentException(
                "No attribute "
                + stream.getNodeName(  )
                + " in class Timestamp" );
        }

        return result;
    }
}
