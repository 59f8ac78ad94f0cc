/*
 * Converts AircraftType objects to and from a binary stream and an XML tree, adding an array of
 * states to whatever the environment-object superclass handles. Binary reading and writing, as
 * well as XML writing, run the superclass first and then the states. XML reading walks the child
 * elements and dispatches each by name: states is read here and every other name is passed to the
 * superclass, with an exception if neither accepts it.
 */
package selveria.cfmu.cua.domain.marshaller.env.ac;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ac.AircraftType;
import selveria.cfmu.cua.domain.env.ac.AircraftTypeState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

public class AircraftTypeMarshaller extends EnvObjectMarshaller {
    /**
     * uuid, uid and bid have constants but no case in attributeFromXml, so elements with those
     * names fall through to the superclass.
     */
    public enum Attributes {
        uuid,
        uid,
        bid,
        states,
        
    };

    /**
     * Shared instance; _states is null until initialise has run.
     */
    public static final AircraftTypeMarshaller instance = new AircraftTypeMarshaller(AircraftType.class, false, false);

    public AttributeMarshaller<Attributes> _states;

    protected AircraftTypeMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The state type marshaller converts each state in the array.
        _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<AircraftTypeState>(
            AircraftTypeStateMarshaller.instance.getTypeMarshaller()
        ));
        
    }
    
    @Override
    public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The superclass part comes first and unmarshall reads it first, so this order is fixed by
        // the binary layout.
        super.marshall(obj, stream, context);
        final AircraftType value = AircraftType.class.cast(obj);
        _states.marshall(value.getStates(), stream, context);
    }

    @Override
    public AircraftType unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final AircraftType value = new AircraftType();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(final AircraftType value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setStates(_states.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(obj, stream, context);
        final AircraftType value = AircraftType.class.cast(obj);
        // A null states array writes no element, and fromXml then leaves the field unset.
        if (value.getStates() != null) {
            stream.startNode(Attributes.states.name());
            _states.toXml(value.getStates(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AircraftType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Superclass fields are read by the fallback inside attributeFromXml, not by
        // super.fromXml.
        final AircraftType value = new AircraftType();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(final AircraftType value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Enum.valueOf(Attributes.class, stream.getNodeName());
            switch (attribute) {
                case states: 
                    value.setStates(_states.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // Only a failed valueOf is swallowed; an exception raised while reading states is
            // rethrown.
            if (attribute != null) {
                throw e;
            }
            // Continue anyway
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AircraftType");
        }
        return result;
    }


}
