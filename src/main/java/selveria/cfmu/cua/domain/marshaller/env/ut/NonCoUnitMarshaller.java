/*
 * Converts NonCoUnit objects to and from binary and XML by handing every step to UnitMarshaller,
 * creating only the NonCoUnit instance itself. HdlaMarshaller and IfpuMarshaller extend it without
 * adding fields, so their encodings match this one. Its protected unmarshall and attributeFromXml
 * take a NonCoUnit, so those subclasses pass their own instances through the same chain.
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
import selveria.cfmu.cua.domain.env.ut.NonCoUnit;

public class NonCoUnitMarshaller
extends
    UnitMarshaller
{
    /**
     * Shared marshaller for NonCoUnit, created with the abstract and final flags both false.
     */
    public static final NonCoUnitMarshaller instance = 
        new NonCoUnitMarshaller( NonCoUnit.class,
                               false,
                               false );

    public static enum Attributes {
        uuid,
        uid,
        bid,
        states
    }

    protected NonCoUnitMarshaller( final Class<?> type,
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
        // Adds nothing after the UnitMarshaller output, so the NonCoUnit binary layout is the Unit
        // layout.
        super.marshall( value, stream, context );
    }

    @Override
    public NonCoUnit unmarshall( final BinaryUnmarshaller<?> stream,
                                           final UnmarshallingContext context )
    {
        final NonCoUnit nonCoUnit = new NonCoUnit();

        // Reading is left to the protected overload, which subclasses call with their own
        // instance.
        unmarshall(nonCoUnit,stream,context);

        return nonCoUnit;
    }

    protected void unmarshall( final NonCoUnit nonCoUnit,
                               final BinaryUnmarshaller<?> stream,
                               final UnmarshallingContext context )
    {
        super.unmarshall(nonCoUnit,stream,context);
    }

    @Override
    public void toXml( final Object  value,
                       final XmlMarshaller stream,
                       final XmlMarshallingContext context )
    {
        super.toXml(value, stream, context );
    }

    @Override
    public NonCoUnit fromXml( final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        final NonCoUnit nonCoUnit = new NonCoUnit();
        // Each moveDown is matched by moveUp, so hasMoreChildren is tested at the NonCoUnit node
        // each time.
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml(nonCoUnit,stream,context);
            stream.moveUp();
        }
        return nonCoUnit;
    }

    protected boolean attributeFromXml( final NonCoUnit nonCoUnit,
                                        final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        boolean found = false;
        // found is false on entry, so UnitMarshaller always decides whether the node is known.
        if (!found) {
            found = super.attributeFromXml(nonCoUnit, stream, context);
        }
        // Unknown node names throw here. Because subclasses call this method, the message names
        // NonCoUnit even while an Hdla or Ifpu is being read.
        if (!found) {
            throw new IllegalArgumentException(
                    "No attribute "
                    + stream.getNodeName()
                    + " in class NonCoUnit");
        }
        return found;
    }
}
