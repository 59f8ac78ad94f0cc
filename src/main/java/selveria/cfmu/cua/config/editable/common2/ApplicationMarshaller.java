package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

/**
 * Marshals Application in binary and XML form. Only views, sharedAreas, enumMappings and
 * miscellaneous are handled here. Every other name in Attributes is left to ItemMarshaller through
 * the super call in each method.
 */
public final class ApplicationMarshaller extends ItemMarshaller {

    /**
     * Static instance for this class.
     */
    public static final ApplicationMarshaller instance =
        new ApplicationMarshaller(Application.class, false, true);
    
    /**
     * Enumeration of the field names for this class.
     */
    public static enum Attributes {
        /** member name (value is {@value}) */
        id,
        /** member name (value is {@value}) */
        description,
        /** member name (value is {@value}) */
        customisable,
        /** member name (value is {@value}) */
        customisationPath,
        /** member name (value is {@value}) */
        useCases,
        /** member name (value is {@value}) */
        views,
        /** member name (value is {@value}) */
        sharedAreas,
        /** member name (value is {@value}) */
        enumMappings,
        /** member name (value is {@value}) */
        miscellaneous
        };
    
    /**
     * Marshaller for {@code views}.
     */
    public AttributeMarshaller<Attributes> _views;
    /**
     * Marshaller for {@code sharedAreas}.
     */
    public AttributeMarshaller<Attributes> _sharedAreas;
    /**
     * Marshaller for {@code enumMappings}.
     */
    public AttributeMarshaller<Attributes> _enumMappings;
    /**
     * Marshaller for {@code miscellaneous}.
     */
    public AttributeMarshaller<Attributes> _miscellaneous;
    
    /**
     * Default Constructor.
     * @param c see {@link ClassMarshaller#ClassMarshaller(Class, boolean, boolean)}
     * @param abst see {@link ClassMarshaller#ClassMarshaller(Class, boolean, boolean)}
     * @param fin see {@link ClassMarshaller#ClassMarshaller(Class, boolean, boolean)}
     */
    protected ApplicationMarshaller(Class<?> c, boolean abst, boolean fin) {
        super(c, abst, fin) ;
        }
    
    /**
     * Initialise all instance variables in the marshaller. 
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    public void initialise() {
        // The four fields stay null until this runs, so marshall, unmarshall, toXml and fromXml
        // throw NullPointerException if called before initialise. Each list marshaller wraps an
        // element type marshaller taken from another class's shared instance at this point, not at
        // construction.
        super.initialise() ;
        _views = new AttributeMarshaller(
            new ListTypeMarshaller(
                ViewMarshaller.instance.getTypeMarshaller()));
        _sharedAreas = new AttributeMarshaller(
            new ListTypeMarshaller(
                AreaMarshaller.instance.getTypeMarshaller()));
        _enumMappings = new AttributeMarshaller(
            new ListTypeMarshaller(
                EnumMappingMarshaller.instance.getTypeMarshaller()));
        _miscellaneous = new AttributeMarshaller(
            new ListTypeMarshaller(
                MiscellaneousItemMarshaller.instance.getTypeMarshaller()));
        }
    
    /**
     * Marshall an instance of this class onto a data stream.
     * This method is automatically generated for classes with binary marshalling.
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(Object, BinaryMarshaller, MarshallingContext)
     */
    @SuppressWarnings("unchecked")
    public void marshall(Object o,
                         BinaryMarshaller<?> stream, 
                         MarshallingContext context) {
        // The binary form is positional and carries no field names: parent fields first, then
        // views, sharedAreas, enumMappings and miscellaneous. unmarshall reads in exactly this
        // order. Adding, removing or reordering a field here must be mirrored there, or every
        // later field is read from the wrong bytes.
        super.marshall(o, stream, context) ;
        Application value = Application.class.cast(o) ;
        // Lists are passed as they are, null included. No presence flag is written at this level.
        _views.marshall(value.getViews(), stream, context) ;
        _sharedAreas.marshall(value.getSharedAreas(), stream, context) ;
        _enumMappings.marshall(value.getEnumMappings(), stream, context) ;
        _miscellaneous.marshall(value.getMiscellaneous(), stream, context) ;
        }
    
