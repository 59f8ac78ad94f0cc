/*
 * Converts SpecialDate objects to and from a binary stream and an XML tree, with one
 * AttributeMarshaller for each of six attributes. The binary form is a fixed sequence: name, note,
 * dayOfYear, a presence flag, the year only when that flag is true, then type and uuid. unmarshall
 * must read exactly that sequence. The XML form writes one child node for each attribute that is
 * set, named after its Attributes constant. fromXml accepts those nodes in any order, because it
 * dispatches on the node name. initialise must run before any conversion, since it creates every
 * attribute marshaller.
 */
package selveria.cfmu.cua.domain.marshaller;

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
import selveria.cfmu.cua.domain.DayOfYear;
import selveria.cfmu.cua.domain.SpecialDate;
import selveria.cfmu.cua.domain.SpecialDateType;

public class SpecialDateMarshaller extends ClassMarshaller {

    public static final SpecialDateMarshaller instance = new SpecialDateMarshaller(SpecialDate.class, false, false);
    
    /**
     * toXml writes these constant names and attributeFromXml matches them with valueOf, so
     * renaming a constant stops older XML from being read.
     */
    public enum Attributes {name,note,dayOfYear,year,type,uuid};

    /**
     * All six fields are null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _name;    
    public AttributeMarshaller<Attributes> _note;    
    public AttributeMarshaller<Attributes> _dayOfYear;    
    public AttributeMarshaller<Attributes> _year;    
    public AttributeMarshaller<Attributes> _type;    
    public AttributeMarshaller<Attributes> _uuid;    

    protected SpecialDateMarshaller(Class<?> valueClass, boolean isAbstract, boolean isFinal) {
        super(valueClass, isAbstract, isFinal);
    }
    
    public void initialise() {
        super.initialise();        
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // dayOfYear and type delegate to other marshallers. type wraps SpecialDateTypeMarshaller,
        // which stores the enum by ordinal in binary and by name in XML.
        _dayOfYear = new AttributeMarshaller<Attributes>(DayOfYearMarshaller.instance.getTypeMarshaller());
        _year = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<SpecialDateType>(SpecialDateTypeMarshaller.instance));
        _uuid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }


    @SuppressWarnings("unchecked")
    public void marshall(Object value_, BinaryMarshaller<?> stream, MarshallingContext context) {
        
        SpecialDate value = SpecialDate.class.cast(value_);

        _name.marshall(value.getName(), stream, context);
        _note.marshall(value.getNote(), stream, context);
        _dayOfYear.marshall(value.getDayOfYear(), stream, context);
        // The year has its own null state, so a boolean is written before it. With no year set,
        // only false is written and the int is left out; with a year set, true is followed by the
        // int.
        boolean yearNotNull = !value.isYearNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(yearNotNull, stream, context);
        if (yearNotNull) _year.marshall(value.getYear(), stream, context);
        _type.marshall(value.getType(), stream, context);
        _uuid.marshall(value.getUuid(), stream, context);
    }

    public SpecialDate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SpecialDate value = new SpecialDate();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(SpecialDate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        
        value.setName((String) _name.unmarshall(stream, context));
        value.setNote((String) _note.unmarshall(stream, context));
        value.setDayOfYear((DayOfYear) _dayOfYear.unmarshall(stream, context));
        // This must mirror the flag that marshall wrote. When the flag is false, no int is read
        // and setYear is never called, so the new object keeps the year state it started with.
        boolean yearNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (yearNotNull) value.setYear((int) _year.unmarshallInt(stream, context));
        value.setType((SpecialDateType) _type.unmarshall(stream, context));
        value.setUuid((String) _uuid.unmarshall(stream, context));
    }

    @SuppressWarnings("unchecked")
    public void toXml(Object value_, XmlMarshaller stream, XmlMarshallingContext context) {
        
        SpecialDate value = SpecialDate.class.cast(value_);

        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        if (value.getNote() != null) {
            stream.startNode(Attributes.note.name());
            _note.toXml(value.getNote(), stream, context);
            stream.endNode();
        }
        if (value.getDayOfYear() != null) {
            stream.startNode(Attributes.dayOfYear.name());
            _dayOfYear.toXml(value.getDayOfYear(), stream, context);
            stream.endNode();
        }
        // The year goes straight through IntTypeMarshaller rather than _year, and attributeFromXml
        // reads it back the same way.
        if (!value.isYearNull()) {
            stream.startNode(Attributes.year.name());
            IntTypeMarshaller.instance.toXml(value.getYear(), false, stream, context);
            stream.endNode();
        }
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        if (value.getUuid() != null) {
            stream.startNode(Attributes.uuid.name());
            _uuid.toXml(value.getUuid(), stream, context);
            stream.endNode();
        }
    }

    public SpecialDate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SpecialDate value = new SpecialDate();

        // Nodes may arrive in any order, and a repeated node calls its setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(SpecialDate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        
        Attributes attribute = null;
        try {
            // For a name outside Attributes, valueOf throws and leaves attribute null, which the
            // catch treats as an unknown node.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch (attribute) {
            case name:
                value.setName((String) _name.fromXml(stream, context));
                result = true;
                break;
            case note:
                value.setNote((String) _note.fromXml(stream, context));
                result = true;
                break;
            case dayOfYear:
                value.setDayOfYear((DayOfYear) _dayOfYear.fromXml(stream, context));
                result = true;
                break;
            case year:
                value.setYear(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case type:
                value.setType((SpecialDateType) _type.fromXml(stream, context));
                result = true;
                break;
            case uuid:
                value.setUuid((String) _uuid.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from a recognised attribute's reader propagates
            // unchanged.
            if (attribute != null) {
                throw e;
            }
            // intentionally left empty
        }
        
        // No superclass lookup follows, so any node name outside Attributes fails here with that
        // name in the message.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SpecialDate");
        
        return result;
    }
}
