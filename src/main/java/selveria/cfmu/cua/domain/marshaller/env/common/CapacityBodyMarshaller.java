/*
 * Converts CapacityBody objects to and from two forms: a binary stream and an XML node tree. The
 * binary pair, marshall and unmarshall, writes and reads the six attributes in one fixed order,
 * with a boolean presence flag ahead of each of the two primitive attributes, so the two methods
 * must stay in step. The XML pair writes one child node per set attribute, named after its
 * Attributes constant, and fromXml reads the children in any order through attributeFromXml. The
 * per-attribute marshallers are built in initialise, which must run before any binary conversion
 * or any XML conversion of object attributes, because those fields stay null until then.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.CapacityBodyCategory;
import selveria.cfmu.cua.domain.env.common.CapacityBody;
import selveria.cfmu.cua.domain.env.common.PermanentCapacity;
import selveria.cfmu.cua.domain.env.common.TemporaryCapacity;
import selveria.cfmu.cua.domain.marshaller.env.CapacityBodyCategoryMarshaller;

/**
 * Marshaller for class <code>CapacityBody</code>.
 *
 */
public class CapacityBodyMarshaller extends ClassMarshaller 
{
    /**
     * Names of attributes.
     */
    public enum Attributes { 
        /**
         * The constant names double as XML child node names in toXml and are looked up with
         * valueOf in attributeFromXml, so renaming a constant changes the XML format and makes
         * nodes with the old name fail. Constants marked primitive are the ones that carry a
         * presence flag in the binary form.
         */
        active, /* primitive */ 
        category, 
        hourlyCapacity, /* primitive */ 
        note, 
        permanentCapacity, 
        temporaryCapacity; 
    }
    
    /** Singleton for <code>CapacityBody</code> */
    public static final CapacityBodyMarshaller instance = new CapacityBodyMarshaller(CapacityBody.class, false, false);
    
    /** Attributes */
    public AttributeMarshaller<Attributes> _active;
    /**
     * Like _active, these fields are null until initialise assigns them, and the conversion
     * methods use them without checking.
     */
    public AttributeMarshaller<Attributes> _category;
    public AttributeMarshaller<Attributes> _hourlyCapacity;
    public AttributeMarshaller<Attributes> _note;
    public AttributeMarshaller<Attributes> _permanentCapacity;
    public AttributeMarshaller<Attributes> _temporaryCapacity;
    
