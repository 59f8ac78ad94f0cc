/*
 * Converts ReroutingReference objects, made of a name string and a validUntil DateTime, to and
 * from a positional binary form and an XML form of named child nodes. initialise builds one
 * AttributeMarshaller per field, from the string type marshaller and the type marshaller exposed
 * by DateTimeMarshaller, and every other method hands field encoding to them. Binary marshall
 * writes name then validUntil, and unmarshall reads in that same order. XML reading walks the
 * children and routes each through attributeFromXml by node name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.shared.ReroutingReference;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class ReroutingReferenceMarshaller extends ClassMarshaller {
    public static final ReroutingReferenceMarshaller instance = new ReroutingReferenceMarshaller(ReroutingReference.class, false, false);
    
    /**
     * The constant names are the XML node names, matched exactly and case-sensitively by valueOf.
     */
    public enum Attributes {
        name, validUntil
    }
    
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _validUntil;
    
    protected ReroutingReferenceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    /**
     * Both attribute fields are null before this runs, and marshall and unmarshall use them
     * without a check.
     */
    public void initialise() {
        super.initialise();
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _validUntil = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    }
    
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        ReroutingReference v = ReroutingReference.class.cast(value);
        // No presence flag is written here, unlike for rerouted in ReroutingIndicator. How null is
        // encoded is left to the attribute marshallers.
        _name.marshall(v.getName(), stream, context);
        _validUntil.marshall(v.getValidUntil(), stream, context);
    }
    
    public ReroutingReference unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ReroutingReference v = new ReroutingReference();
        unmarshall(v, stream, context);
        return v;
    }
    
    protected void unmarshall(ReroutingReference value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // This must read in the order marshall writes, name first. Swapping either side shifts the
        // stream and decodes the bytes into the wrong field.
        value.setName((String) _name.unmarshall(stream, context));
        value.setValidUntil((DateTime) _validUntil.unmarshall(stream, context));
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        ReroutingReference v = ReroutingReference.class.cast(value);
        // An unset field produces no node, which fromXml reads back as a field left untouched.
        if (v.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(v.getName(), stream, context);
            stream.endNode();
        }
        if (v.getValidUntil() != null) {
            stream.startNode(Attributes.validUntil.name());
            _validUntil.toXml(v.getValidUntil(), stream, context);
            stream.endNode();
        }
    }
    
    public ReroutingReference fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ReroutingReference v = new ReroutingReference();
        // Node order in the XML is free, and a repeated node overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            
            attributeFromXml(v, stream, context);
            
            stream.moveUp();
        }
        return v;
    }
    
    protected boolean attributeFromXml(ReroutingReference enclosing, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case name:
                    enclosing.setName((String) _name.fromXml(stream, context));
                    result = true;
                    break;
                case validUntil:
                    enclosing.setValidUntil((DateTime) _validUntil.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException iae) {
            // Failures in decoding a recognised node's content, such as a malformed validUntil,
            // are rethrown rather than reported as an unknown attribute.
            if (attribute != null) {
                throw iae;
            }
            // unknown node name, reported below
        }
        if (!result) {
            // This is reached only when the name matched no constant; a child named validFrom
            // gives "No attribute validFrom in class ReroutingReference".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReroutingReference");
        }
        return result;
    }
}
