/*
 * Converts FsaoState objects to and from a binary stream and XML, adding one optional boolean,
 * active, to what NonCoUnitStateMarshaller handles. Each direction calls the superclass first, so
 * inherited fields come before active in the binary layout, and unmarshall must read them in that
 * same order. In binary form active follows a presence flag; in XML it is an optional child node.
 * fromXml passes each child node to attributeFromXml, which handles active itself and hands every
 * other name up the superclass chain.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.FsaoState;

public class FsaoStateMarshaller
extends
    NonCoUnitStateMarshaller
{
    /**
     * Shared marshaller for FsaoState, created with the abstract and final flags both false.
     */
    public static final FsaoStateMarshaller instance = 
        new FsaoStateMarshaller( FsaoState.class,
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
        active
    }

    /**
     * Wraps BooleanTypeMarshaller for active. It is assigned only in initialise, so initialise
     * must run before marshall or unmarshall use it.
     */
    public AttributeMarshaller<FsaoStateMarshaller.Attributes> _active;

    protected FsaoStateMarshaller( final Class<?> type,
                                   final boolean isAbstract,
                                   final boolean isFinal )
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _active  = new AttributeMarshaller<FsaoStateMarshaller.Attributes>(BooleanTypeMarshaller.instance);
        
    }

                                      
    @Override
    public void marshall( Object  value,
                          BinaryMarshaller<?> stream,
                          MarshallingContext context )
    {
        super.marshall( value, stream, context );
        
        // A value that is not an FsaoState makes this cast throw ClassCastException.
        FsaoState fsaoState = FsaoState.class.cast( value );
        
        // A presence flag precedes the optional value
        boolean has_active = !fsaoState.isActiveNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(has_active,stream,context);
        // For example, a set active value writes a true flag and then the value, while a null one
        // writes only a false flag.
        if (has_active) {
            _active.marshall( fsaoState.getActive(), stream, context);
        }
    }

    @Override
    public FsaoState unmarshall( final BinaryUnmarshaller<?> stream,
                                           final UnmarshallingContext context )
    {
        final FsaoState fsaoState = new FsaoState();

        // The protected overload reads into this existing object, so the superclass fields and
        // active end up on the same instance.
        unmarshall(fsaoState,stream,context);

        return fsaoState;
    }

    protected void unmarshall( final FsaoState fsaoState,
                               final BinaryUnmarshaller<?> stream,
                               final UnmarshallingContext context )
    {
        super.unmarshall(fsaoState,stream,context);
        // Reads the flag written by marshall. When it is false no value follows, and setActive is
        // never called.
        boolean has_active = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if (has_active) {
            fsaoState.setActive( _active.unmarshallBoolean(stream, context) );
        }
    }

    @Override
    public void toXml( final Object  value,
                       final XmlMarshaller stream,
                       final XmlMarshallingContext context )
    {
        super.toXml(value, stream, context );

        final FsaoState fsaoState = FsaoState.class.cast( value );

        final boolean has_active = !fsaoState.isActiveNull();
        // A null active produces no node at all, so reading that XML back never calls setActive.
        if (has_active) {
            stream.startNode( Attributes.active.name() );
            BooleanTypeMarshaller.instance.toXml( fsaoState.getActive(), false, stream, context );
            stream.endNode();
        }
    }

    @Override
    public FsaoState fromXml( final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        final FsaoState fsaoState = new FsaoState();
        // Each moveDown is matched by moveUp, so hasMoreChildren is checked at the parent level
        // again. A single child that no class in the chain accepts throws and abandons the whole
        // object.
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml(fsaoState,stream,context);
            stream.moveUp();
        }
        return fsaoState;
    }

    protected boolean attributeFromXml( final FsaoState fsaoState,
                                        final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        boolean found = false;
        FsaoStateMarshaller.Attributes attr = null;
        try {
            // valueOf throws IllegalArgumentException for names outside the enum. That exception
            // is caught, and the node is offered to the superclass instead.
            attr = FsaoStateMarshaller.Attributes.valueOf( stream.getNodeName() );
            switch (attr) {
                case active:
                    fsaoState.setActive( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context) );
                    found = true;
                    break;
                default:
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attr means the name matched, so the exception came later, while reading
            // the value. It is rethrown rather than treated as an unknown name.
            if (attr != null) {
                throw e;
            }
            // not an attribute of this class; the superclass is tried next
        }
        // Reached for names outside the enum and for enum names other than active, such as period,
        // which the switch default leaves unhandled.
        if (!found) {
            found = super.attributeFromXml(fsaoState, stream, context);
        }
        if (!found) {
            throw new IllegalArgumentException(
                    "No attribute "
                    + stream.getNodeName()
                    + " in class FsaoState");
        }
        return found;
    }
}
