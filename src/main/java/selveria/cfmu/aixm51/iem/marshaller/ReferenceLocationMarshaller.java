/*
 * Converts ReferenceLocation objects to and from binary and XML without adding any attribute of
 * its own. Every conversion method delegates to FeatureMarshaller, while this class supplies the
 * concrete ReferenceLocation to create when reading. XML reading walks the child elements and asks
 * the parent to decode each one.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.ReferenceLocation;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class ReferenceLocationMarshaller extends FeatureMarshaller {
    
    /**
     * No code in this class uses these constants, so the parent's attributeFromXml decides which
     * element names are accepted.
     */
    public static enum Attributes {
        gmlIdentifier,
        gmlId,
        lifeTime,
        timeSlices
    }

    /**
     * Singleton created at class load with both flags false.
     */
    public static final ReferenceLocationMarshaller instance = new ReferenceLocationMarshaller(ReferenceLocation.class, false, false);
        
    
    protected ReferenceLocationMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);

    }

    public ReferenceLocation unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        ReferenceLocation value = new ReferenceLocation();

        // Fills value through the protected overload, which only calls the parent's unmarshall.
        unmarshall(value, stream, context);
        
        return value;
    }

    protected void unmarshall(final ReferenceLocation value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o,  stream, context);

    }

    public ReferenceLocation fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        ReferenceLocation value = new ReferenceLocation();

        // Each child is entered, decoded by attributeFromXml and left again before the next
        // sibling is tested.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }

    protected boolean attributeFromXml(final ReferenceLocation value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        
        
        // result is always false at this point, so every element name goes to the parent.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        
        if (!result) {
            // Thrown when the parent returns false, naming this class rather than the parent.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReferenceLocation");
        }
        
        return result;
    }
}
