/*
 * Converts a RoutingSequence, which holds an array of RoutingElement values, between a binary
 * stream and an XML tree. The class extends ClassMarshaller directly, so no inherited part is
 * written or read. The array goes through an ArrayTypeMarshaller built on
 * RoutingElementMarshaller.instance's type marshaller. XML reading walks the children and throws
 * on any name other than elements. initialise must run before use, because it creates _elements.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.RoutingElement;
import selveria.cfmu.cua.domain.env.rs.RoutingSequence;

public class RoutingSequenceMarshaller extends ClassMarshaller {

    public enum Attributes {
        elements;
    }
    
    /**
     * Shared instance with isAbstract and isSealed false; _elements is null until initialise is
     * called.
     */
    public static final RoutingSequenceMarshaller instance = new RoutingSequenceMarshaller(RoutingSequence.class, false, false);
    
    public AttributeMarshaller<Attributes> _elements;
    
    protected RoutingSequenceMarshaller(Class<?> type, boolean isAbstract, boolean isSealed) {
        super((Class<?>) type, isAbstract, isSealed);
    }
    
    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise() {
        super.initialise();
        // Each array entry is handled by the type marshaller that
        // RoutingElementMarshaller.instance returns.
        this._elements = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RoutingElementMarshaller.instance.getTypeMarshaller()));
    }
        
    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {        
        // Only the elements array makes up the binary form here; no parent marshall is called.
        RoutingSequence value = RoutingSequence.class.cast(object);
        
        this._elements.marshall(value.getElements(), stream, context);
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public RoutingSequence unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates an empty RoutingSequence and fills it through the protected overload.
        RoutingSequence value = new RoutingSequence();
        unmarshall(value, stream, context);        
        return value;       
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    protected void unmarshall(RoutingSequence value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // The array read from the stream is cast to RoutingElement[], matching what marshall
        // wrote.
        value.setElements((RoutingElement[]) this._elements.unmarshall(stream, context));
   }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        RoutingSequence value = RoutingSequence.class.cast(object);
        
         // A null array produces no elements node, so on reading the field stays as a new
         // RoutingSequence leaves it.
         if (value.getElements() != null) {
            stream.startNode(Attributes.elements.name());
            this._elements.toXml(value.getElements(), stream, context);
            stream.endNode();
        }
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public RoutingSequence fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Walks every child node in turn; leaving each with moveUp keeps the stream at sequence
        // level for the next hasMoreChildren check.
        RoutingSequence value = new RoutingSequence();
        
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#attributeFromXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    protected boolean attributeFromXml(RoutingSequence value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {        
        
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw with attribute still null; the catch swallows
            // that case.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case elements:
                    value.setElements((RoutingElement[]) this._elements.fromXml(stream, context));
                    result = true;            
                    break;                default:
            }
        } catch (IllegalArgumentException e) {
            // With a resolved attribute, the exception came from parsing the array content and is
            // rethrown.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // There is no parent to fall back on, so any node other than elements ends here, for
            // example "No attribute items in class RoutingSequence".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RoutingSequence");
        }
        
        return result;
    }
}
