/*
 * Converts Country objects to and from a binary stream and XML, covering nine fields: id,
 * lastUpdate, name, codes, overFlightRelevant and four string-array recipient lists. The binary
 * writer and reader visit the fields in exactly the same fixed order, since nothing in the stream
 * labels them. overFlightRelevant is the one field with an explicit presence flag written before
 * it; the other fields are passed straight to their AttributeMarshaller, nulls included. XML
 * output writes one element per field that is set, and fromXml accepts the child elements in any
 * order, dispatching each by name through attributeFromXml.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.flight.iem.safa.Country;

public class CountryMarshaller extends ClassMarshaller {
    /**
     * Constant names are used verbatim as XML element names when writing and matched with valueOf
     * when reading, so renaming one changes the XML format.
     */
    public static enum Attributes { id, lastUpdate, name, codes, overFlightRelevant, 
                                     alertRecipients, warningRecipients, priorityWarningRecipients, informationRecipients }
    
    
    /**
     * Single shared instance, created when the class loads with isAbstract and isFinal false;
     * initialise still has to run before it is used.
     */
    public static final CountryMarshaller instance = new CountryMarshaller(Country.class, false, false);
    
    /**
     * All nine are assigned only in initialise, so they are null before it runs and every other
     * method here would fail on them.
     */
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _lastUpdate;
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _codes;
    public AttributeMarshaller<Attributes> _overFlightRelevant;
    public AttributeMarshaller<Attributes> _alertRecipients;
    public AttributeMarshaller<Attributes> _warningRecipients;
    public AttributeMarshaller<Attributes> _priorityWarningRecipients;
    public AttributeMarshaller<Attributes> _informationRecipients;
    
    
    
    protected CountryMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    
    @Override
    public void initialise () {
        super.initialise();
        
        _id                           = new AttributeMarshaller<CountryMarshaller.Attributes>(StringTypeMarshaller.instance);
        _lastUpdate                   = new AttributeMarshaller<CountryMarshaller.Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
        _name                         = new AttributeMarshaller<CountryMarshaller.Attributes>(StringTypeMarshaller.instance);
        // Each array field gets its own ArrayTypeMarshaller wrapping the shared string marshaller;
        // codes and the four recipient lists all use this shape.
        _codes                        = new AttributeMarshaller<CountryMarshaller.Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
        // _overFlightRelevant serves only the binary path; toXml and attributeFromXml call
        // BooleanTypeMarshaller.instance directly instead.
        _overFlightRelevant           = new AttributeMarshaller<CountryMarshaller.Attributes>(BooleanTypeMarshaller.instance);
        _alertRecipients              = new AttributeMarshaller<CountryMarshaller.Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
        _warningRecipients            = new AttributeMarshaller<CountryMarshaller.Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
        _priorityWarningRecipients    = new AttributeMarshaller<CountryMarshaller.Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
        _informationRecipients        = new AttributeMarshaller<CountryMarshaller.Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
    }
    
    /**
     * Writes only this class's fields, with no superclass call, in the exact order unmarshall
     * reads them back.
     */
    public void marshall (final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final Country value = Country.class.cast(o);
        
        _id.marshall(value.getId(), stream, context);
        _lastUpdate.marshall(value.getLastUpdate(), stream, context);
        _name.marshall(value.getName(), stream, context);
        _codes.marshall(value.getCodes(), stream, context);
        
        // Absence is tested with isOverFlightRelevantNull rather than by the getter's value, so a
        // boolean flag precedes the value: unset writes just false here, while true writes true
        // followed by the marshalled value.
        final boolean _overFlightRelevantIsNotNull = !value.isOverFlightRelevantNull();
        
        BooleanTypeMarshaller.instance.marshallPrimitive(_overFlightRelevantIsNotNull, stream, context);
        
        if (_overFlightRelevantIsNotNull) {
            _overFlightRelevant.marshall(value.getOverFlightRelevant(), stream, context);
        }
        
        _alertRecipients.marshall(value.getAlertRecipients(), stream, context);
        _warningRecipients.marshall(value.getWarningRecipients(), stream, context);
        _priorityWarningRecipients.marshall(value.getPriorityWarningRecipients(), stream, context);
        _informationRecipients.marshall(value.getInformationRecipients(), stream, context);
    }
    
    @Override
    public Country unmarshall (final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final Country value = new Country();
        
        unmarshall(value, stream, context);
        
        return value;
    }
    
    /**
     * Must mirror marshall field for field; inserting or moving a field on one side only shifts
     * every later read onto the wrong data.
     */
    protected void unmarshall (final Country value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setId(_id.unmarshall(stream, context));
        value.setLastUpdate(_lastUpdate.unmarshall(stream, context));
        value.setName(_name.unmarshall(stream, context));
        value.setCodes(_codes.unmarshall(stream, context));
        
        // Example: a Country written with overFlightRelevant unset yields false here, so the
        // setter is skipped and the next read starts on alertRecipients.
        final boolean _overFlightRelevantIsNotNull =  BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        
        if (_overFlightRelevantIsNotNull) {
            value.setOverFlightRelevant(_overFlightRelevant.unmarshallBoolean(stream, context));
        }
        
        value.setAlertRecipients(_alertRecipients.unmarshall(stream, context));
        value.setWarningRecipients(_warningRecipients.unmarshall(stream, context));
        value.setPriorityWarningRecipients(_priorityWarningRecipients.unmarshall(stream, context));
        value.setInformationRecipients(_informationRecipients.unmarshall(stream, context));
    }
    
    /**
     * Elements are written in enum order, though fromXml does not depend on any order.
     */
    public void toXml (final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final Country value = Country.class.cast(o);
        
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        
        if (value.getLastUpdate() != null) {
            stream.startNode(Attributes.lastUpdate.name());
            _lastUpdate.toXml(value.getLastUpdate(), stream, context);
            stream.endNode();
        }
        
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        
        if (value.getCodes() != null) {
            stream.startNode(Attributes.codes.name());
            _codes.toXml(value.getCodes(), stream, context);
            stream.endNode();
        }
        
        // Same presence test as the binary flag; the value goes through BooleanTypeMarshaller with
        // false as its extra argument, mirrored by fromXmlPrimitive(false, ...) when reading.
        if (!value.isOverFlightRelevantNull()) {
            stream.startNode(Attributes.overFlightRelevant.name());
            BooleanTypeMarshaller.instance.toXml(value.getOverFlightRelevant(), false, stream, context);
            stream.endNode();
        }
        
        if (value.getAlertRecipients() != null) {
            stream.startNode(Attributes.alertRecipients.name());
            _alertRecipients.toXml(value.getAlertRecipients(), stream, context);
            stream.endNode();
        }
        
        if (value.getWarningRecipients() != null) {
            stream.startNode(Attributes.warningRecipients.name());
            _warningRecipients.toXml(value.getWarningRecipients(), stream, context);
            stream.endNode();
        }
        
        if (value.getPriorityWarningRecipients() != null) {
            stream.startNode(Attributes.priorityWarningRecipients.name());
            _priorityWarningRecipients.toXml(value.getPriorityWarningRecipients(), stream, context);
            stream.endNode();
        }
        
        if (value.getInformationRecipients() != null) {
            stream.startNode(Attributes.informationRecipients.name());
            _informationRecipients.toXml(value.getInformationRecipients(), stream, context);
            stream.endNode();
        }
    }
    
    @Override
    public Country fromXml (final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Fields whose elements are absent keep what new Country() gives them; a repeated element
        // simply overwrites the earlier value through its setter.
        final Country value = new Country();
        
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }
    
    protected boolean attributeFromXml (final Country value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        
        // A null attribute after the try means valueOf rejected the node name; a non-null one
        // means parsing a known field threw, which is rethrown unchanged.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            
            // Every enum constant has a case, so a recognised name always sets result to true.
            switch (attribute) {
                case id                        : value.setId(_id.fromXml(stream, context));                                                      result = true; break;
                case lastUpdate                : value.setLastUpdate(_lastUpdate.fromXml(stream, context));                                      result = true; break;
                case name                      : value.setName(_name.fromXml(stream, context));                                                  result = true; break;
                case codes                     : value.setCodes(_codes.fromXml(stream, context));                                                result = true; break;
                case overFlightRelevant        : value.setOverFlightRelevant(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));    result = true; break;
                case alertRecipients           : value.setAlertRecipients(_alertRecipients.fromXml(stream, context));                            result = true; break;
                case warningRecipients         : value.setWarningRecipients(_warningRecipients.fromXml(stream, context));                        result = true; break;
                case priorityWarningRecipients : value.setPriorityWarningRecipients(_priorityWarningRecipients.fromXml(stream, context));        result = true; break;
                case informationRecipients     : value.setInformationRecipients(_informationRecipients.fromXml(stream, context));                result = true; break;
            }
        }
        catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        
        // There is no superclass fallback here: an unknown element such as foo is swallowed by the
        // catch, then reported by this exception naming the element, which aborts fromXml.
        if (result == false) {
            throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class Country");
        }
        
        return result;
    }

}
