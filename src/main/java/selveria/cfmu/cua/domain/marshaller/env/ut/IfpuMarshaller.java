/*
 * Converts Ifpu objects to and from binary and XML by delegating every step to
 * NonCoUnitMarshaller, with no fields of its own. It differs from its superclass only in creating
 * Ifpu instances in unmarshall and fromXml, which the inherited chain then fills. attributeFromXml
 * accepts exactly the node names the superclass accepts and throws for any other.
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
import selveria.cfmu.cua.domain.env.ut.Ifpu;

public class IfpuMarshaller
extends
    NonCoUnitMarshaller
{
    /**
     * Shared marshaller for Ifpu, created with the abstract and final flags both false.
     */
    public static final IfpuMarshaller instance = 
        new IfpuMarshaller( Ifpu.class,
                               false,
                               false );

    public static enum Attributes {
        uuid,
        uid,
        bid,
        states
    }

    protected IfpuMarshaller( final Class<?> type,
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
        // Writes only the superclass output, so an Ifpu has the same binary layout as a NonCoUnit.
        super.marshall( value, stream, context );
    }

    @Override
    public Ifpu unmarshall( final BinaryUnmarshaller<?> stream,
                                           final UnmarshallingContext context )
    {
        final Ifpu ifpu = new Ifpu();

        // The protected overload just forwards to the superclass, which reads into this Ifpu.
        unmarshall(ifpu,stream,context);

        return ifpu;
    }

    protected void unmarshall( final Ifpu ifpu,
                               final BinaryUnmarshaller<?> stream,
                               final UnmarshallingContext context )
    {
        super.unmarshall(ifpu,stream,context);
    }

    @Override
    public void toXml( final Object  value,
                       final XmlMarshaller stream,
                       final XmlMarshallingContext context )
    {
        super.toXml(value, stream, context );
    }

    @Override
    public Ifpu fromXml( final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        final Ifpu ifpu = new Ifpu();
        // moveDown and moveUp bracket each child, so the loop stays at the Ifpu node between
        // iterations.
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml(ifpu,stream,context);
            stream.moveUp();
        }
        return ifpu;
    }

    protected boolean attributeFromXml( final Ifpu ifpu,
                                        final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        boolean found = false;
        // found is false on entry, so the superclass is always consulted and its answer is final.
        if (!found) {
            found = super.attributeFromXml(ifpu, stream, context);
        }
        // An unrecognised node stops fromXml for the whole Ifpu with this exception.
        if (!found) {
            throw new IllegalArgumentException(
                    "No attribute "
                    + stream.getNodeName()
                    + " in class Ifpu");
        }
        return found;
    }
}
