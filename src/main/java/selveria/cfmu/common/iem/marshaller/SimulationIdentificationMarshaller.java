/*
 * Converts SimulationIdentification objects, a dataset reference plus a string id, to and from a
 * binary stream and an XML tree. initialise builds one attribute marshaller per field, and every
 * other method depends on those fields. The binary writer and reader handle the fields in a fixed
 * order with no presence flags. The XML writer emits a named child element only for each non-null
 * field. fromXml creates a fresh object and passes each child element to attributeFromXml, which
 * maps the element name to a setter.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.DatasetIdentification;
import selveria.cfmu.common.iem.SimulationIdentification;

public class SimulationIdentificationMarshaller extends ClassMarshaller {

    /**
     * Each constant name is the XML element name for that field, and valueOf in attributeFromXml
     * relies on an exact match.
     */
    public static enum Attributes {
        referenceDataset,
        id
    }
    
    protected SimulationIdentificationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
       
        
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked") 
    public void initialise() {
        super.initialise();
        
                // Both attribute fields are assigned only here, so initialise must run before any
                // marshalling method uses them.
                _referenceDataset = new AttributeMarshaller<Attributes>(DatasetIdentificationMarshaller.instance.getTypeMarshaller());
             
                _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
         
    }
    


    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
       SimulationIdentification value = SimulationIdentification.class.cast(o);
       
        // Writes referenceDataset before id; unmarshall below reads in the same order, and
        // swapping either side would misread the stream.
        _referenceDataset.marshall(value.getReferenceDataset(), stream, context);
         
        _id.marshall(value.getId(), stream, context);
            
    }

    

    /**
     * {@inheritDoc}
     */

    public SimulationIdentification unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SimulationIdentification value = new SimulationIdentification();
       unmarshall(value, stream, context);
       return value;
    }
    
    /**
     * Fills the given instance field by field in the order marshall wrote them, so the overload
     * can populate an object that already exists.
     */
    protected void unmarshall(SimulationIdentification value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        
                value.setReferenceDataset((DatasetIdentification) _referenceDataset.unmarshall(stream, context));
         
                value.setId((String) _id.unmarshall(stream, context));
            
    }
    


    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
       SimulationIdentification value = SimulationIdentification.class.cast(o);
       
            // Null fields produce no element, so an object with only an id set yields a single id
            // child.
            if (value.getReferenceDataset() != null) {
                stream.startNode(Attributes.referenceDataset.name());
                 _referenceDataset.toXml(value.getReferenceDataset(), stream, context);
                stream.endNode();
            }
             
            if (value.getId() != null) {
                stream.startNode(Attributes.id.name());
                 _id.toXml(value.getId(), stream, context);
                stream.endNode();
            }
            
    }

    

    /**
     * {@inheritDoc}
     */

    public SimulationIdentification fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SimulationIdentification value = new SimulationIdentification();
        // Child order is not checked, and if an element name repeats, the later value overwrites
        // the earlier one. An unknown child makes attributeFromXml throw, so no partial object is
        // returned.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
       
    protected boolean attributeFromXml(SimulationIdentification value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        
        boolean result = false;
        Attributes attribute = null;
        try {
        // An unrecognised name leaves attribute null when valueOf throws, and the catch turns that
        // into the clearer exception below.
        attribute = Attributes.valueOf(stream.getNodeName());
        
        switch (attribute) {
                case referenceDataset:
                    value.setReferenceDataset((DatasetIdentification) _referenceDataset.fromXml(stream, context));
                    result = true;
                    break;
                
                case id:
                    value.setId((String) _id.fromXml(stream, context));
                    result = true;
                    break;
        }
        } catch (IllegalArgumentException e) {
            // The name was valid, so this exception came from reading the value and is passed on
            // as it is.
            if (attribute != null) {
                throw e;
            }
        }
        
        if (!result) {
            // Thrown for an unknown element name. An IllegalArgumentException raised while reading
            // a value inside the switch is passed on to the caller.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SimulationIdentification");
        } else {
            return result;
        }
    }
    
 
    /**
     * Created with isAbstract false, so unmarshall and fromXml construct new
     * SimulationIdentification instances themselves.
     */
    public static final SimulationIdentificationMarshaller instance =
            new SimulationIdentificationMarshaller(SimulationIdentification.class, false, false);
    
    public AttributeMarshaller<Attributes> _referenceDataset;
    public AttributeMarshaller<Attributes> _id;
}