    /**
     * @param type to be marshalled.
     * @param isAbstract whether the type is abstract or not.
     * @param isFinal whether the type is final or not.
     */
    protected CapacityBodyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // Attribute marshallers are not created here; initialise assigns them afterwards.
        super(type, isAbstract, isFinal);
    }
    
    /** @see ClassMarshaller#initialise() */
    @Override
    public void initialise()
    {
        // The superclass setup runs first, then each field gets a marshaller matching its value
        // type: booleans, an enum marshaller for category, ints, strings, and arrays for the two
        // capacity lists.
        super.initialise();
        _active = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _category = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CapacityBodyCategory>(CapacityBodyCategoryMarshaller.instance));
        _hourlyCapacity = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The element codec comes from the PermanentCapacity marshaller singleton, and
        // ArrayTypeMarshaller wraps it so the attribute holds a PermanentCapacity[]; the temporary
        // list below is built the same way.
        _permanentCapacity = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<PermanentCapacity>(PermanentCapacityMarshaller.instance.getTypeMarshaller()));
        _temporaryCapacity = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<TemporaryCapacity>(TemporaryCapacityMarshaller.instance.getTypeMarshaller()));
    }
    
    /** @see ClassMarshaller#marshall(Object, BinaryMarshaller, MarshallingContext) */
    @SuppressWarnings("unchecked")
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Class.cast throws ClassCastException for a non-CapacityBody; a null o passes the cast
        // and then fails with NullPointerException on the first getter.
        CapacityBody value = CapacityBody.class.cast(o);
        // Attribute active
        boolean _active_notNull = !value.isActiveNull();
        // The flag lets the reader tell an unset primitive from a real value. For example, with
        // active unset only false is written for this attribute, while hourlyCapacity 12 writes
        // true followed by 12.
        BooleanTypeMarshaller.instance.marshallPrimitive(_active_notNull, stream, context);
        if (_active_notNull)
        {
            _active.marshall(value.getActive(), stream, context);
        }
        // Attribute category
        _category.marshall(value.getCategory(), stream, context);
        // Attribute hourlyCapacity
        boolean _hourlyCapacity_notNull = !value.isHourlyCapacityNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(_hourlyCapacity_notNull, stream, context);
        if (_hourlyCapacity_notNull)
        {
            _hourlyCapacity.marshall(value.getHourlyCapacity(), stream, context);
        }
        // Attribute note
        _note.marshall(value.getNote(), stream, context);
        // Attribute permanentCapacity
        _permanentCapacity.marshall(value.getPermanentCapacity(), stream, context);
        // Attribute temporaryCapacity
        _temporaryCapacity.marshall(value.getTemporaryCapacity(), stream, context);
    }
    /** @see ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext) */
    @Override
    public CapacityBody unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A fresh CapacityBody is filled by the protected overload, which must read in exactly the
        // order marshall wrote; one missing or extra read would shift every later field.
        CapacityBody value = new CapacityBody();
        unmarshall(value, stream, context);
        return value;
    }
    /**
     * @see ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext).
     */
    @SuppressWarnings("unchecked")
    protected void unmarshall(CapacityBody value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Attribute active
        boolean _active_notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false the setter is not called, so active stays as a new CapacityBody
        // has it.
        if (_active_notNull)
        {
            value.setActive(_active.unmarshallBoolean(stream, context));
        }
        // Attribute category
        value.setCategory((CapacityBodyCategory) _category.unmarshall(stream, context));
        // Attribute hourlyCapacity
        boolean _hourlyCapacity_notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (_hourlyCapacity_notNull)
        {
            value.setHourlyCapacity(_hourlyCapacity.unmarshallInt(stream, context));
        }
        // Attribute note
        value.setNote((String) _note.unmarshall(stream, context));
        // Attribute permanentCapacity
        value.setPermanentCapacity((PermanentCapacity[]) _permanentCapacity.unmarshall(stream, context));
        // Attribute temporaryCapacity
        value.setTemporaryCapacity((TemporaryCapacity[]) _temporaryCapacity.unmarshall(stream, context));
    }
    
    /** @see ClassMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext) */
    @SuppressWarnings("unchecked")
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Only attributes that are set or non-null produce a child node, so a body with only
        // hourlyCapacity 12 yields a single hourlyCapacity node. The two primitives are written
        // with the shared type singletons directly, not through their attribute fields.
        CapacityBody value = CapacityBody.class.cast(o);
        // Attribute active
        if (!value.isActiveNull()) 
        {
            stream.startNode(Attributes.active.name());
            BooleanTypeMarshaller.instance.toXml(value.getActive(), false, stream, context);
            stream.endNode();
        }
        // Attribute category
        if (value.getCategory() != null)
        {
            stream.startNode(Attributes.category.name());
            _category.toXml(value.getCategory(), stream, context);
            stream.endNode();
        }
        // Attribute hourlyCapacity
        if (!value.isHourlyCapacityNull()) 
        {
            stream.startNode(Attributes.hourlyCapacity.name());
            IntTypeMarshaller.instance.toXml(value.getHourlyCapacity(), false, stream, context);
            stream.endNode();
        }
        // Attribute note
        if (value.getNote() != null)
        {
            stream.startNode(Attributes.note.name());
            _note.toXml(value.getNote(), stream, context);
            stream.endNode();
        }
        // Attribute permanentCapacity
        if (value.getPermanentCapacity() != null)
        {
            stream.startNode(Attributes.permanentCapacity.name());
            _permanentCapacity.toXml(value.getPermanentCapacity(), stream, context);
            stream.endNode();
        }
        // Attribute temporaryCapacity
        if (value.getTemporaryCapacity() != null)
        {
            stream.startNode(Attributes.temporaryCapacity.name());
            _temporaryCapacity.toXml(value.getTemporaryCapacity(), stream, context);
            stream.endNode();
        }
    }
    /** @see ClassMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext) */
    @Override
    public CapacityBody fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Each child is handed to attributeFromXml between moveDown and moveUp, so node order does
        // not matter, a repeated node overwrites the earlier value, and a missing node leaves that
        // attribute as the new object has it.
        CapacityBody value = new CapacityBody();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Reads an attribute from XML.
     * @param value to be read.
     * @param stream XML stream.
     * @param context unmarshalling context.
     * @return whether the attribute was read.
     */
    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(CapacityBody value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // attribute stays null until valueOf succeeds; the catch block uses that to tell an
        // unknown node name from a failure while reading a value.
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException when the node name matches no constant.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Every constant has a case, so result becomes true whenever the value is read without
            // an exception.
            switch (attribute) 
            {
                case active:
                    value.setActive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case category:
                    value.setCategory((CapacityBodyCategory) _category.fromXml(stream, context));
                    result = true;
                    break;
                case hourlyCapacity:
                    value.setHourlyCapacity(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case note:
                    value.setNote((String) _note.fromXml(stream, context));
                    result = true;
                    break;
                case permanentCapacity:
                    value.setPermanentCapacity((PermanentCapacity[]) _permanentCapacity.fromXml(stream, context));
                    result = true;
                    break;
                case temporaryCapacity:
                    value.setTemporaryCapacity((TemporaryCapacity[]) _temporaryCapacity.fromXml(stream, context));
                    result = true;
                    break;
            }
		}
		catch (IllegalArgumentException e) {
		    // A non-null attribute means the name matched and the exception came from reading the
		    // value, so it is passed on unchanged; a null attribute means an unknown name and is
		    // reported below instead.
		    if (attribute != null) {
		        throw e;
		    }
		}
		if(!result)
		{
			// For example, a node named capacity fails valueOf, the exception is swallowed, result
			// stays false, and this throws "No attribute capacity in class CapacityBody".
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class CapacityBody");
		}
        // Only true can reach this line, since a false result throws above.
        return result;
    }
}
