/*
 * Serialises an IgnoreManualTreatmentType, which holds an IgnoreReason enum and a text string, in
 * binary and in XML. initialise creates the two attribute marshallers that every other method
 * uses, so it must be called before anything else. marshall and the protected fill step must agree
 * on the order ignoreReason then text. toXml emits a child node only for a non-null attribute, and
 * fromXml walks the child nodes in whatever order they appear, letting attributeFromXml pick the
 * attribute by node name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.IgnoreManualTreatmentType;
import selveria.cfmu.cua.domain.flight.ifps.IgnoreReason;

/**
 * <p>
 * Marshaller class for IgnoreManualTreatmentType
 * </p>
 */


public class IgnoreManualTreatmentTypeMarshaller 
    extends ClassMarshaller
{
    /**
     * This shared instance targets the concrete IgnoreManualTreatmentType class. Its attribute
     * fields stay null until initialise runs.
     */
    public static final IgnoreManualTreatmentTypeMarshaller instance = new IgnoreManualTreatmentTypeMarshaller(IgnoreManualTreatmentType.class, false, false);

    /**
     * The constructor is protected so that a subclass can supply a different type and flags.
     */
    protected IgnoreManualTreatmentTypeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Attribute names enum
     */
    public enum Attributes
    {
        /**
         * Each constant's name is used as the XML node name for its attribute, both when writing
         * and when matching on read.
         */
        ignoreReason, text
    }

    /**
     * Wraps the shared IgnoreReasonMarshaller: an ordinal int in binary, a constant name in XML.
     */
    public AttributeMarshaller<Attributes> _ignoreReason;
    /**
     * Handles the free-text string. It is null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _text;

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        // The parent's initialisation happens before the two attribute marshallers are built.
        super.initialise();
        _ignoreReason = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(IgnoreReasonMarshaller.instance));
        _text = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        IgnoreManualTreatmentType value = IgnoreManualTreatmentType.class.cast(object);
        // This write order is the binary layout, and the fill step reads ignoreReason first and
        // text second to match it.
        _ignoreReason.marshall(value.getIgnoreReason(), stream, context);
        _text.marshall(value.getText(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IgnoreManualTreatmentType unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A fresh object is created and then populated by the protected overload, which can
        // populate any existing instance in the same way.
        IgnoreManualTreatmentType value = new IgnoreManualTreatmentType();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fill-up object iternals based on stream content 
     * 
     * @param value - object to setup
     * @param stream - stream to read data from
     * @param context - unmarshalling context 
     */
    protected void unmarshall(IgnoreManualTreatmentType value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Swapping these two reads would hand each field the other's bytes.
        value.setIgnoreReason((IgnoreReason) _ignoreReason.unmarshall(stream, context));
        value.setText((String) _text.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        IgnoreManualTreatmentType value = IgnoreManualTreatmentType.class.cast(object);
        // A null value writes no node. After a round trip through XML, that setter is simply not
        // called.
        if(value.getIgnoreReason() != null) {
            stream.startNode(Attributes.ignoreReason.name());
            _ignoreReason.toXml(value.getIgnoreReason(), stream, context);
            stream.endNode();
        }
        if(value.getText() != null) {
            stream.startNode(Attributes.text.name());
            _text.toXml(value.getText(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IgnoreManualTreatmentType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        IgnoreManualTreatmentType value = new IgnoreManualTreatmentType();
        // Children may arrive in any order. A duplicate node name calls the setter again,
        // overwriting the earlier value.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Unmarshalling of the attribute held by the current xml node 
     * 
     * @param stream - stream to go through
     * @param context - unmarshalling context
     * @param value - value to set up
     * @return - <b>true</b> once the attribute was set
     * @throws IllegalArgumentException if the node names no known attribute
     */
    protected boolean attributeFromXml(IgnoreManualTreatmentType value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unrecognised node name makes valueOf throw while attribute is still null. That
            // exception is swallowed below and replaced by one naming the node.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case ignoreReason:
                    value.setIgnoreReason((IgnoreReason) _ignoreReason.fromXml(stream, context));
                    result = true;
                    break;
                case text:
                    value.setText((String) _text.fromXml(stream, context));
                    result = true;
                    break;
                default:
            }
       }
       catch(IllegalArgumentException e) {
           // A non-null attribute means the name did match, so the exception came from reading the
           // value, such as an unknown IgnoreReason name, and it is passed on unchanged.
           if (attribute != null) {
               throw e;
           }
       }
       // A constant added to Attributes without its own case also lands here, because result is
       // never set.
       if (!result) {
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class IgnoreManualTreatmentType");
       }
       // This always returns true, since every false outcome has already thrown.
       return result;
    }
}
