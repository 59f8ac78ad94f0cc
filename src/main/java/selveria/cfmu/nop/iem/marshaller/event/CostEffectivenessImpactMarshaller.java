package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.CostEffectivenessImpact;

/**
 * Marshaller for class CostEffectivenessImpact
 */
public final class CostEffectivenessImpactMarshaller extends ImpactMarshaller {

    /**
     * Help supporting compatibility with enums,
     * it must be synchronized with selveria.cfmu.nop.iem.event.CostEffectivenessImpact fields
     */ 
    public enum Attributes {
    /**
     * This enum lists only inherited names. The class adds no field of its own, so every entry is
     * read and written by ImpactMarshaller.
     */
    id,
    originalId,
    period,
    types,
    description,
    impactAssessmentStudies,
    originatorRemarks,
    originatorComments,
    nmRemarks,
    nmComments,
    expectedNetworkImpact,
    nmRecommendedActions
    }

    /**
     * Single shared marshaller for CostEffectivenessImpact, registered as not abstract and final.
     */
    public static final CostEffectivenessImpactMarshaller instance = new CostEffectivenessImpactMarshaller(selveria.cfmu.nop.iem.event.CostEffectivenessImpact.class, false, true);

    /**
     * Constructor
     * @param type  Class of class marshalled
     * @param isAbstract : true if marshalled class is abstract
     * @param isFinal : true if marshalled class cannot be extended
     */
    protected CostEffectivenessImpactMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // There is nothing to declare here; the attribute marshallers come from
        // ImpactMarshaller.initialise.
        super.initialise();

    
    }

    

    /** {@inheritDoc} 
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary form is exactly the superclass's, and unmarshall reads it back through the
        // superclass in the same order.
        super.marshall(o, stream, context);

        
    }

    /** {@inheritDoc} 
     */
    @Override
    public CostEffectivenessImpact unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The concrete instance is created here so that the superclass fills a
        // CostEffectivenessImpact rather than a base type.
        CostEffectivenessImpact value = new CostEffectivenessImpact();
        unmarshall(value, stream, context);
        return value;
    }

    /** Unmarshaller containing the unmarshalling strategy
     *  This method can be invoked on an object that is already initialized (entity reference already set)
     *  
     *  @param value  Instance of Data to unmarshall in
     *  @param stream Binary Unmarshaller
     *  @param context
     */
    protected void unmarshall(CostEffectivenessImpact value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        

        
    }

    /** {@inheritDoc} 
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        
    }

    /** {@inheritDoc} 
     */
    @Override
    public CostEffectivenessImpact fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Each child element is handed to attributeFromXml, in document order.
        CostEffectivenessImpact value = new CostEffectivenessImpact();

            /*
             * Explore the XmlUnmarshaller during creation
             * Each time, a new attribute is discovered, a direct access to the object is realized
             */
            while (stream.hasMoreChildren()) {
                stream.moveDown();
        
                attributeFromXml(value, stream, context);
        
                stream.moveUp();

            }
        

        return value;
    }

    /**
     * Attribute unmarshalling strategy
     *
     * <p>This method can be invoked on an object that is already initialized
     * (entity reference already set) </p>
     *
     * @param value  Instance of Data to unmarshall in
     * @param stream Xml Unmarshaller
     * @param context Unmarshallong context
     * @return True if the attribute has been correctly unmarshalled
     */
    protected boolean attributeFromXml(CostEffectivenessImpact value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        // All attribute names are resolved by the superclass. A false result is turned into an
        // error that names this class.
        result = super.attributeFromXml(value, stream, context);

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CostEffectivenessImpact");
        }

        return result;
    }

    
}