    /**
     * Unmarshall an instance of this class from a data stream. 
     * This method is automatically generated for classes with binary marshalling.
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
     */
    @SuppressWarnings("unchecked")
    public Application unmarshall(BinaryUnmarshaller<?> stream, 
                                  UnmarshallingContext context){
        Application value = new Application() ;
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
    @SuppressWarnings("unchecked")
    protected void unmarshall(Application       value,
                              BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext     context) {
        // Parent fields are read first, matching the order in which marshall writes them.
        super.unmarshall(value, stream, context) ;
        value.setViews((List)
            _views.unmarshall(stream, context)) ;
        value.setSharedAreas((List)
            _sharedAreas.unmarshall(stream, context)) ;
        value.setEnumMappings((List)
            _enumMappings.unmarshall(stream, context)) ;
        value.setMiscellaneous((List)
            _miscellaneous.unmarshall(stream, context)) ;
        }
    
    /**
     * Marshall an instance of this class onto a data stream in XML format.
     * This method is automatically generated for classes with XML marshalling.
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
     */
    @SuppressWarnings("unchecked")
    public void toXml(Object o,
                      XmlMarshaller stream, 
                      XmlMarshallingContext context) {
        // A null list writes no element at all. On reading, its setter is then never called, and
        // the field keeps whatever a new Application starts with.
        super.toXml(o, stream, context) ;
        Application value = Application.class.cast(o) ;
        if (value.getViews() != null) {
            stream.startNode(Attributes.views.name()) ;
            _views.toXml(value.getViews(), stream, context) ;
            stream.endNode() ;
            }
        if (value.getSharedAreas() != null) {
            stream.startNode(Attributes.sharedAreas.name()) ;
            _sharedAreas.toXml(value.getSharedAreas(), stream, context) ;
            stream.endNode() ;
            }
        if (value.getEnumMappings() != null) {
            stream.startNode(Attributes.enumMappings.name()) ;
            _enumMappings.toXml(value.getEnumMappings(), stream, context) ;
            stream.endNode() ;
            }
        if (value.getMiscellaneous() != null) {
            stream.startNode(Attributes.miscellaneous.name()) ;
            _miscellaneous.toXml(value.getMiscellaneous(), stream, context) ;
            stream.endNode() ;
            }
        }
    
    /**
     * Unmarshall an instance of this class from a data stream. 
     * This method is automatically generated for classes with XML unmarshalling.
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
     */
    @SuppressWarnings("unchecked")
    public Application fromXml(XmlUnmarshaller stream, 
                                XmlUnmarshallingContext context){
        // super.fromXml is not called. Parent fields arrive as child elements and reach
        // ItemMarshaller through attributeFromXml. Child order does not matter, and a repeated
        // element overwrites the earlier value.
        Application value = new Application() ;
        while(stream.hasMoreChildren()) {
            stream.moveDown() ;
            // If this throws, moveUp is skipped and the stream is left one level down.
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
    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(Application       value,
                                       XmlUnmarshaller stream, 
                                       XmlUnmarshallingContext     context) {
        boolean result = false ;
        // The catch also covers the list fromXml calls, but an IllegalArgumentException raised
        // while reading a known list is passed on to the caller.
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside Attributes. Names inside
            // it but not in the switch, such as id, reach default with result still false.
            attribute = Attributes.valueOf(stream.getNodeName()) ;
            switch (attribute) {
                case views :
                    value.setViews((List)
                        _views.fromXml(stream, context)) ;
                    result = true ;
                    break ;
                case sharedAreas :
                    value.setSharedAreas((List)
                        _sharedAreas.fromXml(stream, context)) ;
                    result = true ;
                    break ;
                case enumMappings :
                    value.setEnumMappings((List)
                        _enumMappings.fromXml(stream, context)) ;
                    result = true ;
                    break ;
                case miscellaneous :
                    value.setMiscellaneous((List)
                        _miscellaneous.fromXml(stream, context)) ;
                    result = true ;
                    break ;
                default: break ;
                }
            }
        catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Parent class may know how to handle this attribute
            }
        if (!result) {
            result = super.attributeFromXml(value, stream, context) ;
            }
        // Neither this class nor its parent claimed the node, so reading the whole object fails
        // here. The method therefore only ever returns true.
        if (!result) {
            throw new IllegalArgumentException(
                "No attribute " + stream.getNodeName() + 
                " in class Application") ;
            }
        return result ;
        }
    }
