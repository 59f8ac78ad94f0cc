/*
 * Converts IfpuState objects to and from binary and XML by delegating every step to
 * ReducedUnitStateMarshaller, with no attributes of its own. Binary layout and XML nodes are
 * therefore identical to the superclass's. The class only creates IfpuState instances in
 * unmarshall and fromXml and hands them down the chain. fromXml sends each child to
 * attributeFromXml, where an unknown name aborts the parse.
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
import selveria.cfmu.cua.domain.env.ut.IfpuState;

public class IfpuStateMarshaller
extends
    ReducedUnitStateMarshaller
{
    /**
     * Shared marshaller for IfpuState, created with the abstract and final flags both false.
     */
    public static final IfpuStateMarshaller instance = 
        new IfpuStateMarshaller( IfpuState.class,
                               false,
                               false );

    public static enum Attributes {
        period,
        name,
        note,
        country,
        addresses,
        aerodromeUnits,
        airspaceUnits,
        relatedRoutes,
        ifpsErrorGroup,
        delegatedAirspaces,
        childUnits,
        getMessageFromUnits,
        messageRequirement,
        oldIfpzInOut,
        parentUnits,
        passMessageToUnits
    }

    protected IfpuStateMarshaller( final Class<?> type,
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
        // Nothing follows the superclass output, so the ReducedUnitState reading order is all a
        // reader needs.
        super.marshall( value, stream, context );
    }

    @Override
    public IfpuState unmarshall( final BinaryUnmarshaller<?> stream,
                                           final UnmarshallingContext context )
    {
        final IfpuState ifpuState = new IfpuState();

        // The protected overload forwards to the superclass, which fills this IfpuState.
        unmarshall(ifpuState,stream,context);

        return ifpuState;
    }

    protected void unmarshall( final IfpuState ifpuState,
                               final BinaryUnmarshaller<?> stream,
                               final UnmarshallingContext context )
    {
        super.unmarshall(ifpuState,stream,context);
    }

    @Override
    public void toXml( final Object  value,
                       final XmlMarshaller stream,
                       final XmlMarshallingContext context )
    {
        // Only the superclass writes nodes; there is no IfpuState-specific node.
        super.toXml(value, stream, context );
    }

    @Override
    public IfpuState fromXml( final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        final IfpuState ifpuState = new IfpuState();
        // Pairing moveDown with moveUp keeps each hasMoreChildren check at the IfpuState node.
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml(ifpuState,stream,context);
            stream.moveUp();
        }
        return ifpuState;
    }

    protected boolean attributeFromXml( final IfpuState ifpuState,
                                        final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        boolean found = false;
        // found starts false, so this call always runs and the superclass alone decides the
        // result.
        if (!found) {
            found = super.attributeFromXml(ifpuState, stream, context);
        }
        // A node the superclass rejects throws here and ends fromXml for the whole object.
        if (!found) {
            throw new IllegalArgumentException(
                    "No attribute "
                    + stream.getNodeName()
                    + " in class IfpuState");
        }
        return found;
    }
}
