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
 * Marshals Area. Only actions, components and miscellaneous are handled here. The other Attributes
 * names, title among them, go to AbstractAreaMarshaller through the super calls.
 */
public final class AreaMarshaller extends AbstractAreaMarshaller {
    
    /**
     * Static instance for this class.
     */
    public static final AreaMarshaller instance =
        new AreaMarshaller(Area.class, false, true);
    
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
        title,
        /** member name (value is {@value}) */
        actions,
        /** member name (value is {@value}) */
        components,
        /** member name (value is {@value}) */
        miscellaneous
        };
    
    /**
     * Marshaller for {@code actions}.
     */
    public AttributeMarshaller<Attributes> _actions;
    /**
     * Marshaller for {@code components}.
     */
    public AttributeMarshaller<Attributes> _components;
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
    protected AreaMarshaller(Class<?> c, boolean abst, boolean fin) {
        super(c, abst, fin) ;
        }
    
    /**
     * Initialise all instance variables in the marshaller. 
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    public void initialise() {
        // The parent's marshallers are set up first. The three fields here stay null until this
        // runs, so any marshalling call before initialise throws NullPointerException. Component
        // elements go through AbstractComponentMarshaller's type marshaller.
        super.initialise() ;
        _actions = new AttributeMarshaller(
            new ListTypeMarshaller(
                ActionMarshaller.instance.getTypeMarshaller()));
        _components = new AttributeMarshaller(
            new ListTypeMarshaller(
                AbstractComponentMarshaller.instance.getTypeMarshaller()));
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
        // The binary layout is positional: parent fields, then actions, components and
        // miscellaneous. unmarshall must read the same sequence. A change on one side only
        // misreads every field after it.
        super.marshall(o, stream, context) ;
        Area value = Area.class.cast(o) ;
        // Lists go out as they are, null included, with no presence flag at this level.
        _actions.marshall(value.getActions(), stream, context) ;
        _components.marshall(value.getComponents(), stream, context) ;
        _miscellaneous.marshall(value.getMiscellaneous(), stream, context) ;
        }
    
    /**
     * Unmarshall an instance of this class from a data stream. 
     * This method is automatically generated for classes with binary marshalling.
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
     */
    @SuppressWarnings("unchecked")
    public Area unmarshall(BinaryUnmarshaller<?> stream, 
                                  UnmarshallingContext context){
        Area value = new Area() ;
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
    protected void unmarshall(Area       value,
                              BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext     context) {
        // This reads in the same order that marshall writes.
        super.unmarshall(value, stream, context) ;
        value.setActions((List)
            _actions.unmarshall(stream, context)) ;
        value.setComponents((List)
            _components.unmarshall(stream, context)) ;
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
        // A null list writes no element. Reading it back never calls that setter, so the field
        // keeps the value of a new Area.
        super.toXml(o, stream, context) ;
        Area value = Area.class.cast(o) ;
        if (value.getActions() != null) {
            stream.startNode(Attributes.actions.name()) ;
            _actions.toXml(value.getActions(), stream, context) ;
            stream.endNode() ;
            }
        if (value.getComponents() != null) {
            stream.startNode(Attributes.components.name()) ;
            _components.toXml(value.getComponents(), stream, context) ;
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
    public Area fromXml(XmlUnmarshaller stream, 
                                XmlUnmarshallingContext context){
        // There is no super.fromXml call. Parent fields arrive as child elements and reach the
        // parent through attributeFromXml. Element order is free, and a repeated element replaces
        // the earlier value.
        Area value = new Area() ;
        while(stream.hasMoreChildren()) {
            stream.moveDown() ;
            // If this throws, moveUp is skipped and the stream stays one level down.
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
    protected boolean attributeFromXml(Area       value,
                                       XmlUnmarshaller stream, 
                                       XmlUnmarshallingContext     context) {
        boolean result = false ;
        // valueOf rejects names outside Attributes with IllegalArgumentException. Listed names not
        // in the switch, like title, fall to default. Either way result stays false and the parent
        // is asked.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName()) ;
            switch (attribute) {
                case actions :
                    value.setActions((List)
                        _actions.fromXml(stream, context)) ;
                    result = true ;
                    break ;
                case components :
                    value.setComponents((List)
                        _components.fromXml(stream, context)) ;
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
        // The node was unclaimed by this class and its parents, so the whole read fails. The
        // method never returns false.
        if (!result) {
            throw new IllegalArgumentException(
                "No attribute " + stream.getNodeName() + 
                " in class Area") ;
            }
        return result ;
        }
    }
