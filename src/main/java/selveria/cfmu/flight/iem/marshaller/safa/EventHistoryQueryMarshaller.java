/*
 * Converts EventHistoryQuery objects to and from a binary stream and XML: ifplId and three further
 * strings, plus an eobd long. Binary writing and reading go through the fields in the same fixed
 * order, with eobd preceded by a boolean presence flag derived from isEobdNull. XML output emits
 * one element per set field, and fromXml dispatches child elements by name through
 * attributeFromXml, rejecting any name outside the enum.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.EventHistoryQuery;

public class EventHistoryQueryMarshaller extends ClassMarshaller {
    /**
     * Constant names are the XML element names both when writing and when parsing with valueOf, so
     * renaming one changes the XML format.
     */
    public static enum Attributes { ifplId, aircraftIdRegExp, adepRegExp, adesRegExp, eobd }
    
    
    public static final EventHistoryQueryMarshaller instance = new EventHistoryQueryMarshaller(EventHistoryQuery.class, false, false);
    
    public AttributeMarshaller<Attributes> _ifplId;
    public AttributeMarshaller<Attributes> _aircraftIdRegExp;
    public AttributeMarshaller<Attributes> _adepRegExp;
    public AttributeMarshaller<Attributes> _adesRegExp;
    /**
     * Assigned only in initialise like the others; _eobd serves the binary path, while the XML
     * methods use LongTypeMarshaller.instance directly.
     */
    public AttributeMarshaller<Attributes> _eobd;
    
    
    
    protected EventHistoryQueryMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    
    @Override
    public void initialise () {
        super.initialise();
        
        _ifplId          = new AttributeMarshaller<EventHistoryQueryMarshaller.Attributes>(StringTypeMarshaller.instance);
        _aircraftIdRegExp = new AttributeMarshaller<EventHistoryQueryMarshaller.Attributes>(StringTypeMarshaller.instance);
        _adepRegExp      = new AttributeMarshaller<EventHistoryQueryMarshaller.Attributes>(StringTypeMarshaller.instance);
        _adesRegExp      = new AttributeMarshaller<EventHistoryQueryMarshaller.Attributes>(StringTypeMarshaller.instance);
        _eobd            = new AttributeMarshaller<EventHistoryQueryMarshaller.Attributes>(LongTypeMarshaller.instance);
    }
    
    /**
     * Writes the four strings as they are, nulls included, then the eobd flag and value;
     * unmarshall reads the same sequence back.
     */
    public void marshall (final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final EventHistoryQuery value = EventHistoryQuery.class.cast(o);
        
        _ifplId.marshall(value.getIfplId(), stream, context);
        _aircraftIdRegExp.marshall(value.getAircraftIdRegExp(), stream, context);
        _adepRegExp.marshall(value.getAdepRegExp(), stream, context);
        _adesRegExp.marshall(value.getAdesRegExp(), stream, context);
        
        // Example: a query with ifplId set and eobd never set writes the four strings, then false,
        // and no long; with eobd set it writes true followed by the long.
        final boolean _eobdIsNotNull = !value.isEobdNull();
        
        BooleanTypeMarshaller.instance.marshallPrimitive(_eobdIsNotNull, stream, context);
        
        if (_eobdIsNotNull) {
            _eobd.marshall(value.getEobd(), stream, context);
        }
    }
    
    @Override
    public EventHistoryQuery unmarshall (final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final EventHistoryQuery value = new EventHistoryQuery();
        
        unmarshall(value, stream, context);
        
        return value;
    }
    
    protected void unmarshall (final EventHistoryQuery value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setIfplId(_ifplId.unmarshall(stream, context));
        value.setAircraftIdRegExp(_aircraftIdRegExp.unmarshall(stream, context));
        value.setAdepRegExp(_adepRegExp.unmarshall(stream, context));
        value.setAdesRegExp(_adesRegExp.unmarshall(stream, context));
        
        // The flag decides whether a long follows; getting it wrong would leave the long to be
        // misread as whatever comes next in the stream.
        final boolean _eobdIsNotNull =  BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (_eobdIsNotNull) {
            // unmarshallLong reads what _eobd.marshall wrote; when the flag is false setEobd is
            // never called and the field stays as new EventHistoryQuery() leaves it.
            value.setEobd(_eobd.unmarshallLong(stream, context));
        }
    }
    
    public void toXml (final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final EventHistoryQuery value = EventHistoryQuery.class.cast(o);
        
        if (value.getIfplId() != null) {
            stream.startNode(Attributes.ifplId.name());
            _ifplId.toXml(value.getIfplId(), stream, context);
            stream.endNode();
        }
        
        if (value.getAircraftIdRegExp() != null) {
            stream.startNode(Attributes.aircraftIdRegExp.name());
            _aircraftIdRegExp.toXml(value.getAircraftIdRegExp(), stream, context);
            stream.endNode();
        }
        
        if (value.getAdepRegExp() != null) {
            stream.startNode(Attributes.adepRegExp.name());
            _adepRegExp.toXml(value.getAdepRegExp(), stream, context);
            stream.endNode();
        }
        
        if (value.getAdesRegExp() != null) {
            stream.startNode(Attributes.adesRegExp.name());
            _adesRegExp.toXml(value.getAdesRegExp(), stream, context);
            stream.endNode();
        }
        
        // Uses the same isEobdNull test as the binary flag, so both formats omit eobd under the
        // same condition.
        if (!value.isEobdNull()) {
            stream.startNode(Attributes.eobd.name());
            LongTypeMarshaller.instance.toXml(value.getEobd(), false, stream, context);
            stream.endNode();
        }
    }
    
    @Override
    public EventHistoryQuery fromXml (final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final EventHistoryQuery value = new EventHistoryQuery();
        
        // Children may arrive in any order; a repeated element overwrites the earlier value
        // through its setter.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }
    
    protected boolean attributeFromXml (final EventHistoryQuery value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        
        // Stays null only when the node name is not an enum constant, which lets the catch swallow
        // that case while rethrowing errors from parsing a known field.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch (attribute) {
                case ifplId          : value.setIfplId(_ifplId.fromXml(stream, context));                                           result = true; break;
                case aircraftIdRegExp : value.setAircraftIdRegExp(_aircraftIdRegExp.fromXml(stream, context));                          result = true; break;
                case adepRegExp      : value.setAdepRegExp(_adepRegExp.fromXml(stream, context));                               result = true; break;
                case adesRegExp      : value.setAdesRegExp(_adesRegExp.fromXml(stream, context));                               result = true; break;
                case eobd            : value.setEobd(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));    result = true; break;
            }
        }
        catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        
        if (result == false) {
            // With no superclass fallback, any unrecognised element such as foo ends here and
            // aborts fromXml.
            throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class EventHistoryQuery");
        }
        
        return result;
    }

}
