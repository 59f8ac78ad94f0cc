/*
 * Converts FsaoStateUpdate objects to and from a binary stream and an XML tree, adding one active
 * field to what NonCoUnitStateUpdateMarshaller handles. Each direction lets the superclass handle
 * its fields first and then handles active, so the binary writer and reader must keep the same
 * order. XML reading visits each child element and passes it to attributeFromXml, which claims
 * active here and hands every other name up the chain. initialise must run before any marshalling
 * because it builds the field marshaller.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.BooleanUpdate;
import selveria.cfmu.cua.domain.env.update.ut.FsaoStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.BooleanUpdateMarshaller;

public class FsaoStateUpdateMarshaller extends NonCoUnitStateUpdateMarshaller {

    public enum Attributes {
        period, name, note, country, addresses, aerodromeUnits,
        airspaceUnits, relatedRoutes, ifpsErrorGroup, delegatedAirspaces, active
    }
    /**
     * Shared singleton, built once when the class loads; its _active field stays null until
     * initialise is called on it.
     */
    public static final FsaoStateUpdateMarshaller instance;
    
    static {
       instance = new FsaoStateUpdateMarshaller(FsaoStateUpdate.class, false, false);
    }
    
    protected FsaoStateUpdateMarshaller(Class<?> clazz, boolean abstractClass, boolean finalClass) {
        super(clazz, abstractClass, finalClass );
    }

    /**
     * Field marshaller for the active value, backed by the type marshaller of
     * BooleanUpdateMarshaller.instance.
     */
    public AttributeMarshaller<FsaoStateUpdateMarshaller.Attributes> _active;
    
    @Override
    public void initialise() {
        super.initialise();
        _active = new AttributeMarshaller(BooleanUpdateMarshaller.instance.getTypeMarshaller());
    }
    
    @Override
    public void marshall(Object value, BinaryMarshaller<?> marshaller, MarshallingContext context) {
        // Superclass fields are written first and active last; the protected unmarshall reads them
        // back in that same order, so a new field must take the same position in both.
        super.marshall(value, marshaller, context);
        FsaoStateUpdate fsaoStateUpdate = FsaoStateUpdate.class.cast(value);
        _active.marshall(fsaoStateUpdate.getActive(), marshaller, context);
    }
    
    @Override
    public FsaoStateUpdate unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        FsaoStateUpdate fsaoStateUpdate = new FsaoStateUpdate();
        unmarshall( fsaoStateUpdate, unmarshaller, context);
        return fsaoStateUpdate;
    }
    
    protected void unmarshall( FsaoStateUpdate fsaoStateUpdate, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        super.unmarshall( fsaoStateUpdate, unmarshaller, context);
        fsaoStateUpdate.setActive( (BooleanUpdate)_active.unmarshall(unmarshaller, context));
    }
    
    @Override
    public void toXml(Object value, XmlMarshaller marshaller, XmlMarshallingContext context) {
        super.toXml(value, marshaller, context);
        FsaoStateUpdate fsaoStateUpdate = FsaoStateUpdate.class.cast(value);

        // A null active writes no element, so reading this XML back never calls setActive.
        if( fsaoStateUpdate.getActive()!=null) {
            marshaller.startNode( FsaoStateUpdateMarshaller.Attributes.active.name());
            _active.toXml(fsaoStateUpdate.getActive(), marshaller, context);
            marshaller.endNode();
        }    
    }
    
    @Override
    public FsaoStateUpdate fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        FsaoStateUpdate fsaoStateUpdate = new FsaoStateUpdate();
        // Each child element is read between a moveDown and its matching moveUp; an unrecognised
        // name makes attributeFromXml throw, which aborts the whole read.
        while(unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml(fsaoStateUpdate, unmarshaller, context);
            unmarshaller.moveUp();
        }
        return fsaoStateUpdate;
    }
    
    protected boolean attributeFromXml(FsaoStateUpdate value, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        boolean done = false;
        FsaoStateUpdateMarshaller.Attributes attribute = null;
        try {
            // For a name outside the enum, valueOf throws while attribute is still null, so the
            // catch swallows it and the superclass gets the name. Enum names other than active
            // match no case and also fall through.
            attribute = FsaoStateUpdateMarshaller.Attributes.valueOf(unmarshaller.getNodeName());
            switch(attribute) {
                case active: {
                    value.setActive( (BooleanUpdate)_active.fromXml(unmarshaller, context));
                    done = true;
                } break;
            }
        } catch( IllegalArgumentException ex) {
            // An IllegalArgumentException after the name was matched came from reading the value,
            // so it is rethrown.
            if (attribute != null) {
                throw ex;
            }
        }
        if( !done ) {
            done = super.attributeFromXml(value, unmarshaller, context);                    
        }
        if( !done ) {
            // Reached only when neither this class nor any superclass claimed the element name.
            throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class FsaoStateUpdate");
        }
        return done;
    }
}
