package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.ChangeLog;

/**
 * Marshaller for class ChangeLog
 */
public final class ChangeLogMarshaller extends ClassMarshaller {

    /**
     * Help supporting compatibility with enums,
     * it must be synchronized with selveria.cfmu.nop.iem.event.ChangeLog fields
     */ 
    public enum Attributes {
    /**
     * Each constant name is also the XML element name written by toXml and matched by valueOf in
     * attributeFromXml, so renaming a constant stops existing XML from being read.
     */
    executed,
    changeId,
    deleted
    }

    /**
     * Single shared marshaller for ChangeLog, registered as not abstract and final.
     */
    public static final ChangeLogMarshaller instance = new ChangeLogMarshaller(selveria.cfmu.nop.iem.event.ChangeLog.class, false, true);

    /**
     * Definition of { @link AttributeMarshaller} for attribute executed
     * that will be used for marshalling/unmarshalling Java object
     */
    public AttributeMarshaller<Attributes> _executed;

    /**
     * Definition of { @link AttributeMarshaller} for attribute changeId
     * that will be used for marshalling/unmarshalling Java object
     */
    public AttributeMarshaller<Attributes> _changeId;

    /**
     * Definition of { @link AttributeMarshaller} for attribute deleted
     * that will be used for marshalling/unmarshalling Java object
     */
    public AttributeMarshaller<Attributes> _deleted;

    /**
     * Constructor
     * @param type  Class of class marshalled
     * @param isAbstract : true if marshalled class is abstract
     * @param isFinal : true if marshalled class cannot be extended
     */
    protected ChangeLogMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The three attribute marshallers stay null until this runs, so every marshall,
        // unmarshall, toXml and fromXml call depends on initialise having been called first.
        super.initialise();

    // Declare Marshaller in initialise phase
        _executed = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());

        _changeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

        _deleted = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);

    
        
    }

    

    /** {@inheritDoc} 
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        ChangeLog value = ChangeLog.class.cast(o);

        // The binary layout is positional: executed, changeId, then a presence flag, then deleted
        // only when it is set. unmarshall reads back in exactly this order, so reordering or
        // adding a field means changing both methods together.
        _executed.marshall(value.getExecuted(), stream, context);

        _changeId.marshall(value.getChangeId(), stream, context);

        // deleted is a primitive boolean, so whether it is set comes from isDeletedNull rather
        // than from a null check.
        boolean notNull = !value.isDeletedNull();

        // Marshall isSet on deleted
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

        // When deleted is unset, only the false flag is written. For example, an unset deleted
        // gives executed, changeId, false, while deleted = true gives executed, changeId, true,
        // true.
        if (notNull) {
            _deleted.marshall(value.getDeleted(), stream, context);
        }

        
    }

    /** {@inheritDoc} 
     */
    @Override
    public ChangeLog unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ChangeLog value = new ChangeLog();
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
    protected void unmarshall(ChangeLog value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Reads must follow the exact order used by marshall, or every later field is read from
        // the wrong bytes.
        value.setExecuted((LastUpdate) _executed.unmarshall(stream, context));

        value.setChangeId((String) _changeId.unmarshall(stream, context));

        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        // A false flag means setDeleted is not called, so deleted keeps whatever value the
        // instance already held.
        if (notNull) {
            value.setDeleted(_deleted.unmarshallBoolean(stream, context));
        }

        
    }

    /** {@inheritDoc} 
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        ChangeLog value = ChangeLog.class.cast(o);

        // A null attribute produces no element at all, and fromXml then leaves that field as the
        // new instance had it.
        if (value.getExecuted() != null) {
            stream.startNode(Attributes.executed.name());

            _executed.toXml(value.getExecuted(), stream, context);

            stream.endNode();
        }

        if (value.getChangeId() != null) {
            stream.startNode(Attributes.changeId.name());

            _changeId.toXml(value.getChangeId(), stream, context);

            stream.endNode();
        }

        if (!value.isDeletedNull()) {
            stream.startNode(Attributes.deleted.name());

            BooleanTypeMarshaller.instance.toXml(value.getDeleted(), false, stream, context);

            stream.endNode();
        }

        
    }

    /** {@inheritDoc} 
     */
    @Override
    public ChangeLog fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Unlike the binary form, XML child order does not matter here, and a repeated element
        // overwrites the value set earlier.
        ChangeLog value = new ChangeLog();

            /*
             * Explore the XmlUnmarshaller during creation
             * Each time, a new attribute is discovered, a direct access to the object is realized
             */
            while (stream.hasMoreChildren()) {
                // moveDown and moveUp bracket each child, so attributeFromXml sees the name and
                // content of exactly one attribute element.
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
    protected boolean attributeFromXml(ChangeLog value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        ChangeLogMarshaller.Attributes attribute = null;
        try {
            // valueOf is case-sensitive and throws IllegalArgumentException for a name not in
            // Attributes. The catch below absorbs that, so result stays false.
            attribute = ChangeLogMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            
                case executed :

                    value.setExecuted((LastUpdate) _executed.fromXml(stream, context));

                    result = true;
                    break;
                    
                case changeId :

                    value.setChangeId((String) _changeId.fromXml(stream, context));

                    result = true;
                    break;
                    
                case deleted :

                    value.setDeleted((boolean) BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

                    result = true;
                    
                    break;

                
                default:

            }
    

        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // No attribute of this name in enumeration
            // No code needed
        }

        if (!result) {
            // An unknown element aborts the whole fromXml; it is never skipped.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ChangeLog");
        }

        return result;
    }

    
}
