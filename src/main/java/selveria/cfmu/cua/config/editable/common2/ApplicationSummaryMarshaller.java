package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshals ApplicationSummary. It extends ClassMarshaller directly, so id and description are its
 * only fields, and no method hands data to a parent.
 */
public final class ApplicationSummaryMarshaller extends ClassMarshaller {

    /**
     * Static instance for this class.
     */
    public static final ApplicationSummaryMarshaller instance =
        new ApplicationSummaryMarshaller(ApplicationSummary.class, false, true);
    
    /**
     * Enumeration of the field names for this class.
     */
    public static enum Attributes {
        /** member name (value is {@value}) */
        id,
        /** member name (value is {@value}) */
        description
        };
    
    /**
     * Marshaller for {@code id}.
     */
    public AttributeMarshaller<Attributes> _id;
    /**
     * Marshaller for {@code description}.
     */
    public AttributeMarshaller<Attributes> _description;
    
    /**
     * Default Constructor.
     * @param c see {@link ClassMarshaller#ClassMarshaller(Class, boolean, boolean)}
     * @param abst see {@link ClassMarshaller#ClassMarshaller(Class, boolean, boolean)}
     * @param fin see {@link ClassMarshaller#ClassMarshaller(Class, boolean, boolean)}
     */
    protected ApplicationSummaryMarshaller(Class<?> c, boolean abst, boolean fin) {
        super((Class)c, abst, fin) ;
        }
    
    /**
     * Initialise all instance variables in the marshaller. 
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    public void initialise() {
        // Both fields stay null until initialise runs, so any marshalling call made earlier throws
        // NullPointerException.
        super.initialise() ;
        _id = new AttributeMarshaller(
            StringTypeMarshaller.instance);
        _description = new AttributeMarshaller(
            StringTypeMarshaller.instance);
        }
    
    /**
     * Marshall an instance of this class onto a data stream.
     * This method is automatically generated for classes with binary marshalling.
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(Object, BinaryMarshaller, MarshallingContext)
     */
    public void marshall(Object o,
                         BinaryMarshaller<?> stream, 
                         MarshallingContext context) {
        // There is no parent call: the binary form is just id followed by description. unmarshall
        // reads them in that same order, and swapping either side swaps the two strings on
        // reading.
        ApplicationSummary value = ApplicationSummary.class.cast(o) ;
        _id.marshall(value.getId(), stream, context) ;
        _description.marshall(value.getDescription(), stream, context) ;
        }
    
    /**
     * Unmarshall an instance of this class from a data stream. 
     * This method is automatically generated for classes with binary marshalling.
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
     */
    public ApplicationSummary unmarshall(BinaryUnmarshaller<?> stream, 
                                          UnmarshallingContext context){
        ApplicationSummary value = new ApplicationSummary() ;
        unmarshall(value, stream, context) ;
        return value ;
        }
    
    /**
     * Unmarshall an instance of this class from a data stream. 
     * This method is automatically generated for classes with binary marshalling.
     * @param value The instance to unmarshall
     * @param stream The stream from which to unmarshall data
     * @param context The unmarshalling context
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
     */
    protected void unmarshall(ApplicationSummary       value,
                              BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext     context) {
        // This must match the write order in marshall: id, then description.
        value.setId((String)
            _id.unmarshall(stream, context)) ;
        value.setDescription((String)
            _description.unmarshall(stream, context)) ;
        }
    
    /**
     * Marshall an instance of this class onto a data stream in XML format.
     * This method is automatically generated for classes with XML marshalling.
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
     */
    public void toXml(Object o,
                      XmlMarshaller stream, 
                      XmlMarshallingContext context) {
        // A null id or description produces no element. fromXml then leaves that field as a new
        // ApplicationSummary starts.
        ApplicationSummary value = ApplicationSummary.class.cast(o) ;
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name()) ;
            _id.toXml(value.getId(), stream, context) ;
            stream.endNode() ;
            }
        if (value.getDescription() != null) {
            stream.startNode(Attributes.description.name()) ;
            _description.toXml(value.getDescription(), stream, context) ;
            stream.endNode() ;
            }
        }
    
    /**
     * Unmarshall an instance of this class from a data stream. 
     * This method is automatically generated for classes with XML unmarshalling.
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
     */
    public ApplicationSummary fromXml(XmlUnmarshaller stream, 
                                       XmlUnmarshallingContext context){
        // Children may come in any order. A repeated element overwrites the earlier one.
        ApplicationSummary value = new ApplicationSummary() ;
        while(stream.hasMoreChildren()) {
            stream.moveDown() ;
            attributeFromXml(value, stream, context) ;
            stream.moveUp() ;
            }
        return value ;
        }
    
    /**
     * Unmarshall an instance of this class from a data stream. 
     * This method is automatically generated for classes with XML unmarshalling.
     * @param value The instance to unmarshall
     * @param stream The stream from which to unmarshall data
     * @param context The unmarshalling context
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
     */
    protected boolean attributeFromXml(ApplicationSummary       value,
                                       XmlUnmarshaller stream, 
                                       XmlUnmarshallingContext     context) {
        boolean result = false ;
        // Unlike ApplicationMarshaller and AreaMarshaller, there is no parent fallback. Every enum
        // name is handled, so any other name makes valueOf throw and ends in the exception below.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName()) ;
            switch (attribute) {
                case id :
                    value.setId((String)
                        _id.fromXml(stream, context)) ;
                    result = true ;
                    break ;
                case description :
                    value.setDescription((String)
                        _description.fromXml(stream, context)) ;
                    result = true ;
                    break ;
                default: break ;
                }
            }
        catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Unknown node names are reported below
            }
        // This aborts the whole fromXml, so the method never returns false.
        if (!result) {
            throw new IllegalArgumentException(
                "No attribute " + stream.getNodeName() + 
                " in class ApplicationSummary") ;
            }
        return result ;
        }
    }
