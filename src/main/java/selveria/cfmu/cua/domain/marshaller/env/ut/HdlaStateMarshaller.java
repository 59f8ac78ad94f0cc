/*
 * Converts HdlaState objects to and from binary and XML by delegating every step to
 * ReducedUnitStateMarshaller, adding no attributes of its own. The binary layout and XML nodes are
 * therefore exactly those of the superclass. The class's own work is creating HdlaState instances
 * in unmarshall and fromXml and passing them down the chain. fromXml sends each child node to
 * attributeFromXml, where an unknown name stops the parse.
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
import selveria.cfmu.cua.domain.env.ut.HdlaState;

public class HdlaStateMarshaller
extends
    ReducedUnitStateMarshaller
{
    /**
     * Shared marshaller for HdlaState, created with the abstract and final flags both false.
     */
    public static final HdlaStateMarshaller instance = 
        new HdlaStateMarshaller( HdlaState.class,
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

    protected HdlaStateMarshaller( final Class<?> type,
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
        // Adds nothing after the superclass output, so a reader of this layout needs only the
        // ReducedUnitState reading order.
        super.marshall( value, stream, context );
    }

    @Override
    public HdlaState unmarshall( final BinaryUnmarshaller<?> stream,
                                           final UnmarshallingContext context )
    {
        final HdlaState hdlaState = new HdlaState();

        // The new HdlaState is filled by the protected overload, which only forwards to the
        // superclass.
        unmarshall(hdlaState,stream,context);

        return hdlaState;
    }

    protected void unmarshall( final HdlaState hdlaState,
                               final BinaryUnmarshaller<?> stream,
                               final UnmarshallingContext context )
    {
        super.unmarshall(hdlaState,stream,context);
    }

    @Override
    public void toXml( final Object  value,
                       final XmlMarshaller stream,
                       final XmlMarshallingContext context )
    {
        // Only the superclass writes nodes; no HdlaState-specific node appears in the XML.
        super.toXml(value, stream, context );
    }

    @Override
    public HdlaState fromXml( final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        final HdlaState hdlaState = new HdlaState();
        // moveDown and moveUp are paired per child, so the loop keeps testing for children of the
        // same parent node.
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml(hdlaState,stream,context);
            stream.moveUp();
        }
        return hdlaState;
    }

    protected boolean attributeFromXml( final HdlaState hdlaState,
                                        final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        boolean found = false;
        // found starts false, so this call always happens and the result is entirely the
        // superclass's.
        if (!found) {
            found = super.attributeFromXml(hdlaState, stream, context);
        }
        // A name the superclass does not accept throws here, which aborts fromXml for the whole
        // object.
        if (!found) {
            throw new IllegalArgumentException(
                    "No attribute "
                    + stream.getNodeName()
                    + " in class HdlaState");
        }
        return found;
    }
}
