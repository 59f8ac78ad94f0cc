/*
 * Converts Hdla objects to and from binary and XML by delegating every step to
 * NonCoUnitMarshaller, with no fields of its own. Its only own work is creating Hdla instances in
 * unmarshall and fromXml, so readers get the subtype while the superclass chain fills in all
 * values. XML children go one by one to attributeFromXml, which accepts whatever the superclass
 * accepts and throws for anything else.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.Hdla;

public class HdlaMarshaller
extends
    NonCoUnitMarshaller
{
    /**
     * Shared marshaller for Hdla, created with the abstract and final flags both false.
     */
    public static final HdlaMarshaller instance = 
        new HdlaMarshaller( Hdla.class,
                               false,
                               false );

    public static enum Attributes {
        uuid,
        uid,
        bid,
        states
    }

    protected HdlaMarshaller( final Class<?> type,
                                   final boolean isAbstract,
                                   final boolean isFinal )
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
    }

                                      
    @Override
    public void marshall( Object  value,
                          BinaryMarshaller<?> stream,
                          MarshallingContext context )
    {
        // Nothing is written beyond the superclass output, so the binary layout of an Hdla equals
        // that of a NonCoUnit.
        super.marshall( value, stream, context );
    }

    @Override
    public Hdla unmarshall( final BinaryUnmarshaller<?> stream,
                                           final UnmarshallingContext context )
    {
        final Hdla hdla = new Hdla();

        // The protected overload only forwards to the superclass, which reads into this Hdla
        // instance.
        unmarshall(hdla,stream,context);

        return hdla;
    }

    protected void unmarshall( final Hdla hdla,
                               final BinaryUnmarshaller<?> stream,
                               final UnmarshallingContext context )
    {
        super.unmarshall(hdla,stream,context);
    }

    @Override
    public void toXml( final Object  value,
                       final XmlMarshaller stream,
                       final XmlMarshallingContext context )
    {
        super.toXml(value, stream, context );
    }

    @Override
    public Hdla fromXml( final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        final Hdla hdla = new Hdla();
        // Each moveDown is matched by moveUp, so hasMoreChildren is checked at the parent level
        // again.
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml(hdla,stream,context);
            stream.moveUp();
        }
        return hdla;
    }

    protected boolean attributeFromXml( final Hdla hdla,
                                        final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        boolean found = false;
        // found is still false here, so this branch always runs and the superclass alone decides.
        if (!found) {
            found = super.attributeFromXml(hdla, stream, context);
        }
        // Any node the superclass rejects ends the whole parse with this exception, naming the
        // node.
        if (!found) {
            throw new IllegalArgumentException(
                    "No attribute "
                    + stream.getNodeName()
                    + " in class Hdla");
        }
        return found;
    }
}
