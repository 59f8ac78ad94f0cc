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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.EdqGetAr;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller for domain EdqGetAr
 * 
 *  
 */
public class EdqGetArMarshaller extends QueryMarshaller {
    
    /**
     * The unique instance of the EdqGetArMarshaller class.
     */
    public static final EdqGetArMarshaller instance = new EdqGetArMarshaller(EdqGetAr.class, false, false);

    /**
     * Each constant's name is also the XML element name: toXml writes it with name() and
     * attributeFromXml looks it up with valueOf. Renaming a constant changes the XML format and
     * stops old documents from being read.
     */
    public enum Attributes {
        airRouteId,
        fromPointId,
        toPointId,
        dateTime
    }
        
    /** 
     * Attribute marshaller for the airRouteId field.
     */
    public AttributeMarshaller<Attributes> _airRouteId;
        
    /** 
     * Attribute marshaller for the fromPointId field.
     */
    public AttributeMarshaller<Attributes> _fromPointId;
        
    /** 
     * Attribute marshaller for the toPointId field.
     */
    public AttributeMarshaller<Attributes> _toPointId;
        
    /** 
     * Attribute marshaller for the dateTime field.
     */
    public AttributeMarshaller<Attributes> _dateTime;
    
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
    protected EdqGetArMarshaller(Class<?> domain, boolean isAbstract, boolean isFinal) {
        super(domain, isAbstract, isFinal);
    }

    /**
     * Initialise the marshaller. 
     */
    @Override
    public void initialise() {
        // The parent is initialised first so its own attribute marshallers exist before this class
        // adds its four.
        super.initialise();
        _airRouteId = new AttributeMarshaller<Attributes>(
            StringTypeMarshaller.instance);
        _fromPointId = new AttributeMarshaller<Attributes>(
            StringTypeMarshaller.instance);
        _toPointId = new AttributeMarshaller<Attributes>(
            StringTypeMarshaller.instance);
        _dateTime = new AttributeMarshaller<Attributes>(
            DateTimeMarshaller.instance.getTypeMarshaller());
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
        // The binary form has no field names, only position. The parent's fields are written
        // first, so the unmarshall overload must call the parent first as well.
        super.marshall(object, stream, context);
        EdqGetAr value = EdqGetAr.class.cast(object);
        // These four writes must stay in the same order as the reads in unmarshall(EdqGetAr, ...).
        // Reordering or adding a field on one side only shifts every later value.
        _airRouteId.marshall(value.getAirRouteId(), stream, context);
        _fromPointId.marshall(value.getFromPointId(), stream, context);
        _toPointId.marshall(value.getToPointId(), stream, context);
        _dateTime.marshall(value.getDateTime(), stream, context);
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
    public EdqGetAr unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The object is created empty and filled by the protected overload, which reads the
        // parent's fields and then this class's.
        EdqGetAr object = new EdqGetAr();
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
    protected void unmarshall(EdqGetAr value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // This mirrors marshall: the parent's fields first, then airRouteId, fromPointId,
        // toPointId and dateTime, in that exact order.
        super.unmarshall(value, stream, context);
        value.setAirRouteId((String)_airRouteId.unmarshall(stream, context));
        value.setFromPointId((String)_fromPointId.unmarshall(stream, context));
        value.setToPointId((String)_toPointId.unmarshall(stream, context));
        value.setDateTime((DateTime)_dateTime.unmarshall(stream, context));
    }
    
    /**
     * To xml.
     * 
     * @param value the value
     * @param stream the stream
     * @param context the context
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context){
        // The parent's child elements come before this class's. Order has no effect on reading,
        // because fromXml dispatches on each element's name.
        super.toXml(value, stream, context);
        EdqGetAr object = EdqGetAr.class.cast(value);
        // A null field is left out entirely rather than written as an empty element. On reading, a
        // missing element leaves the field as new EdqGetAr() set it.
        if(object.getAirRouteId() != null) { 
            stream.startNode(Attributes.airRouteId.name());
            _airRouteId.toXml(object.getAirRouteId(), stream, context);
            stream.endNode();
        }
        if(object.getFromPointId() != null) { 
            stream.startNode(Attributes.fromPointId.name());
            _fromPointId.toXml(object.getFromPointId(), stream, context);
            stream.endNode();
        }
        if(object.getToPointId() != null) { 
            stream.startNode(Attributes.toPointId.name());
            _toPointId.toXml(object.getToPointId(), stream, context);
            stream.endNode();
        }
        if(object.getDateTime() != null) { 
            stream.startNode(Attributes.dateTime.name());
            _dateTime.toXml(object.getDateTime(), stream, context);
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
    public EdqGetAr fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context){
        EdqGetAr value = new EdqGetAr();

        // Each child element is handled by name, so any order is accepted. If an element appears
        // twice, the later value overwrites the earlier one.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(EdqGetAr value, XmlUnmarshaller stream, 
        XmlUnmarshallingContext context){
        boolean result = false;
        
        Attributes attribute = null;
        try{ 
            // valueOf throws IllegalArgumentException for names that are not in this enum, such as
            // the parent's fields. The catch then lets the parent try the name. Any
            // IllegalArgumentException raised inside the switch is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            // There is no default branch; the four cases cover every constant of Attributes.
            switch(attribute) {
                case airRouteId:
                    value.setAirRouteId((String)_airRouteId.fromXml(stream, context));
                    result = true;
                    break;
                case fromPointId:
                    value.setFromPointId((String)_fromPointId.fromXml(stream, context));
                    result = true;
                    break;
                case toPointId:
                    value.setToPointId((String)_toPointId.fromXml(stream, context));
                    result = true;
                    break;
                case dateTime:
                    value.setDateTime((DateTime)_dateTime.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // nothing
        }

        // Only names this class did not handle reach the parent.
        if(!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // An element known to neither this class nor its parents stops fromXml at the first such
        // element. The message gives the node name and the class.
        if(!result) {
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
                  " in class " + EdqGetAr.class.getSimpleName());
        }
        // This is always true here, because false has already thrown.
        return result;
    }
}
