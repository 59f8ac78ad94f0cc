/*
 * Converts SpLocationQuerySelection objects to and from binary and XML, adding a single string
 * spId to the fields handled by the location query selection marshaller. Each method first
 * delegates to the superclass for the inherited fields and then handles spId, so spId comes last
 * in the binary stream and unmarshall must read it last too. XML parsing walks the child elements
 * by name and passes any name other than spId on to the superclass. initialise creates the spId
 * marshaller and must run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.SpLocationQuerySelection;

public class SpLocationQuerySelectionMarshaller extends LocationQuerySelectionMarshaller
{
    public static final SpLocationQuerySelectionMarshaller instance = new SpLocationQuerySelectionMarshaller(SpLocationQuerySelection.class, false, false);
    
    public AttributeMarshaller<Attributes> _spId;
    
    public static enum Attributes
    {
        /**
         * This constant is also the XML element name of the field.
         */
        spId,
    }

    protected SpLocationQuerySelectionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override public void initialise()
    {
        super.initialise();

        _spId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The inherited fields are written first, matching the read order in the protected
        // unmarshall.
        super.marshall(o, stream, context);

        SpLocationQuerySelection value = SpLocationQuerySelection.class.cast(o);

        // spId is written without a separate presence flag, unlike the optional ints in the other
        // marshallers. How a null spId is encoded is left to _spId.
        _spId.marshall(value.getSpId(), stream, context);
    }
    
    @Override public SpLocationQuerySelection unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        SpLocationQuerySelection value = new SpLocationQuerySelection();
        // Filling the object through the protected overload lets a subclass run the same read
        // sequence on its own instance.
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(SpLocationQuerySelection value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);

        value.setSpId((String)_spId.unmarshall(stream, context));
    }

    @Override public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        
        SpLocationQuerySelection value = SpLocationQuerySelection.class.cast(o);
        
        // A null spId writes no element, so fromXml never calls setSpId and the field keeps the
        // default of the new object.
        if (value.getSpId() != null)
        {
            stream.startNode(Attributes.spId.name());
            _spId.toXml(value.getSpId(), stream, context);
            stream.endNode();
        }
    }
    
    @Override public SpLocationQuerySelection fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        SpLocationQuerySelection value = new SpLocationQuerySelection();
        
        // Children are taken in document order, each by its element name. If spId appears twice,
        // the later element overwrites the earlier one.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            
            attributeFromXml(value, stream, context);
            
            stream.moveUp();
        }
        
        return value;
    }
    
    protected boolean attributeFromXml(SpLocationQuerySelection value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        Attributes attribute = null;
        try
        {
            attribute = (Attributes)Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case spId:
                    value.setSpId((String)_spId.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            // attribute is non-null only if valueOf succeeded. In that case the exception came
            // from reading spId itself and is passed on; otherwise the name is simply not one of
            // this class's names.
            if (attribute != null) {
                throw e;
            }
        }
        
        if (!result)
        {
            // Names unknown here are offered to the superclass, which covers the inherited fields.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SpLocationQuerySelection");
        }
        return result;
    }    
}
