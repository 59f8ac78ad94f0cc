package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.CdrDef;
import selveria.cfmu.cua.domain.atfcm.EdrGetAr;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * Marshaller for domain EdrGetAr
 * 
 *  
 */
public class EdrGetArMarshaller extends ReplyMarshaller {
    
    /**
     * The unique instance of the EdrGetArMarshaller class.
     */
    public static final EdrGetArMarshaller instance = new EdrGetArMarshaller(EdrGetAr.class, false, false);

    /**
     * timeStamp and error are listed here but are not set by this class. The default branch in
     * attributeFromXml passes them on to the parent.
     */
    public enum Attributes {
        timeStamp,
        error,
        validityStart,
        validityEnd,
        elements,
        cdrs
    }
        
    /** 
     * Attribute marshaller for the validityStart field.
     */
    public AttributeMarshaller<Attributes> _validityStart;
        
    /** 
     * Attribute marshaller for the validityEnd field.
     */
    public AttributeMarshaller<Attributes> _validityEnd;
        
    /** 
     * Attribute marshaller for the elements field.
     */
    public AttributeMarshaller<Attributes> _elements;
        
    /** 
     * Attribute marshaller for the cdrs field.
     */
    public AttributeMarshaller<Attributes> _cdrs;
    
    /**
     * Constructor.
     * 
     * @param domain
     *            the domain handled by the marshaller
     * @param isAbstract
     *            whether the domain is abstract
     * @param isFinal
     *            whether the domain is final
     */
    protected EdrGetArMarshaller(Class<?> domain, boolean isAbstract, boolean isFinal) {
        super(domain, isAbstract, isFinal);
    }

    /**
     * Initialise the marshaller. 
     */
    @Override
    public void initialise() {
        // The parent is initialised first so its attribute marshallers exist before the four below
        // are added.
        super.initialise();
        _validityStart = new AttributeMarshaller<Attributes>(
            DateMarshaller.instance.getTypeMarshaller());
        _validityEnd = new AttributeMarshaller<Attributes>(
            DateMarshaller.instance.getTypeMarshaller());
        // elements and cdrs are arrays. Each element is written with the wrapped element
        // marshaller: strings for elements, CdrDef's type marshaller for cdrs.
        _elements = new AttributeMarshaller<Attributes>(
            new ArrayTypeMarshaller<java.lang.String>(StringTypeMarshaller.instance));
        _cdrs = new AttributeMarshaller<Attributes>(
            new ArrayTypeMarshaller<selveria.cfmu.cua.domain.atfcm.CdrDef>(CdrDefMarshaller.instance.getTypeMarshaller()));
    }


    /**
     * Marshall an object in the specified marshalling context.
     * 
     * @param object
     *            the object to marshall
     * @param stream
     *            the binary stream
     * @param context
     *            the marshalling context
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#marshall(Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Binary fields are positional. The parent's fields go first, then validityStart,
        // validityEnd, elements and cdrs, and unmarshall must read them in the same order.
        super.marshall(object, stream, context);
        EdrGetAr value = EdrGetAr.class.cast(object);
        _validityStart.marshall(value.getValidityStart(), stream, context);
        _validityEnd.marshall(value.getValidityEnd(), stream, context);
        _elements.marshall(value.getElements(), stream, context);
        _cdrs.marshall(value.getCdrs(), stream, context);
    }

    /**
     * Unmarshall an object from a stream and a unmarshalling context.
     * 
     * @param stream
     *            the binary stream
     * @param context
     *            the unmarshalling context
     * @return the object read from the stream
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    public EdrGetAr unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The object starts empty and is filled by the protected overload, parent fields first.
        EdrGetAr object = new EdrGetAr();
        unmarshall(object, stream, context);
        return object;
    }

    /**
     * Unmarshall the passed object from a stream and a
     * unmarshalling context.
     * 
     * @param value the passed object
     * @param stream
     *            the binary stream
     * @param context
     *            the unmarshalling context
     */
    protected void unmarshall(EdrGetAr value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The parent is read first to mirror marshall. Changing this order against marshall shifts
        // every field that follows.
        super.unmarshall(value, stream, context);
        value.setValidityStart((Date)_validityStart.unmarshall(stream, context));
        value.setValidityEnd((Date)_validityEnd.unmarshall(stream, context));
        // The casts to String[] and CdrDef[] succeed only if the array marshaller returns arrays
        // of exactly those runtime types. An Object[] here would throw ClassCastException.
        value.setElements((String[])_elements.unmarshall(stream, context));
        value.setCdrs((CdrDef[])_cdrs.unmarshall(stream, context));
    }
    
    /**
     * To xml.
     * 
     * @param value the value
     * @param stream the stream
     * @param context the context
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context){
        // The parent's elements are written before this class's. The reader does not depend on
        // this order.
        super.toXml(value, stream, context);
        EdrGetAr object = EdrGetAr.class.cast(value);
        if(object.getValidityStart() != null) { 
            stream.startNode(Attributes.validityStart.name());
            _validityStart.toXml(object.getValidityStart(), stream, context);
            stream.endNode();
        }
        if(object.getValidityEnd() != null) { 
            stream.startNode(Attributes.validityEnd.name());
            _validityEnd.toXml(object.getValidityEnd(), stream, context);
            stream.endNode();
        }
        // A null array is left out of the XML. An empty array is not null, so it is still written
        // as an element.
        if(object.getElements() != null) { 
            stream.startNode(Attributes.elements.name());
            _elements.toXml(object.getElements(), stream, context);
            stream.endNode();
        }
        if(object.getCdrs() != null) { 
            stream.startNode(Attributes.cdrs.name());
            _cdrs.toXml(object.getCdrs(), stream, context);
            stream.endNode();
        }
    }
    
    /**
     * From xml.
     * 
     * @param stream the stream
     * @param context the context
     * 
     * @return the object
     */
    public EdrGetAr fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context){
        EdrGetAr value = new EdrGetAr();

        // Children are matched by name, in any order. A repeated element replaces the earlier
        // value.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(EdrGetAr value, XmlUnmarshaller stream, 
        XmlUnmarshallingContext context){
        boolean result = false;
        
        Attributes attribute = null;
        try{ 
            // Names outside this enum make valueOf throw IllegalArgumentException, which is caught
            // so the parent can handle the name.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case validityStart:
                    value.setValidityStart((Date)_validityStart.fromXml(stream, context));
                    result = true;
                    break;
                case validityEnd:
                    value.setValidityEnd((Date)_validityEnd.fromXml(stream, context));
                    result = true;
                    break;
                case elements:
                    value.setElements((String[])_elements.fromXml(stream, context));
                    result = true;
                    break;
                case cdrs:
                    value.setCdrs((CdrDef[])_cdrs.fromXml(stream, context));
                    result = true;
                    break;
                // timeStamp and error reach this branch and leave result false, so the parent
                // reads them.
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // nothing
        }

        // The parent is consulted only when this class did not set a field.
        if(!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // A name unknown here and to the parent ends the whole fromXml with this exception.
        if(!result) {
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
                  " in class " + EdrGetAr.class.getSimpleName());
        }
        return result;
    }
}
