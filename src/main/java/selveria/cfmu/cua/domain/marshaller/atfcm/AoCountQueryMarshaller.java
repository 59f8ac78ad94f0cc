/*
 * Converts an AoCountQuery to and from binary and XML by extending the count query marshaller.
 * Each method first lets the base class handle the inherited fields, then adds
 * aircraftOperatorIcaoId and countsCalculationType. In the binary stream these two fields
 * therefore follow the base fields, with no flag or name, and unmarshall must read them at the
 * same position. XML input tries this class's element names before passing an element to the base
 * class's attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AoCountQuery;
import selveria.cfmu.cua.domain.atfcm.CountsCalculationType;

public class AoCountQueryMarshaller extends CountQueryMarshaller {
    
    public static enum Attributes {
        aircraftOperatorIcaoId,
        countsCalculationType,
    }
    
    /**
     * Shared singleton; its two attribute marshallers stay null until initialise has been called
     * on it.
     */
    public static final AoCountQueryMarshaller instance = new AoCountQueryMarshaller(AoCountQuery.class, false, false);
    
    public AttributeMarshaller<Attributes> _aircraftOperatorIcaoId;
    public AttributeMarshaller<Attributes> _countsCalculationType;
    
    protected AoCountQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Calls the base initialise first so that the inherited attribute marshallers are also built;
     * this class's two are created only here.
     */
    public void initialise() {
        super.initialise();
        
        _aircraftOperatorIcaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance); 
        _countsCalculationType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CountsCalculationType>(CountsCalculationTypeMarshaller.instance)); 
    }
    
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The base fields are written first, and unmarshall reads them first, so the layout is:
        // base fields, then the operator id, then the calculation type. Changing the order in only
        // one of the two methods shifts every later read.
        super.marshall(o, stream, context);

        AoCountQuery value = AoCountQuery.class.cast(o);
        _aircraftOperatorIcaoId.marshall(value.getAircraftOperatorIcaoId(), stream, context); 
        _countsCalculationType.marshall(value.getCountsCalculationType(), stream, context);
    }
    
    @Override
    public AoCountQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {        
        AoCountQuery value = new AoCountQuery();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Protected so that a subclass marshaller can fill its own instance. It must read the base
     * fields before this class's two, mirroring marshall.
     */
    protected void unmarshall(AoCountQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        
        value.setAircraftOperatorIcaoId(String.class.cast(_aircraftOperatorIcaoId.unmarshall(stream, context)));
        value.setCountsCalculationType(CountsCalculationType.class.cast(_countsCalculationType.unmarshall(stream, context)));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The base elements come first in the output; each of this class's fields is written only
        // when it is non-null.
        super.toXml(o, stream, context);

        AoCountQuery value = AoCountQuery.class.cast(o);
        if (value.getAircraftOperatorIcaoId() != null) {
            stream.startNode(Attributes.aircraftOperatorIcaoId.name());
            _aircraftOperatorIcaoId.toXml(value.getAircraftOperatorIcaoId(), stream, context);
            stream.endNode();
        }
        
        if (value.getCountsCalculationType() != null) {
            stream.startNode(Attributes.countsCalculationType.name());
            _countsCalculationType.toXml(value.getCountsCalculationType(), stream, context);
            stream.endNode();
        }
    }
    
    @Override
    public AoCountQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {    
        AoCountQuery value = new AoCountQuery();
        
        // Each child element is handled in turn. An element that neither this class nor the base
        // class accepts throws and stops the read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Tries this class's element names first, then falls back to the base class handling. An
     * IllegalArgumentException from valueOf is swallowed, so the base class gets a try. If neither
     * handles the element, this method throws.
     */
    protected boolean attributeFromXml(AoCountQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
            case aircraftOperatorIcaoId:
                value.setAircraftOperatorIcaoId(String.class.cast(_aircraftOperatorIcaoId.fromXml(stream, context)));
                result = true;
                break;
                
            case countsCalculationType:
                value.setCountsCalculationType(CountsCalculationType.class.cast(_countsCalculationType.fromXml(stream, context)));
                result = true;
                break;
            }
            
        } catch (IllegalArgumentException e) {
            // A known name whose content fails with IllegalArgumentException is rethrown here, so
            // the base class is never tried for it.
            if (attribute != null) {
                throw e;
            }
        }
        
        if (!result) {
            // Because this class's names are matched first, a name that the base class also
            // accepted would still be handled here.
            result = super.attributeFromXml(value, stream, context);
        }
        
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + AoCountQuery.class.getSimpleName());
        }
        return result;
    }
}
