/*
 * Converts an AnmTbpReply to and from two encodings: a positional binary stream and an XML tree of
 * named child elements. The shared singleton holds one attribute marshaller per field, built in
 * initialise, which must run before any marshall, unmarshall, toXml or fromXml call because those
 * methods read these fields. Binary writing and reading walk the twelve fields in the same fixed
 * order, and each of the three int fields carries a boolean presence flag ahead of its value. XML
 * output skips absent fields, and XML input dispatches each child element by name through
 * attributeFromXml, rejecting names it does not know.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AnmTbpReply;
import selveria.cfmu.cua.domain.atfcm.RegulationActivity;
import selveria.cfmu.cua.domain.atfcm.RegulationReason;
import selveria.cfmu.cua.domain.atfcm.RgUId;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class AnmTbpReplyMarshaller extends ClassMarshaller {
    /**
     * Each constant name is also the XML element name written by toXml and the key looked up by
     * attributeFromXml, so renaming a constant changes the XML format. The binary order is set by
     * the sequence of calls in marshall, not by this declaration order.
     */
    public static enum Attributes {
        rgUId,
        regulationId,
        regulationStart,
        regulationEnd,
        regulationActivity,
        regulationReason,
        trafficVolumeDescription,
        trafficVolumeSetId,
        minFlightlevel,
        maxFlightLevel,
        anmDescription,
        regulationSeqNr,
    }
    
    /**
     * Shared singleton; its attribute marshaller fields stay null until initialise has been called
     * on it.
     */
    public static final AnmTbpReplyMarshaller instance = new AnmTbpReplyMarshaller(AnmTbpReply.class, false, false); 
    
    /**
     * Each field is assigned only in initialise, so any marshalling call made before initialise
     * fails on a null field.
     */
    public AttributeMarshaller<Attributes> _rgUId;
    public AttributeMarshaller<Attributes> _regulationId;
    public AttributeMarshaller<Attributes> _regulationStart;
    public AttributeMarshaller<Attributes> _regulationEnd;
    public AttributeMarshaller<Attributes> _regulationActivity;
    public AttributeMarshaller<Attributes> _regulationReason;
    public AttributeMarshaller<Attributes> _trafficVolumeDescription;
    public AttributeMarshaller<Attributes> _trafficVolumeSetId;
    public AttributeMarshaller<Attributes> _minFlightlevel;
    public AttributeMarshaller<Attributes> _maxFlightLevel;
    public AttributeMarshaller<Attributes> _anmDescription;
    public AttributeMarshaller<Attributes> _regulationSeqNr;
    
    protected AnmTbpReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        
        // The reference and date-time fields reuse the type marshaller that their own class
        // marshaller singletons expose, so those singletons decide how these nested values are
        // encoded.
        _rgUId = new AttributeMarshaller<Attributes>(RgUIdMarshaller.instance.getTypeMarshaller());
        _regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance); 
        _regulationStart = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _regulationEnd = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        // Each enum field wraps the enum's own marshaller in a new EnumTypeMarshaller instance.
        _regulationActivity = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RegulationActivity>(RegulationActivityMarshaller.instance));
        _regulationReason = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RegulationReason>(RegulationReasonMarshaller.instance));
        _trafficVolumeDescription = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance); 
        _trafficVolumeSetId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance); 
        // The three int fields get IntTypeMarshaller attribute marshallers, but toXml and fromXml
        // call IntTypeMarshaller.instance directly, so these three are used only by the binary
        // methods.
        _minFlightlevel = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance); 
        _maxFlightLevel = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance); 
        _anmDescription = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance); 
        _regulationSeqNr = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);  
    }

    /**
     * Writes every field positionally, with no names or lengths of its own, so the order of these
     * calls is the wire format. It must match unmarshall step for step, and adding, removing or
     * reordering a field here without the same change there makes the reader consume the wrong
     * bytes for every later field.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Class.cast throws ClassCastException if o is some other type; a null o passes the cast
        // and then fails at the first getter.
        AnmTbpReply value = AnmTbpReply.class.cast(o);
        
        _rgUId.marshall(value.getRgUId(), stream, context); 
        _regulationId.marshall(value.getRegulationId(), stream, context); 
        _regulationStart.marshall(value.getRegulationStart(), stream, context); 
        _regulationEnd.marshall(value.getRegulationEnd(), stream, context); 
        _regulationActivity.marshall(value.getRegulationActivity(), stream, context); 
        _regulationReason.marshall(value.getRegulationReason(), stream, context); 
        _trafficVolumeDescription.marshall(value.getTrafficVolumeDescription(), stream, context); 
        _trafficVolumeSetId.marshall(value.getTrafficVolumeSetId(), stream, context); 
        // The int fields report absence through isMinFlightlevelNull-style checks rather than
        // through a null reference, so a presence flag is written first and the value follows only
        // when it is present. For example, minFlightlevel unset and maxFlightLevel 350 writes
        // false, then true followed by 350.
        boolean minFlightlevelNotNull = !value.isMinFlightlevelNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(minFlightlevelNotNull, stream, context);
        if (minFlightlevelNotNull) {
            _minFlightlevel.marshall(value.getMinFlightlevel(), stream, context);  
        }
        boolean maxFlightLevelNotNull = !value.isMaxFlightLevelNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(maxFlightLevelNotNull, stream, context);
        if (maxFlightLevelNotNull) {
            _maxFlightLevel.marshall(value.getMaxFlightLevel(), stream, context);  
        }
        // anmDescription sits between the flagged int fields and regulationSeqNr, and unmarshall
        // has to read it at the same position.
        _anmDescription.marshall(value.getAnmDescription(), stream, context); 
        boolean regulationSeqNrNotNull = !value.isRegulationSeqNrNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(regulationSeqNrNotNull, stream, context);
        if (regulationSeqNrNotNull) {
            _regulationSeqNr.marshall(value.getRegulationSeqNr(), stream, context);  
        }
    }
    
    /**
     * Builds a new AnmTbpReply and fills it through the protected overload, which a subclass
     * marshaller can also call with its own instance.
     */
    @Override
    public AnmTbpReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AnmTbpReply value = new AnmTbpReply();
        unmarshall(value, stream, context);
        return value;
    }
    
    
    /**
     * Reads the fields in exactly the order marshall wrote them. Each object read is checked with
     * Class.cast, which throws ClassCastException if an attribute marshaller returns a different
     * type.
     */
    protected void unmarshall(AnmTbpReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setRgUId(RgUId.class.cast(_rgUId.unmarshall(stream, context)));
        value.setRegulationId(String.class.cast(_regulationId.unmarshall(stream, context)));
        value.setRegulationStart(DateTime.class.cast(_regulationStart.unmarshall(stream, context)));
        value.setRegulationEnd(DateTime.class.cast(_regulationEnd.unmarshall(stream, context)));
        value.setRegulationActivity(RegulationActivity.class.cast(_regulationActivity.unmarshall(stream, context)));
        value.setRegulationReason(RegulationReason.class.cast(_regulationReason.unmarshall(stream, context)));
        value.setTrafficVolumeDescription(String.class.cast(_trafficVolumeDescription.unmarshall(stream, context)));
        value.setTrafficVolumeSetId(String.class.cast(_trafficVolumeSetId.unmarshall(stream, context)));
    
        // Reads the presence flag that marshall wrote. When it is false, no int follows in the
        // stream and the setter is skipped, so the field keeps whatever state a newly constructed
        // AnmTbpReply gives it.
        boolean minFlightlevelNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (minFlightlevelNotNull) {
            value.setMinFlightlevel(_minFlightlevel.unmarshallInt(stream, context)); 
        }
        boolean maxFlightLevelNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (maxFlightLevelNotNull) {
            value.setMaxFlightLevel(_maxFlightLevel.unmarshallInt(stream, context)); 
        }
        value.setAnmDescription(String.class.cast(_anmDescription.unmarshall(stream, context)));
        boolean regulationSeqNrNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (regulationSeqNrNotNull) {
            value.setRegulationSeqNr(_regulationSeqNr.unmarshallInt(stream, context)); 
        }
    }
    
    /**
     * Emits a child element named after the Attributes constant for each field that is set. Absent
     * fields leave no element, so fromXml never calls their setters.
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AnmTbpReply value = AnmTbpReply.class.cast(o);
        
        if (value.getRgUId() != null) {
            stream.startNode(Attributes.rgUId.name());
            _rgUId.toXml(value.getRgUId(), stream, context);
            stream.endNode();
        }
        
        if (value.getRegulationId() != null) {
            stream.startNode(Attributes.regulationId.name());
            _regulationId.toXml(value.getRegulationId(), stream, context);
            stream.endNode();
        }
        
        if (value.getRegulationStart() != null) {
            stream.startNode(Attributes.regulationStart.name());
            _regulationStart.toXml(value.getRegulationStart(), stream, context);
            stream.endNode();
        }
        
        if (value.getRegulationEnd() != null) {
            stream.startNode(Attributes.regulationEnd.name());
            _regulationEnd.toXml(value.getRegulationEnd(), stream, context);
            stream.endNode();
        }
        
        if (value.getRegulationActivity() != null) {
            stream.startNode(Attributes.regulationActivity.name());
            _regulationActivity.toXml(value.getRegulationActivity(), stream, context);
            stream.endNode();
        }
        
        if (value.getRegulationReason() != null) {
            stream.startNode(Attributes.regulationReason.name());
            _regulationReason.toXml(value.getRegulationReason(), stream, context);
            stream.endNode();
        }
        
        if (value.getTrafficVolumeDescription() != null) {
            stream.startNode(Attributes.trafficVolumeDescription.name());
            _trafficVolumeDescription.toXml(value.getTrafficVolumeDescription(), stream, context);
            stream.endNode();
        }
        
        if (value.getTrafficVolumeSetId() != null) {
            stream.startNode(Attributes.trafficVolumeSetId.name());
            _trafficVolumeSetId.toXml(value.getTrafficVolumeSetId(), stream, context);
            stream.endNode();
        }
        
        // The int fields go through IntTypeMarshaller.instance with false as the extra argument,
        // and fromXml passes the same false when it reads them back.
        if (!value.isMinFlightlevelNull()) {
            stream.startNode(Attributes.minFlightlevel.name());
            IntTypeMarshaller.instance.toXml(value.getMinFlightlevel(), false, stream, context);
            stream.endNode();
        }

        if (!value.isMaxFlightLevelNull()) {
            stream.startNode(Attributes.maxFlightLevel.name());
            IntTypeMarshaller.instance.toXml(value.getMaxFlightLevel(), false, stream, context);
            stream.endNode();
        }
        
        if (value.getAnmDescription() != null) {
            stream.startNode(Attributes.anmDescription.name());
            _anmDescription.toXml(value.getAnmDescription(), stream, context);
            stream.endNode();
        }
        
        if (!value.isRegulationSeqNrNull()) {
            stream.startNode(Attributes.regulationSeqNr.name());
            IntTypeMarshaller.instance.toXml(value.getRegulationSeqNr(), false, stream, context);
            stream.endNode();
        }
    }
    
    /**
     * Visits every child element of the current node, moving down into it and back up after it.
     * Element order does not matter. A repeated element calls its setter again, so the last one
     * read is the one that is kept. An unknown name makes attributeFromXml throw, which ends the
     * whole read.
     */
    @Override
    public AnmTbpReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AnmTbpReply value = new AnmTbpReply();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Maps one child element to its setter by name. The switch covers all twelve constants, so
     * result stays false only when valueOf rejected the name. That case always ends in the
     * exception below, so true is the only value this method ever returns.
     */
    protected boolean attributeFromXml(AnmTbpReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown element name. The catch below
            // turns that into result staying false.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
            case rgUId:
                value.setRgUId(RgUId.class.cast(_rgUId.fromXml(stream, context)));
                result = true;
                break;
            case regulationId:
                value.setRegulationId(String.class.cast(_regulationId.fromXml(stream, context)));
                result = true;
                break;
            case regulationStart:
                value.setRegulationStart(DateTime.class.cast(_regulationStart.fromXml(stream, context)));
                result = true;
                break;
            case regulationEnd:
                value.setRegulationEnd(DateTime.class.cast(_regulationEnd.fromXml(stream, context)));
                result = true;
                break;
            case regulationActivity:
                value.setRegulationActivity(RegulationActivity.class.cast(_regulationActivity.fromXml(stream, context)));
                result = true;
                break;
            case regulationReason:
                value.setRegulationReason(RegulationReason.class.cast(_regulationReason.fromXml(stream, context)));
                result = true;
                break;
            case trafficVolumeDescription:
                value.setTrafficVolumeDescription(String.class.cast(_trafficVolumeDescription.fromXml(stream, context)));
                result = true;
                break;
            case trafficVolumeSetId:
                value.setTrafficVolumeSetId(String.class.cast(_trafficVolumeSetId.fromXml(stream, context)));
                result = true;
                break;
            case minFlightlevel:
                value.setMinFlightlevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case maxFlightLevel:
                value.setMaxFlightLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case anmDescription:
                value.setAnmDescription(String.class.cast(_anmDescription.fromXml(stream, context)));
                result = true;
                break;
            case regulationSeqNr:
                value.setRegulationSeqNr(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was known and the exception came from reading
            // its content. It is rethrown unchanged instead of being reported as an unknown
            // attribute.
            if (attribute != null) {
                throw e;
            }
            
        }
        
        // For example, an element named foo produces the message "No attribute foo in class
        // AnmTbpReply".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + AnmTbpReply.class.getSimpleName());
        }
        return result;
    }
}
