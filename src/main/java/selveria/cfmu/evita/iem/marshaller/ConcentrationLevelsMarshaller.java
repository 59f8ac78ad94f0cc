package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.ConcentrationLevels;

import java.util.List;

/**
 * IEM Marshaller for {@link ConcentrationLevels}.
 */
public final class ConcentrationLevelsMarshaller extends ClassMarshaller {

  /**
     * Singleton instance.
     */
    public static final ConcentrationLevelsMarshaller instance = new ConcentrationLevelsMarshaller(ConcentrationLevels.class, false, true);

     /**
     * Enumeration of the attributes of this class.
     */
    public enum Attributes {
        
        levels,
    }

        /**
         * Attribute marshaller for the levels property.
         */
        public AttributeMarshaller<Attributes> _levels;

      
    /**
     * Protected constructor of the singleton instance.
     * @param type The marshalled type.
     * @param isAbstract True if the marshalled type is abstract.
     * @param isFinal True if the marshalled type is final.
     */
    protected ConcentrationLevelsMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialisation of the definition of the object.
     */
    @Override
    public void initialise() {
        super.initialise();

                // List elements go through the ConcentrationLevel type marshaller, so any change
                // to that class's binary or XML layout also changes the layout of this list.
                _levels = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(ConcentrationLevelMarshaller.instance.getTypeMarshaller()));
    }
    
  

    /** {@inheritDoc} */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        ConcentrationLevels value = ConcentrationLevels.class.cast(o);
                // The whole binary form is this single list attribute. Unmarshall reads it back
                // with the same marshaller.
                _levels.marshall(value.getLevels(), stream, context);
    }

    /** {@inheritDoc} */
    @Override
    public ConcentrationLevels unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final ConcentrationLevels value = new ConcentrationLevels();
        unmarshall(value, stream, context);
        return value;
    }


    /**
     * Unmarshall {@link ConcentrationLevels} into instance.
     *
     * @param value The instance of {@link ConcentrationLevels} to unmarshall.
     * @param stream The unmarshalling stream.
     * @param context the unmarshalling context.
     */
    protected void unmarshall(final ConcentrationLevels value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
                // The cast is to a raw List, so the element type is not checked here.
                value.setLevels((List) _levels.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        ConcentrationLevels value = ConcentrationLevels.class.cast(o);
            
        // Only a null list is skipped. An empty list still writes a levels node, so empty and null
        // stay distinct after an XML round trip.
        if (value.getLevels() != null) {
            stream.startNode(Attributes.levels.name());
                    _levels.toXml(value.getLevels(), stream, context);
                    stream.endNode();
        }
    }

    /** {@inheritDoc} */
    @Override
    public ConcentrationLevels fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final ConcentrationLevels value = new ConcentrationLevels();
           // Each child element is matched to an attribute by node name. A repeated levels node
           // replaces the list set by an earlier one.
           while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Unmarshall attribute from XML.
     *
     * @param value Object to unmarshal into.
     * @param stream XML stream to unmarshal.
     * @param context Unmarshalling context in which the unmarshalling is performed.
     * @return True if something has been unmarshaled.
     */
    protected boolean attributeFromXml(final ConcentrationLevels value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw IllegalArgumentException, which is caught.
            // The result then stays false and the error below is raised.
            attribute = Attributes.valueOf(stream.getNodeName());
              switch (attribute) {
                    
                    case levels : {
                        value.setLevels((List) _levels.fromXml(stream, context));
                        result = true;
                    }
                    break;
                    
            }
        } 
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // Any child other than levels is rejected rather than ignored.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ConcentrationLevels");
        }
        return result;
    } 
}
