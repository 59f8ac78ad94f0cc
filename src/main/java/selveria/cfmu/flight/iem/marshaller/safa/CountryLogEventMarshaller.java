/*
 * Serialises CountryLogEvent objects to and from a binary stream and XML, adding two string
 * fields, countryId and name, to what the log-event superclass handles. On the binary side both
 * marshall and unmarshall let the superclass process its part first and then handle countryId
 * followed by name, so the two sides must keep the same order. XML output adds one element per
 * non-null field after the superclass's elements. XML input routes every child element through
 * attributeFromXml, which tries this class's fields before falling back to the superclass.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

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
import selveria.cfmu.flight.iem.safa.CountryLogEvent;

public class CountryLogEventMarshaller extends LogEventMarshaller {
    /**
     * Constant names double as XML element names in toXml and are parsed back with valueOf, so
     * renaming one changes the XML format; only countryId and name are matched here, the others go
     * to the superclass.
     */
    public static enum Attributes { id, source, type, timestamp, countryId, name }
    
    
    public static final CountryLogEventMarshaller instance = new CountryLogEventMarshaller(CountryLogEvent.class, false, false);
    
    /**
     * Both stay null until initialise runs, and every other method here dereferences them, so
     * initialise must be called first.
     */
    public AttributeMarshaller<CountryLogEventMarshaller.Attributes> _countryId;
    public AttributeMarshaller<CountryLogEventMarshaller.Attributes> _name;
    
    
    
    protected CountryLogEventMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    
    @Override
    public void initialise () {
        super.initialise();
        
        _countryId = new AttributeMarshaller<CountryLogEventMarshaller.Attributes>(StringTypeMarshaller.instance);
        _name = new AttributeMarshaller<CountryLogEventMarshaller.Attributes>(StringTypeMarshaller.instance);
    }
    
    @Override
    public void marshall (final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        super.marshall(o, stream, context);
        
        final CountryLogEvent value = CountryLogEvent.class.cast(o);
        
        _countryId.marshall(value.getCountryId(), stream, context);
        _name.marshall(value.getName(), stream, context);
    }
    
    @Override
    public CountryLogEvent unmarshall (final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final CountryLogEvent value = new CountryLogEvent();
        
        unmarshall(value, stream, context);
        
        return value;
    }
    
    protected void unmarshall (final CountryLogEvent value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Superclass fields are read first, in the same order marshall wrote them; reordering
        // either side misaligns the stream.
        super.unmarshall(value, stream, context);
        
        value.setCountryId(_countryId.unmarshall(stream, context));
        value.setName(_name.unmarshall(stream, context));
    }
    
    @Override
    public void toXml (final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        
        final CountryLogEvent value = CountryLogEvent.class.cast(o);
        
        // A null field gets no element at all, so fromXml leaves it at whatever new
        // CountryLogEvent() sets.
        if (value.getCountryId() != null) {
            stream.startNode(Attributes.countryId.name());
            _countryId.toXml(value.getCountryId(), stream, context);
            stream.endNode();
        }
        
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
    }
    
    @Override
    public CountryLogEvent fromXml (final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final CountryLogEvent value = new CountryLogEvent();
        
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }
    
    protected boolean attributeFromXml (final CountryLogEvent value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        
        // attribute stays null only when valueOf rejects the node name; the catch uses that to
        // swallow unknown names and pass them to the superclass, while rethrowing errors raised
        // while parsing a known field.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch (attribute) {
                case countryId : value.setCountryId(_countryId.fromXml(stream, context)); result = true; break;
                case name      : value.setName(_name.fromXml(stream, context));           result = true; break;
            }
        }
        catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        
        if (result == false) {
            // Example: element timestamp is an enum constant with no case, so result stays false
            // and the superclass is tried; element foo fails valueOf, is swallowed, and also
            // reaches the superclass.
            result = super.attributeFromXml(value, stream, context);
        }
        
        if (result == false) {
            throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class CountryLogEvent");
        }
        
        return result;
    }

}
