package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ColourMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.ConcentrationLevel;

/**
 * IEM Marshaller for {@link ConcentrationLevel}.
 */
public final class ConcentrationLevelMarshaller extends ClassMarshaller {

  /**
     * Singleton instance.
     */
    public static final ConcentrationLevelMarshaller instance = new ConcentrationLevelMarshaller(ConcentrationLevel.class, false, true);

     /**
     * Enumeration of the attributes of this class.
     */
    public enum Attributes {
        
        value,
        
        displayColour,
    }

        /**
         * Attribute marshaller for the value property.
         */
        public AttributeMarshaller<Attributes> _value;
        
        /**
         * Attribute marshaller for the displayColour property.
         */
        public AttributeMarshaller<Attributes> _displayColour;

      
    /**
     * Protected constructor of the singleton instance.
     * @param type The marshalled type.
     * @param isAbstract True if the marshalled type is abstract.
     * @param isFinal True if the marshalled type is final.
     */
    protected ConcentrationLevelMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialisation of the definition of the object.
     */
    @Override
    public void initialise() {
        super.initialise();

                // The attribute marshallers are created here, not in the constructor, and stay
                // null until initialise runs, so no marshalling may happen before it.
                _value = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
                _displayColour = new AttributeMarshaller<Attributes>(ColourMarshaller.instance.getTypeMarshaller());
    }
    
  

    /** {@inheritDoc} */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        ConcentrationLevel value = ConcentrationLevel.class.cast(o);
                // No field names go into the binary form, only the values in this order. The
                // protected unmarshall below must read value and displayColour in the same
                // sequence.
                _value.marshall(value.getValue(), stream, context);
                _displayColour.marshall(value.getDisplayColour(), stream, context);
    }

    /** {@inheritDoc} */
    @Override
    public ConcentrationLevel unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final ConcentrationLevel value = new ConcentrationLevel();
        unmarshall(value, stream, context);
        return value;
    }


    /**
     * Unmarshall {@link ConcentrationLevel} into instance.
     *
     * @param value The instance of {@link ConcentrationLevel} to unmarshall.
     * @param stream The unmarshalling stream.
     * @param context the unmarshalling context.
     */
    protected void unmarshall(final ConcentrationLevel value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
                // The reads must keep the same order as the writes in marshall. Swapping them
                // would decode the value bytes as a colour.
                value.setValue((java.lang.String) _value.unmarshall(stream, context));
                value.setDisplayColour((selveria.cfmu.common.iem.Colour) _displayColour.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        ConcentrationLevel value = ConcentrationLevel.class.cast(o);
            
        // A null attribute produces no node at all. Reading that XML back leaves the field as a
        // new ConcentrationLevel has it.
        if (value.getValue() != null) {
            stream.startNode(Attributes.value.name());
                    _value.toXml(value.getValue(), stream, context);
                    stream.endNode();
        }

        if (value.getDisplayColour() != null) {
            stream.startNode(Attributes.displayColour.name());
                    _displayColour.toXml(value.getDisplayColour(), stream, context);
                    stream.endNode();
        }
    }

    /** {@inheritDoc} */
    @Override
    public ConcentrationLevel fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final ConcentrationLevel value = new ConcentrationLevel();
           // Each child element is handled by its node name, so child order does not matter. A
           // repeated child is set again, and the last one wins.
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
    protected boolean attributeFromXml(final ConcentrationLevel value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        // This stays false for a node name that is not an Attributes constant. Attributes.valueOf
        // throws IllegalArgumentException, the catch swallows it, and the check below reports the
        // name.
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
              switch (attribute) {
                    
                    case value : {
                        value.setValue((java.lang.String) _value.fromXml(stream, context));
                        result = true;
                    }
                    break;
                    
                    case displayColour : {
                        value.setDisplayColour((selveria.cfmu.common.iem.Colour) _displayColour.fromXml(stream, context));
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
        // Unknown child elements are rejected rather than skipped, so XML with extra elements
        // fails to unmarshall.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ConcentrationLevel");
        }
        // This is always true here, because the false case has already thrown.
        return result;
    } 
}
